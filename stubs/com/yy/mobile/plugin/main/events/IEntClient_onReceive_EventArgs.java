package com.yy.mobile.plugin.main.events;

import com.yymobile.core.ent.protos.IEntProtocol;

/**
 * Stand-in for the host framework's event: a protocol message that came from the server.
 */
public class IEntClient_onReceive_EventArgs {
    private final IEntProtocol mProtocol;

    public IEntClient_onReceive_EventArgs(IEntProtocol protocol) {
        mProtocol = protocol;
    }

    public IEntProtocol getProtocol() {
        return mProtocol;
    }
}
