/*
 * Plays MVP-mode server messages into the PK core. It checks the seat lists the core builds in the
 * PK info, the events it posts on the plugin bus and the default RxBus, and the punishment tool
 * flow. Punishment tools reach listeners only when an earlier PK notify set isMvp and the current
 * channel equals the first two values of the punishment notify. The core keeps that notify's six
 * values and sends them back with the chosen type. A notify proxy, when set, takes the tools
 * instead of the listeners.
 */
package com.yy.mobile.channelpk.coremodule;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMaxType;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMinType;
import com.yy.mobile.channelpk.coremodule.event.ChannelPK_OnBroadcastReceive_EventArgs;
import com.yy.mobile.channelpk.coremodule.event.PKSeatModule_ShowMvpSeat_Event;
import com.yy.mobile.channelpk.coremodule.event.PkMvpRankListEvent;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkNotifyInfo;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpRankListItem;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpSeatRankItem;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpToolItem;
import com.yy.mobile.plugin.pluginunionchannelpk.PluginBus;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * MVP seats, MVP rank list, MVP punishment and the seat owner.
 */
public class PkMvpTest extends CoreTestBase {

    /**
     * Subscribes to one event type only while action runs and disposes in finally, so no
     * subscriber outlives the test; events posted during action are collected.
     */
    private static <T> List<T> collect(RxBus bus, Class<T> type, Runnable action) {
        List<T> events = new ArrayList<>();
        Disposable disposable = bus.register(type, false).subscribe(events::add);
        try {
            action.run();
        } finally {
            disposable.dispose();
        }
        return events;
    }

    private static void serverSendsSeats(String pkTmvpTeam) {
        // Seats notify in which uid 11 is pkWmvp and uid 12 is pkTmvp, with the caller choosing
        // pkTmvpTeam.
        serverSendsSeats(map("pkWin", "1", "pkWmvp", "11", "pkTmvpTeam", pkTmvpTeam, "pkTmvp", "12"));
    }

    private static void serverSendsSeats(Map<String, String> extendInfo) {
        // Six Uint32, then extendInfo, the left seat list and the right seat list; uid 12 has a
        // head url and isplunder 1, and uid 21 has isfirst 1.
        serverSends(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_MVPINFO_NOTIFY, 1, 2, 3, 4, 5, 6, extendInfo,
                Arrays.asList(map("uid", "11", "rank", "0", "nick", "a"), map("uid", "12", "rank", "1", "nick", "b", "head", "h12", "isplunder", "1")),
                Collections.singletonList(map("uid", "21", "rank", "0", "isfirst", "1")));
    }

    private static void serverSendsPunishNotify() {
        // The default notify names channel 1/2 in its first two values, which tests match by
        // setting currentChannel to top 1, sub 2.
        serverSendsPunishNotify(3, 4, 5, 6);
    }

    private static void serverSendsPunishNotify(long rightTopCid, long rightSubCid, long leftUid, long rightUid) {
        // Order: the two leading values, the right top and sub channel, the left and right uid,
        // extendInfo whose selectCD the listener gets as its second argument, then the tool list.
        serverSends(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_PUNISHSELECT_NOTIFY, 1, 2, rightTopCid, rightSubCid, leftUid, rightUid, map("selectCD", "15"),
                Collections.singletonList(map("MVPCTYPE", "1", "MVPEFNAME", "mask", "MVPEFMOBICURL", "u")));
    }

    private static List<Long> punishSelectSent() {
        Unpack unpack = sent(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_PUNISHSELECT_REQ);
        List<Long> values = new ArrayList<>();
        // Seven values: the six values of the last punishment notify, then the chosen type.
        for (int i = 0; i < 7; i++) {
            values.add(unpack.popUint32().longValue());
        }
        return values;
    }

    @Test
    public void mvpSeatsFillThePkInfoAndPostEvents() {
        core.reqPkMvpSeatInfo(1, 2);
        Unpack unpack = sent(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_MVPINFO_REQ);
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(unpack.popUint32().longValue(), unpack.popUint32().longValue()));
        // Copy taken before the seats arrive; it shows the seat lists were empty and that the
        // later notify does not fill the copy.
        ChannelPkNotifyInfo before = core.getChannelPkInfo().clone();
        List<ChannelPK_OnBroadcastReceive_EventArgs> broadcasts = new ArrayList<>();
        // Nested so one server message is watched on both buses: seat events on the plugin bus,
        // broadcasts on the default RxBus.
        List<PKSeatModule_ShowMvpSeat_Event> seats = collect(PluginBus.INSTANCE.get(), PKSeatModule_ShowMvpSeat_Event.class,
                () -> broadcasts.addAll(collect(RxBus.getDefault(), ChannelPK_OnBroadcastReceive_EventArgs.class, () -> serverSendsSeats("1"))));

