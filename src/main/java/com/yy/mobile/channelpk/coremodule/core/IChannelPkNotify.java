package com.yy.mobile.channelpk.coremodule.core;

import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpToolItem;

import java.util.List;
import java.util.Map;

public interface IChannelPkNotify {
    void onChannelPKNotify();

    void onChannelPKFriendRsp();

    void onChannelPKSearchFriendRsp(boolean search);

    void onChannelPKAttentionRsp();

    void onMatchError();

    void onQuitmatchFail();

    void onChannelPKFriendError();

    void onPCrossPKstopPkRsp(int switchType, int endType, int code, long timestamp, Map<String, String> extendInfo);

    void onPCrossPKstopPkRspError();

    void onPCrossPKFriPKSwitchRsp(int switchType, int code, String msg, Map<String, String> extendInfo);

    void onPCrossPKFriPKSwitchRspError();

    void onPCrossPKGetFriendConfigRsp(int result, int num, int friendSwitch, Map<String, String> extendInfo);

    void onPCrossPKGetFriendConfigRspError();

    /**
     *
     * @param list
     * @param punishType -- c2,c4,c4
     */
    void onPkMvpPunishToolsNotify(List<PkMvpToolItem> list, int punishType);

    void onPkMvpPunishRsp(int result);
}
