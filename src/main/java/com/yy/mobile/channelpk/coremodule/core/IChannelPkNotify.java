/*
 * The callback set through which PK core results reach a listener added with setChannelPkNotify.
 * It covers the general PK notify, the friend list, search and attention replies, and match and
 * quit failures. The cross-channel stop, friend switch and friend config replies each come with an
 * error callback, and the last two callbacks carry MVP punishment tools and the punishment result.
 */
package com.yy.mobile.channelpk.coremodule.core;

import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpToolItem;

import java.util.List;
import java.util.Map;

public interface IChannelPkNotify {
    void onChannelPKNotify();

    void onChannelPKFriendRsp();

    /**
     * isEmpty tells the listener whether the search found nothing, so it can show an empty state.
     */
    void onChannelPKSearchFriendRsp(boolean isEmpty);

    void onChannelPKAttentionRsp();

    void onMatchError();

    void onQuitmatchFail();

    void onChannelPKFriendError();

    void onPCrossPKstopPkRsp(int mType, int result, int mLefttimes, long forbidsec, Map<String, String> extendInfo);

    void onPCrossPKstopPkRspError();

    void onPCrossPKFriPKSwitchRsp(int switchType, int code, String msg, Map<String, String> extendInfo);

    void onPCrossPKFriPKSwitchRspError();

    void onPCrossPKGetFriendConfigRsp(int totalCount, int isOpenFripk, int result, Map<String, String> extendInfo);

    void onPCrossPKGetFriendConfigRspError();

    /**
     *
     * @param list
     * @param cd 选择倒计时时间
     */
    void onPkMvpPunishToolsNotify(List<PkMvpToolItem> list, int cd);

    void onPkMvpPunishRsp(int result);
}