        ChannelPkNotifyInfo info = core.getChannelPkInfo();
        PkMvpSeatRankItem wmvp = info.leftList.get(0);
        PkMvpSeatRankItem tmvp = info.leftList.get(1);
        PkMvpSeatRankItem right = info.rightList.get(0);
        // Ranks come out one higher than sent, 0 as 1 and 1 as 2. Uid 11, the pkWmvp, is isMvp but
        // not first rank; uid 12, the pkTmvp, is isMvp too.
        assertEquals(Arrays.asList(true, 1, false, true, false, true),
                Arrays.asList(wmvp.isMvp, wmvp.rank, wmvp.isFirstRank, wmvp.isOurTeam, wmvp.isFailse, tmvp.isMvp));
        // Uid 12 is first rank; the right-side uid 21, with isfirst 1, is first rank, isFailse,
        // not our team and not MVP.
        assertEquals(Arrays.asList(true, 2, true, true, false, false),
                Arrays.asList(tmvp.isFirstRank, tmvp.rank, right.isFailse, right.isFirstRank, right.isOurTeam, right.isMvp));
        // pkTmvpTeam 1 gives ace 1, and the team MVP's head h12 becomes the avatar url.
        assertEquals(Arrays.asList("1", 1, "h12"), Arrays.asList(info.pkWin, info.ace, info.pkTmvpUserAvatarUrl));
        assertEquals(1, seats.size());
        // The seat event carries lists equal to those in the PK info, and the same ace.
        assertEquals(Arrays.asList(info.leftList, info.rightList, 1), Arrays.asList(seats.get(0).leftList, seats.get(0).rightList, seats.get(0).ace));
        assertTrue(before.leftList.isEmpty() && before.rightList.isEmpty());
        assertEquals(1, broadcasts.size());
        // Only uid 12 has isplunder 1, so one broadcast is posted, its text starting with that
        // seat's nick b.
        assertEquals(Arrays.asList("b成功抢夺座席", 3000L, 25),
                Arrays.asList(broadcasts.get(0).text, broadcasts.get(0).duration, broadcasts.get(0).bizType));
    }

    @Test
    public void aceStaysUnsetWhenTheTeamMvpIsOnTheLosingSide() {
        List<PKSeatModule_ShowMvpSeat_Event> seats = collect(PluginBus.INSTANCE.get(), PKSeatModule_ShowMvpSeat_Event.class, () -> {
            serverSendsSeats("2");
            serverSendsSeats(map("pkWmvp", "11", "pkTmvpTeam", "0", "pkTmvp", "0"));
        });
        // pkTmvpTeam 2, and pkTmvpTeam 0 with pkTmvp 0, both leave ace at -1 in the event.
        assertEquals(Arrays.asList(-1, -1), Arrays.asList(seats.get(0).ace, seats.get(1).ace));
        // After the second notify the PK info holds ace -1 and an empty avatar url.
        assertEquals(Arrays.asList(-1, ""), Arrays.asList(core.getChannelPkInfo().ace, core.getChannelPkInfo().pkTmvpUserAvatarUrl));
    }

    @Test
    public void mvpRankListCarriesEachMvpInItsField() {
        core.reqPkMvpRankList(7, 8);
        Unpack unpack = sent(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_JZRANKINFO_REQ);
        // The rank list request carries its two arguments as Uint32, in order.
        assertEquals(Arrays.asList(7L, 8L), Arrays.asList(unpack.popUint32().longValue(), unpack.popUint32().longValue()));
        List<PkMvpRankListEvent> events = collect(PluginBus.INSTANCE.get(), PkMvpRankListEvent.class,
                () -> serverSends(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_JZRANKINFO_RSP, 1, 2, 3, 4, 5, 6,
                        map("pkWmvp", "31", "pkTmvp", "32"),
                        Collections.singletonList(map("uid", "31", "rank", "0", "nick", "a", "head", "h", "score", "100")),
                        Collections.singletonList(map("uid", "41", "rank", "2"))));
        PkMvpRankListEvent event = events.get(0);
        PkMvpRankListItem left = event.leftList.get(0);
        // Rank comes out one higher than sent, 0 as 1 and 2 as 3, and score 100 is parsed to an
        // int.
        assertEquals(Arrays.asList(31L, 1, "a", "h", 100, 41L, 3),
                Arrays.asList(left.getUid(), left.getRank(), left.getNick(), left.getHeadUrl(), left.getScore(),
                        event.rightList.get(0).getUid(), event.rightList.get(0).getRank()));
        // pkWmvp and pkTmvp come from the reply's extendInfo as longs.
        assertEquals(Arrays.asList(31L, 32L), Arrays.asList(event.pkWmvp, event.pkTmvp));
    }

    @Test
    public void punishmentInTheLeftAnchorsChannel() {
        // An earlier PK notify with isMvp 1 is needed before any tools are passed on.
        serverSendsPkNotify(500, map("isMvp", "1"));
        currentChannel.topSid = 1;
        currentChannel.subSid = 2;
        serverSendsPunishNotify();
        // calls.get(0) is the PK notify, so the tools call is the second entry.
        assertEquals("onPkMvpPunishToolsNotify", calls.get(1).substring(0, calls.get(1).indexOf('[')));
        PkMvpToolItem tool = ((List<PkMvpToolItem>) lastArgs[0]).get(0);
        // Tool fields come from the MVPCTYPE, MVPEFNAME and MVPEFMOBICURL keys; selectCD 15
        // arrives as the second argument.
        assertEquals(Arrays.asList(1, "mask", "u", 15), Arrays.asList(tool.getType(), tool.getToolName(), tool.getToolUrl(), lastArgs[1]));

        core.reqPkMvpPunishType(2);
        // The request echoes the last punishment notify's six values, then the chosen type 2.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L, 2L), punishSelectSent());
        // A newer notify replaces the kept values, so the next request sends 13 to 16.
        serverSendsPunishNotify(13, 14, 15, 16);
        core.reqPkMvpPunishType(1);
        assertEquals(Arrays.asList(1L, 2L, 13L, 14L, 15L, 16L, 1L), punishSelectSent());
        serverSends(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_PUNISHSELECT_RSP, 0, 1, 2, 3, 4, 5, 6, 2, map());
        // Index 3 because the second punishment notify also reached the listener; the listener
        // gets the reply's first value, 0.
        assertEquals("onPkMvpPunishRsp[0]", calls.get(3));
    }

    @Test
    public void punishmentToldToNobodyOutsideTheLeftChannelOrMvpMode() {
        currentChannel.topSid = 1;
        currentChannel.subSid = 4;
        // Sub channel 4 differs from the notify's 2, so no tools are passed on.
        serverSendsPkNotify(500, map("isMvp", "1"));
        serverSendsPunishNotify();
        currentChannel.topSid = 1;
        currentChannel.subSid = 2;
        // now 501 keeps this notify from being dropped; without isMvp the tools are not passed on,
        // even in the matching channel.
        serverSendsPkNotify(501, map());
        serverSendsPunishNotify();
        assertEquals(Arrays.asList("onChannelPKNotify", "onChannelPKNotify"), calls);
    }

    @Test
    public void punishmentProxyTakesTheToolsInsteadOfListeners() {
        List<List<PkMvpToolItem>> proxied = new ArrayList<>();
        // proxied::add implements the proxy's single method.
        core.setNotifyProxy(proxied::add);
        serverSendsPkNotify(500, map("isMvp", "1"));
        currentChannel.topSid = 1;
        currentChannel.subSid = 2;
        serverSendsPunishNotify();
        assertEquals("mask", proxied.get(0).get(0).getToolName());
        // Listeners see only the PK notify; the tools went to the proxy alone.
        assertEquals(Collections.singletonList("onChannelPKNotify"), calls);
    }

    @Test
    public void seatOwnerIsTheSignedInUser() {
        serverSendsSeats("1");
        PkMvpSeatRankItem seat = core.getChannelPkInfo().leftList.get(0);
        PkMvpSeatRankItem empty = new PkMvpSeatRankItem();
        try {
            // isMyself compares the seat's uid with the signed-in uid; uid 11 is the first left
            // seat.
            LoginUtil.setUid(11);
            assertTrue(seat.isMyself());
            assertFalse(core.getChannelPkInfo().leftList.get(1).isMyself());
            LoginUtil.setUid(0);
            // With uid 0 there is no match, not even for a new item.
            assertFalse(seat.isMyself() || empty.isMyself());
        } finally {
            // Restores uid 0 so later tests do not run as a signed-in user.
            LoginUtil.setUid(0);
        }
    }
}
