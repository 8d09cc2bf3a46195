/*
 * Holds an anchor's rank-PK settings and builds them from a string map of extra fields, then hands
 * the result to the PK core. M_One and M_Two read it back from there through getRankAnchorConfig.
 * setData always builds a fresh object and always stores it. So a map without isRankMatch equal to
 * "1" replaces any earlier config with the defaults: rank mode off, division and phase at -1, and
 * divisionVer at 1.
 */
package com.yy.mobile.channelpk.coremodule.model;

import com.yy.mobile.channelpk.coremodule.core.IChannelPKCore;
import com.yy.mobile.util.StringUtils;
import com.yymobile.core.CoreFactory;

import java.util.Map;

public class ChannelPkAnchorConfig {
    public boolean isRankMode = false;// 本期次数是否是积分赛
    public int division = -1;  //1青铜 2白银 3黄金 4铂金 5钻石 6王者
    public int phase = -1;  //以星星为单位  段位分索引
    public int starNum; // 昨天进入积分赛的初始分
    public int friendModMaxStar;//熟人房历史获得的最高分数
    public int curFriModStar; //熟人房分数
    public int randModMaxStar;//随机房历史获得的最高分数
    public int curRandModStar; //随机房分数
    public int divisionVer = 1;  // 1:老积分弹层 2:新积分弹层
    public String additionGrowth; //具体加成值
    public String notifyTitle; // "PK获胜会动态修正隐藏积分,获胜{who}会也行还来还去{how}"
    public String notifyCont; // "王者主播"
    public String notifyID;  // "10040"
    public String notifyUrl; // "10040"
    public int specialStyle; //"1" 也是复仇赛

    public static void setData(Map<String, String> extendInfo) {
        ChannelPkAnchorConfig channelPkAnchorConfig = new ChannelPkAnchorConfig();
        // Only the exact string "1" turns rank mode on. A null map or a missing key leaves every
        // default in place.
        if (extendInfo != null && extendInfo.containsKey("isRankMatch") && extendInfo.get("isRankMatch").equals("1")) {
            channelPkAnchorConfig.isRankMode = true;
            channelPkAnchorConfig.division = StringUtils.safeParseInt(extendInfo.get("division"));
            channelPkAnchorConfig.phase = StringUtils.safeParseInt(extendInfo.get("phase"));
            // specialStyle is read only inside rank mode. Outside it, the value stays 0 and the
            // revenge dialog check is false.
            if (extendInfo.containsKey("specialStyle")) {
                channelPkAnchorConfig.specialStyle = StringUtils.safeParseInt(extendInfo.get("specialStyle"));
            }
            // With no divisionVer key, or a value other than "1" or "2", the version stays 1. The
            // star fields then stay 0, because only the "1" branch fills them.
            if (extendInfo.containsKey("divisionVer")) {
                // 老积分弹层
                if (extendInfo.get("divisionVer").equals("1")) {
                    // Parsing the text that just matched "1" stores 1, so divisionVer agrees with
                    // the branch taken. The "2" branch below does the same with 2.
                    channelPkAnchorConfig.divisionVer = StringUtils.safeParseInt(extendInfo.get("divisionVer"));
                    channelPkAnchorConfig.starNum = StringUtils.safeParseInt(extendInfo.get("starNum"));
                    channelPkAnchorConfig.friendModMaxStar = StringUtils.safeParseInt(extendInfo.get("friendModMaxStar"));
                    channelPkAnchorConfig.curFriModStar = StringUtils.safeParseInt(extendInfo.get("curFriModStar"));
                    channelPkAnchorConfig.randModMaxStar = StringUtils.safeParseInt(extendInfo.get("randModMaxStar"));
                    channelPkAnchorConfig.curRandModStar = StringUtils.safeParseInt(extendInfo.get("curRandModStar"));
                } else if (extendInfo.get("divisionVer").equals("2")) {
                    // 新积分弹层
                    channelPkAnchorConfig.divisionVer = StringUtils.safeParseInt(extendInfo.get("divisionVer"));
                    // These text fields are copied as they are and stay null when their keys are
                    // absent, so readers must allow for null.
                    channelPkAnchorConfig.additionGrowth = extendInfo.get("additionGrowth");
                    channelPkAnchorConfig.notifyTitle = extendInfo.get("notifyTitle");
                    channelPkAnchorConfig.notifyCont = extendInfo.get("notifyCont");
                    channelPkAnchorConfig.notifyID = extendInfo.get("notifyID");
                    channelPkAnchorConfig.notifyUrl = extendInfo.get("notifyUrl");
                }
            }
        }
        CoreFactory.getCore(IChannelPKCore.class).setRankAnchorConfig(channelPkAnchorConfig);
    }
}
