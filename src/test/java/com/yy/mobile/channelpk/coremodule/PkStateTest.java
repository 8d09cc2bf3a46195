/*
 * Checks how PK notifies and anchor config fill the core's state and what its mode queries derive
 * from them. It then checks that reset clears that state and that a removed listener hears
 * nothing. Anchor config is set directly through ChannelPkAnchorConfig.setData, while PK info
 * comes only from server notifies, and each notify's now must rise for it to be taken.
 */
package com.yy.mobile.channelpk.coremodule;

import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMaxType;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMinType;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkAnchorConfig;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkNotifyInfo;
import com.yymobile.core.ent.EntChannel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * PK state, anchor config, mode queries, reset and listeners.
 */
public class PkStateTest extends CoreTestBase {

    @Test
    public void pkNotifyFillsThePkInfo() {
        // Keys read from extendInfo: isRankMatch and isMvp become the two mode flags, numbers such
        // as lDivision and iv_uid are parsed, and broadcastCont is kept as text.
        serverSendsPkNotify(500, map("isRankMatch", "1", "lDivision", "3", "isMvp", "1", "avgMod", "2",
                "nextAvg", "1", "broadcastCont", "go", "iv_uid", "77"));
        ChannelPkNotifyInfo info = core.getChannelPkInfo();
        // The fixed values of serverSendsPkNotify land here, and now 500 is the Uint64 passed in.
        assertEquals(Arrays.asList(2, 101L, "left", 202L, "rhead", 500L, 1001L, 2002L, 300),
                Arrays.asList(info.state, info.luid, info.lnick, info.ruid, info.rhead_url, info.now, info.ltopcid, info.rsubcid, info.pkDuration));
        assertEquals(Arrays.asList(true, true, 3, 2, 1, "go", 77L),
                Arrays.asList(info.isRankMode, info.isMvpMode, info.lDivision, info.avgMod, info.nextAvg, info.broadcastCont, info.iv_uid));
        assertEquals(Collections.singletonList("onChannelPKNotify"), calls);
    }

    @Test
    public void olderPkNotifyIsDropped() {
        serverSendsPkNotify(500, map("avgMod", "2"));
        // now 499 is below 500, so the whole notify is dropped: avgMod stays 2 and listeners get
        // no second call.
        serverSendsPkNotify(499, map("avgMod", "1"));
        assertEquals(2, core.getChannelPkInfo().avgMod);
        assertEquals(Collections.singletonList("onChannelPKNotify"), calls);
    }

    @Test
    public void rankFieldsStayUnsetOutsideRankMode() {
        serverSendsPkNotify(500, map("lDivision", "3", "lPhase", "2"));
        ChannelPkNotifyInfo info = core.getChannelPkInfo();
        assertFalse(info.isRankMode);
        // Without isRankMatch the rank fields keep -1 even when sent.
        assertEquals(Arrays.asList(-1, -1, -1L), Arrays.asList(info.lDivision, info.lPhase, info.minTicketForStar));
    }

    @Test
    public void anchorConfigReadsBothDivisionLayers() {
        ChannelPkAnchorConfig.setData(map("isRankMatch", "1", "division", "4", "phase", "2", "divisionVer", "1", "starNum", "9"));
        ChannelPkAnchorConfig config = core.getRankAnchorConfig();
        // divisionVer 1 reads division, phase and starNum, while notifyTitle stays null.
        assertEquals(Arrays.asList(true, 4, 2, 1, 9, null),
                Arrays.asList(config.isRankMode, config.division, config.phase, config.divisionVer, config.starNum, config.notifyTitle));
        ChannelPkAnchorConfig.setData(map("isRankMatch", "1", "divisionVer", "2", "starNum", "9", "notifyTitle", "win", "specialStyle", "1"));
        config = core.getRankAnchorConfig();
        // divisionVer 2 leaves starNum at 0 although 9 was sent, and reads notifyTitle and
        // specialStyle instead.
        assertEquals(Arrays.asList(2, 0, "win", 1),
                Arrays.asList(config.divisionVer, config.starNum, config.notifyTitle, config.specialStyle));
        ChannelPkAnchorConfig.setData(map("division", "4"));
        // Without isRankMatch the config is not in rank mode and division stays -1.
        assertEquals(Arrays.asList(false, -1), Arrays.asList(core.getRankAnchorConfig().isRankMode, core.getRankAnchorConfig().division));
    }

    @Test
    public void modeQueriesAnswerFromPkInfoAndAnchorConfig() {
        // With nothing received, every query is false.
        assertFalse(M_One.isMvp() || M_One.isRankForPkBar() || M_Two.isRevenge() || M_Two.isRankForDialog());
        serverSendsPkNotify(500, map("isMvp", "1", "isRankMatch", "1", "divisionVer", "2", "avgMod", "1",
                "nextAvg", "2", "lSpecialStyle", "1"));
        ChannelPkAnchorConfig.setData(map("isRankMatch", "1", "divisionVer", "2", "specialStyle", "1"));
        // M_One reports isMvp from the PK info, but with divisionVer 2 its rank queries are false.
        assertEquals(Arrays.asList(true, false, false),
                Arrays.asList(M_One.isMvp(), M_One.isRankForPkBar(), M_One.isRankForDialog()));
        // M_Two answers true for rank and revenge with divisionVer 2, avgMod 1 and nextAvg 2, all
        // but the right-side query.
        assertEquals(Arrays.asList(true, true, true, true, true, true, false),
                Arrays.asList(M_Two.isRankForPkBar(), M_Two.isRankForDialog(), M_Two.isRevenge(), M_Two.isNextMatchRevenge(),
                        M_Two.isRevengeForDialog(), M_Two.isRevengeForPkBarInLeftSize(), M_Two.isRevengeForPkBarInRightSize()));
        ChannelPkAnchorConfig.setData(map("isRankMatch", "1", "divisionVer", "1"));
        // Switching the anchor config to divisionVer 1 makes M_One's dialog query true.
        assertTrue(M_One.isRankForDialog());
    }

    @Test
    public void resetClearsTheStateAndRemovedListenersHearNothing() {
        serverSendsPkNotify(500, map("isMvp", "1"));
        serverSends(MsgMaxType.PK_MVP_MAX, MsgMinType.PK_MVP_PUNISHSELECT_NOTIFY, 1, 2, 3, 4, 5, 6, map(), Collections.emptyList());
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN, Collections.singletonList(map("uid", "7")), map());
        ChannelPkAnchorConfig.setData(map("isRankMatch", "1"));
        // One reset clears what the three messages and setData above put in place.
        core.resetData();
        assertEquals(0, core.getChannelPkInfo().now);
        assertTrue(core.getInviteList().inviteList.isEmpty());
        // After reset the anchor config is null, not an empty object.
        assertNull(core.getRankAnchorConfig());
        core.reqChannelPKLoad();
        core.reqPkMvpPunishType(1);
        // After reset the punishment request sends nothing, so the last request is still the load.
        assertEquals(MsgMinType.CHANNEL_PK_LOAD_MIN, EntChannel.getLastRequest().getMinType());

        // Cleared so only what follows the removal counts.
        calls.clear();
        core.removeChannelPkNotify(listener);
        serverSendsPkNotify(600, map());
        assertEquals(Collections.emptyList(), calls);
        // The core still takes the notify; it just tells no listener.
        assertEquals(600, core.getChannelPkInfo().now);
    }
}
