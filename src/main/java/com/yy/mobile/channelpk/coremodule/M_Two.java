/*
 * Static checks for the second PK style, covering the new rank dialog and pk bar and the revenge
 * match. Like M_One, each method fetches the notify info or rank anchor config from the PK core on
 * every call, and it returns false when that object is null. The dialog checks read the anchor
 * config, which ChannelPkAnchorConfig.setData stores. The pk bar checks read the notify info.
 */
package com.yy.mobile.channelpk.coremodule;

import com.yy.mobile.channelpk.coremodule.core.IChannelPKCore;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkAnchorConfig;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkNotifyInfo;
import com.yymobile.core.ICoreManagerBase;

public class M_Two {

    /**
     * 积分弹层
     */
    public static boolean isRankForDialog() {
        ChannelPkAnchorConfig channelPkAnchorConfig = ICoreManagerBase.getCore(IChannelPKCore.class).getRankAnchorConfig();
        return (channelPkAnchorConfig != null && channelPkAnchorConfig.isRankMode && channelPkAnchorConfig.divisionVer == 2);
    }

    /**
     * 积分模式
     */
    public static boolean isRankForPkBar() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        return (channelPkNotifyInfo != null && channelPkNotifyInfo.isRankMode && channelPkNotifyInfo.divisionVer == 2);
    }


    /**
     * 是否是复仇模式
     */
    public static boolean isRevenge() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        // Both avgMod values 1 and 2 count as revenge, and 0 or any other value does not. The
        // nextAvg check below uses the same rule for the next match.
        return (channelPkNotifyInfo != null && (channelPkNotifyInfo.avgMod == 2 || channelPkNotifyInfo.avgMod == 1) );
    }

    /**
     * 下个一次时长是否是复仇模式
     */
    public static boolean isNextMatchRevenge() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        return (channelPkNotifyInfo != null && (channelPkNotifyInfo.nextAvg == 2 || channelPkNotifyInfo.nextAvg == 1));
    }

    public static boolean isRevengeForDialog() {
        ChannelPkAnchorConfig channelPkAnchorConfig = ICoreManagerBase.getCore(IChannelPKCore.class).getRankAnchorConfig();
        // specialStyle is only filled while the config is in rank mode, so this can be true only
        // for a rank match.
        return (channelPkAnchorConfig != null && channelPkAnchorConfig.specialStyle == 1);
    }

    public static boolean isRevengeForPkBarInLeftSize() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        // The left and right sides are flagged separately, so a bar can show revenge styling on
        // one side only.
        return (channelPkNotifyInfo != null && channelPkNotifyInfo.lSpecialStyle == 1);
    }

    public static boolean isRevengeForPkBarInRightSize() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        return (channelPkNotifyInfo != null && channelPkNotifyInfo.rSpecialStyle == 1);
    }

}
