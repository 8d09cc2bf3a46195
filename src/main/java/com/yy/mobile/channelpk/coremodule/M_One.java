/*
 * Static checks the PK UI can call to choose what to show, built on the PK core's current notify
 * info and rank anchor config. Both objects are fetched from the core on every call, and each
 * check returns false while the core has no such object.
 */
package com.yy.mobile.channelpk.coremodule;

import com.yy.mobile.channelpk.coremodule.core.IChannelPKCore;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkAnchorConfig;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkNotifyInfo;
import com.yymobile.core.ICoreManagerBase;

public class M_One {

    /**
     * Only read here: isNew is true only when it equals 1, so the default 0 keeps the old layout.
     */
    public static int newModel = 0 ;

    /**
     * 是否是新版
     */
    public static boolean isNew() {
        return newModel == 1;
    }

    /**
     * mvp模式情况下
     */
    public static boolean isMvp() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        return (channelPkNotifyInfo != null && channelPkNotifyInfo.isMvpMode);
    }

    public static boolean isRankForDialog() {
        ChannelPkAnchorConfig channelPkAnchorConfig = ICoreManagerBase.getCore(IChannelPKCore.class).getRankAnchorConfig();
        // Version 1 marks the old rank dialog; M_Two runs the same test with version 2.
        return (channelPkAnchorConfig != null && channelPkAnchorConfig.isRankMode && channelPkAnchorConfig.divisionVer == 1);
    }

    public static boolean isRankForPkBar() {
        ChannelPkNotifyInfo channelPkNotifyInfo = ICoreManagerBase.getCore(IChannelPKCore.class).getChannelPkInfo();
        return (channelPkNotifyInfo != null && channelPkNotifyInfo.isRankMode && channelPkNotifyInfo.divisionVer == 1);
    }

}
