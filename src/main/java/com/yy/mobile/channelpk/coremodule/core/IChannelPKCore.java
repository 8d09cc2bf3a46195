package com.yy.mobile.channelpk.coremodule.core;

import com.yy.mobile.channelpk.coremodule.model.ChannelPkAnchorConfig;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkNotifyInfo;
import com.yy.mobile.channelpk.coremodule.model.InviteFriendsListInfo;
import com.yymobile.core.IBaseCore;

/**
 * M_One and M_Two treat a null result from getChannelPkInfo or getRankAnchorConfig as false, so
 * both may be null before data arrives. ChannelPkAnchorConfig.setData hands a new object to
 * setRankAnchorConfig on every call, so a kept reference does not see later updates.
 * reqCrossPKstopPk takes a count from 0 to 5 and reqCrossPKFriPKSwitch a switch of 0 or 1. The
 * topCid and subCid of the MVP requests are those of the left anchor of that match.
 */
public interface IChannelPKCore extends IBaseCore {
    /**
     * PK匹配接口
     */
    void reqChannelPKLoad();

    /**
     * PK确认接口
     */
    void reqChannelPKGo();

    /**
     * PK退出匹配接口
     */
    void reqChannelPKQuit();

    /**
     * 接受别人PK邀请
     */
    void reqChannelPKAccept(long pkUid);

    /**
     * 拒绝别人的Pk邀请
     */
    void reqChannelPKRefuse(long pkUid);

    /**
     * 邀请对方PK
     */
    void reqChannelPKInvite(long pkUid);

    /**
     * 好友请求
     */
    void reqChannelFriendReq(int page, int size);

    /**
     * 好友搜索请求
     */
    void reqChannelAttentionReq(int page);

    /**
     * 重置所有的数据
     */
    void resetData();

    /**
     * 获取到PK相关的数据
     */
    ChannelPkNotifyInfo getChannelPkInfo();

    /**
     * 获取到邀请好友列表
     */
    InviteFriendsListInfo getInviteList();

    /**
     * 设置PKNotifyListener
     */
    void setChannelPkNotify(IChannelPkNotify iChannelPkNotify);

    /**
     * 去掉PKNotify
     */
    void removeChannelPkNotify(IChannelPkNotify iChannelPkNotify);

    /**
     *跨频道PK completeTimes(0-5) ,代表主播PK完成的次数
     */
    void reqCrossPKstopPk(int completeTimes);

    /**
     * 跨频道PK Switch(0-1), 好友请求配置开关
     */
    void reqCrossPKFriPKSwitch(int currentSwitch);

    /**
     * desc：跨频道PK
     * param1 : key
     */
    void reqCrossPKGetFriendConfig(String key);

    /**
     * desc：ChannelPK olympicLoad
     */
    void reqChannelPKGoSimpleVer();

    /**
     * ChannelPK olympicQuit
     */
    void reqChannelPKQuitSimpleVer();

    /**
     *
     * @param topCid 那一场pk的左边主播的主频道ID
     * @param subCid 那一场pk的左边主播的子频道ID
     */
    void reqPkMvpRankList(long topCid, long subCid);

    /**
     * MVP 惩罚接口
     * @param punishType
     */
    void reqPkMvpPunishType(int punishType);

    /**
     * MVP 座位接口
     * @param topCid 那一场pk的左边主播的主频道ID
     * @param subCid 那一场pk的左边主播的子频道ID
     */
    void reqPkMvpSeatInfo(long topCid,long subCid);

    /**
     * 积分PK模块设置数据
     * @param channelPkAnchorConfig
     */
    void setRankAnchorConfig(ChannelPkAnchorConfig channelPkAnchorConfig);

    /**
     * 获取到积分PK相关的数据
     */
    ChannelPkAnchorConfig getRankAnchorConfig();

    /**
     * 复仇赛 发起邀请
     * @param uid 邀请uid
     */
    void reqPkRevengeInvite(long uid);

    /**
     * 复仇赛 邀请确认
     * @param uid 邀请人
     * @param sure 是否同意
     */
    void reqPkRevengeConfirmInvite(long uid, int sure);

    /**
     * 复仇赛 搜索好友
     * @param keyword 关键词
     */
    void reqPkSearchFriend(String keyword);

    /**
     * 直播间连接状态通知
     */
    void setNotifyProxy(PKNotifyProxy notifyProxy);
}
