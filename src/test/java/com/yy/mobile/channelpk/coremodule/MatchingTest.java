/*
 * Covers how the PK core is loaded and bound, the matching, invitation and revenge requests it
 * sends, and the listener calls that a failed matching request produces. Most tests only call a
 * request method and read back the type and fields of the last request.
 */
package com.yy.mobile.channelpk.coremodule;

import com.yy.android.sniper.apt.darts.channelpkcoremodule$$$DartsFactory$$$proxy;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKCoreImpl;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMaxType;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMinType;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.yymobile.core.ent.ProtosMapper;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Loading, matching, invitations and revenge requests.
 */
public class MatchingTest extends CoreTestBase {

    @Test
    public void loadGivesTheOneBoundCore() {
        // getCore yields the instance held by the module's factory, and the protocol mapper builds
        // a PCrossPKNotify for the PK notify type.
        assertSame(channelpkcoremodule$$$DartsFactory$$$proxy.getChannelPKCoreImplInstance(), core);
        assertTrue(ProtosMapper.newProtocol(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_NOTIFY_MIN)
                instanceof ChannelPKProtocol.PCrossPKNotify);
        ChannelPKCoreImpl impl = (ChannelPKCoreImpl) core;
        // While unbound, a PK notify reaches no listener; finally rebinds so later tests still
        // receive server messages if the assertion fails.
        impl.onEventUnBind();
        try {
            serverSendsPkNotify(1, map());
            assertEquals(Collections.emptyList(), calls);
        } finally {
            impl.onEventBind();
        }
        // Once rebound, the same notify is delivered.
        serverSendsPkNotify(1, map());
        assertEquals(Collections.singletonList("onChannelPKNotify"), calls);
    }

    @Test
    public void matchingRequestsGoOut() {
        core.reqChannelPKLoad();
        // Load, go and quit each send an empty extendInfo.
        assertEquals(map(), sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_LOAD_MIN)));
        core.reqChannelPKGo();
        assertEquals(map(), sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_INTO_MIN)));
        core.reqChannelPKQuit();
        assertEquals(map(), sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_QUIT_MIN)));
        // The simple versions reuse the go and quit types and add simpleVer=1 to extendInfo, the
        // only thing that sets them apart here.
        core.reqChannelPKGoSimpleVer();
        assertEquals(map("simpleVer", "1"), sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_INTO_MIN)));
        core.reqChannelPKQuitSimpleVer();
        assertEquals(map("simpleVer", "1"), sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_QUIT_MIN)));
    }

    @Test
    public void matchingFailuresReachListeners() {
        core.reqChannelPKLoad();
        lastRequestFails();
        // A failed load produces no listener call.
        assertEquals(Collections.emptyList(), calls);
        core.reqChannelPKGo();
        lastRequestFails();
        core.reqChannelPKQuitSimpleVer();
        lastRequestFails();
        // A failed go gives onMatchError and a failed simple quit gives onQuitmatchFail, both
        // without arguments.
        assertEquals(Arrays.asList("onMatchError", "onQuitmatchFail"), calls);
    }

    @Test
    public void invitationsSendTheUid() {
        core.reqChannelPKInvite(3000000001L);
        // 3000000001 is above Integer.MAX_VALUE yet comes back intact, so the uid travels as an
        // unsigned 32-bit value.
        assertEquals(3000000001L, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_INVITE_MIN).popUint32().longValue());
        core.reqChannelPKAccept(11);
        assertEquals(11, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_ACCEPT_MIN).popUint32().longValue());
        core.reqChannelPKRefuse(12);
        assertEquals(12, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_REFUSE_MIN).popUint32().longValue());
    }

    @Test
    public void revengeRequestsGoOut() {
        core.reqPkRevengeInvite(21);
        assertEquals(21, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.PK_REVENGE_INVITE_REQ).popUint32().longValue());
        core.reqPkRevengeConfirmInvite(22, 1);
        Unpack unpack = sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.PK_REVENGE_CONFIRM_INVITE_REQ);
        // The confirm request carries the id first, then the second argument.
        assertEquals(22, unpack.popUint32().longValue());
        assertEquals(1, unpack.popUint32().longValue());
    }
}
