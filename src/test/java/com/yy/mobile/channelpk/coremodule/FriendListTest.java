/*
 * Drives the friend-related requests of the PK core and plays the server replies. It checks the
 * bytes each request carries, how replies build the invite list and which listener callbacks
 * follow. Each test issues a request, answers or fails it, then reads core.getInviteList() or the
 * recorded calls. The invite list lasts across replies until a page-one reply or a search reply
 * replaces it.
 */
package com.yy.mobile.channelpk.coremodule;

import com.unionyy.mobile.spdt.Spdt;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMaxType;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMinType;
import com.yy.mobile.channelpk.coremodule.model.InviteFriendInfo;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Friend list, search, attention list, stop PK, friend-PK switch and friend config.
 */
public class FriendListTest extends CoreTestBase {

    /**
     * Uids of the current invite list in order, so paging and search results compare as plain
     * lists.
     */
    private static List<Long> inviteUids() {
        List<Long> uids = new ArrayList<>();
        for (InviteFriendInfo info : core.getInviteList().inviteList) {
            uids.add(info.uid);
        }
        return uids;
    }

    @Test
    public void friendListPagesIntoTheInviteList() {
        core.reqChannelFriendReq(1, 20);
        Unpack unpack = sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTREQ_MIN);
        // The request carries the page and the page size as two Uint32, here 1 and 20.
        assertEquals(Arrays.asList(1L, 20L), Arrays.asList(unpack.popUint32().longValue(), unpack.popUint32().longValue()));
        // The reply is the friend list followed by an extendInfo map, whose total_count becomes
        // totalCount.
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN,
                Arrays.asList(map("uid", "1", "name", "a", "division", "3"), map("uid", "2")), map("total_count", "3"));
        InviteFriendInfo first = core.getInviteList().inviteList.get(0);
        // division stays -1 although 3 was sent, because isRankMatch is absent.
        assertEquals(Arrays.asList("a", -1, 3), Arrays.asList(first.name, first.division, core.getInviteList().totalCount));
        assertEquals(Collections.singletonList("onChannelPKFriendRsp"), calls);
    }

    @Test
    public void pageOneStartsOverAndAUidIsKeptOnce() {
        core.reqChannelFriendReq(1, 2);
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN,
                Arrays.asList(map("uid", "1"), map("uid", "2")), map());
        core.reqChannelFriendReq(2, 2);
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN,
                Arrays.asList(map("uid", "2"), map("uid", "3")), map());
        // Page 2 appends to page 1 and the repeated uid 2 is kept once: [1, 2] plus [2, 3] gives
        // [1, 2, 3].
        assertEquals(Arrays.asList(1L, 2L, 3L), inviteUids());
        core.reqChannelFriendReq(1, 2);
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN,
                Collections.singletonList(map("uid", "3")), map());
        // A new page-one reply clears the earlier pages, leaving only uid 3.
        assertEquals(Collections.singletonList(3L), inviteUids());
    }

    @Test
    public void rankFieldsOnlyInRankMode() {
        core.reqChannelFriendReq(1, 20);
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN,
                Collections.singletonList(map("uid", "1", "division", "3", "phase", "2", "starNum", "5", "specialStyle", "1")),
                map("isRankMatch", "1"));
        // With isRankMatch 1 in the reply's extendInfo, division, phase, starNum and specialStyle
        // are read as 3, 2, 5 and 1.
        InviteFriendInfo info = core.getInviteList().inviteList.get(0);
        assertEquals(Arrays.asList(3, 2, 5, 1), Arrays.asList(info.division, info.phase, info.starNum, info.specialStyle));
    }

    @Test
    public void friendListFailureReachesListeners() {
        core.reqChannelFriendReq(1, 20);
        lastRequestFails();
        core.reqChannelAttentionReq(1);
        lastRequestFails();
        // Only the friend-list failure reaches listeners; the attention-list failure adds no call.
        assertEquals(Collections.singletonList("onChannelPKFriendError"), calls);
    }

    @Test
    public void searchResultsReplaceTheInviteList() {
        core.reqChannelFriendReq(1, 20);
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN, Collections.singletonList(map("uid", "1")), map());
        core.reqPkSearchFriend("abc");
        // The search request carries the keyword as a single string.
        assertEquals("abc", sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.PK_SEARCH_FRIEND_REQ).popString());
        // A search reply starts with a Uint32 before the list and extendInfo; its results replace
        // the paged list, so uid 1 is gone.
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.PK_SEARCH_FRIEND_RSP, 0, Collections.singletonList(map("uid", "9")), map());
        assertEquals(Collections.singletonList(9L), inviteUids());
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.PK_SEARCH_FRIEND_RSP, 0, Collections.emptyList(), map());
        // The search callback's argument is false for the reply with results and true for the
        // empty one.
        assertEquals(Arrays.asList("onChannelPKFriendRsp", "onChannelPKSearchFriendRsp[false]", "onChannelPKSearchFriendRsp[true]"), calls);
    }

    @Test
    public void attentionListReachesListeners() {
        core.reqChannelAttentionReq(3);
        // The attention request carries one Uint32, 3 here, and its reply reaches listeners with
        // no arguments.
        assertEquals(3, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_ATTENTIONLISTREQ_MIN).popUint32().longValue());
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_ATTENTIONLISTRSP_MIN, Collections.singletonList(map("uid", "1")), map());
        assertEquals(Collections.singletonList("onChannelPKAttentionRsp"), calls);
    }

    @Test
    public void stopPkAnswersAndFails() {
        core.reqCrossPKstopPk(3);
        assertEquals(3, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_STOPPK_REQ).popUint32().longValue());
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_STOPPK_RSP, 1, 0, 4, 60, map("k", "v"));
        lastRequestFails();
        // The four numbers and the map reach the listener in the order sent; the failure call has
        // no arguments.
        assertEquals(Arrays.asList("onPCrossPKstopPkRsp[1, 0, 4, 60, {k=v}]", "onPCrossPKstopPkRspError"), calls);
    }

    @Test
    public void friendPkSwitchAnswersAndFails() {
        core.reqCrossPKFriPKSwitch(1);
        assertEquals(1, sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_FRIPK_SWITCH_REQ).popUint32().longValue());
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_FRIPK_SWITCH_RSP, 1, 0, "ok", map());
        lastRequestFails();
        // The reply's string field passes through as ok, and an empty map prints as {}.
        assertEquals(Arrays.asList("onPCrossPKFriPKSwitchRsp[1, 0, ok, {}]", "onPCrossPKFriPKSwitchRspError"), calls);
    }

    @Test
    public void friendConfigRequestAnswersAndFails() {
        core.reqCrossPKGetFriendConfig("");
        // With no flavor set and an empty id, extendInfo holds only rspExt=1.
        assertEquals(map("rspExt", "1"), sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_GETFRIEND_CONFIG_REQ)));
        System.setProperty(Spdt.FLAVOR_PROPERTY, "ANCHORVIVO");
        // The flavor is read from the system property during the call; finally clears it so no
        // other test sees it, even if the call throws.
        try {
            core.reqCrossPKGetFriendConfig("10040");
        } finally {
            System.clearProperty(Spdt.FLAVOR_PROPERTY);
        }
        // With the ANCHORVIVO flavor and id 10040, notifyID and friendPattern=1 join rspExt.
        assertEquals(map("rspExt", "1", "notifyID", "10040", "friendPattern", "1"),
                sentExtendInfo(sent(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_GETFRIEND_CONFIG_REQ)));
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CROSSPK_GETFRIEND_CONFIG_RSP, 8, 1, 0, map());
        lastRequestFails();
        // The reply's three numbers and its map reach the listener in order.
        assertEquals(Arrays.asList("onPCrossPKGetFriendConfigRsp[8, 1, 0, {}]", "onPCrossPKGetFriendConfigRspError"), calls);
    }
}
