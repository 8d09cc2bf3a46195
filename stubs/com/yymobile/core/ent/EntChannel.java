package com.yymobile.core.ent;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IEntClient_onError_EventArgs;
import com.yy.mobile.plugin.main.events.IEntClient_onReceive_EventArgs;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yymobile.core.ent.protos.IEntProtocol;

/**
 * Stand-in for the host's entertainment channel to the PK server. No server is reached:
 * it keeps the last request that went out, and whoever plays the server hands it the bytes
 * the server would send, or fails the last request.
 */
public class EntChannel {
    private static final String TAG = "EntChannel";

    private static IEntProtocol sLastRequest;
    private static byte[] sLastBytes;

    public static synchronized void send(IEntProtocol request) {
        ByteString byteString = new ByteString();
        request.toString(byteString);
        sLastRequest = request;
        sLastBytes = byteString.getBytes();
        MLog.info(TAG, "send " + request.getMaxType() + "/" + request.getMinType() + ", " + sLastBytes.length + " bytes");
    }

    public static synchronized IEntProtocol getLastRequest() {
        return sLastRequest;
    }

    public static synchronized byte[] getLastBytes() {
        return sLastBytes;
    }

    /**
     * The server sends the bytes of a message of the max/min type.
     */
    public static void receive(Uint32 maxType, Uint32 minType, byte[] bytes) {
        IEntProtocol protocol = ProtosMapper.newProtocol(maxType, minType);
        if (protocol == null) {
            MLog.warn(TAG, "receive: no protocol registered for " + maxType + "/" + minType);
            return;
        }
        ByteString byteString = new ByteString();
        byteString.setBytes(bytes);
        protocol.unString(byteString);
        RxBus.getDefault().post(new IEntClient_onReceive_EventArgs(protocol));
    }

    /**
     * The last request that went out failed.
     */
    public static void failLastRequest(EntError error) {
        RxBus.getDefault().post(new IEntClient_onError_EventArgs(getLastRequest(), error));
    }
}
