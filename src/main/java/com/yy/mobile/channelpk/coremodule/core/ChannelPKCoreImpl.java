/*
 * Implements the channel PK core: request methods build PK, friend-list, search, revenge and MVP
 * protocol messages and send them with sendEntRequest, while onReceive and onError take replies
 * and failures from the event bus and turn them into cached state and callbacks. The shared state
 * is mPkInfo (latest PK status plus MVP seat lists), inviteList (friends that can be invited),
 * reqPage (the page of the last friend request) and mPkMvpChannelInfo (ids from the last punish
 * notify, echoed back by reqPkMvpPunishType). Results reach the UI either through the registered
 * IChannelPkNotify listeners or as events posted on PluginBus. onEventBind must have run for
 * replies to arrive, and resetData drops cached state between sessions.
 */
package com.yy.mobile.channelpk.coremodule.core;

import com.unionyy.mobile.spdt.Spdt;
import com.unionyy.mobile.spdt.annotation.ANCHORVIVO;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.channelpk.coremodule.event.PKSeatModule_ShowMvpSeat_Event;
import com.yy.mobile.channelpk.coremodule.event.PkMvpRankListEvent;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkAnchorConfig;
import com.yy.mobile.channelpk.coremodule.model.ChannelPkNotifyInfo;
import com.yy.mobile.channelpk.coremodule.model.InviteFriendsListInfo;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpChannelInfo;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpRankListItem;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpSeatRankItem;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpToolItem;
import com.yy.mobile.channelpk.coremodule.utils.BroadcastUtils;
import com.yy.mobile.plugin.main.events.IEntClient_onError_EventArgs;
import com.yy.mobile.plugin.main.events.IEntClient_onReceive_EventArgs;
import com.yy.mobile.plugin.pluginunionchannelpk.PluginBus;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yymobile.core.AbstractBaseCore;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.basechannel.IChannelLinkCore;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.ent.EntError;
import com.yymobile.core.ent.protos.IEntProtocol;
import com.yyproto.utils.FP;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 频道PK协议流程管理类
 */

@DartsRegister(dependent = IChannelPKCore.class)
public class ChannelPKCoreImpl extends AbstractBaseCore implements IChannelPKCore, EventCompat{

    /**
     * Shared prefix so every log line from this class can be filtered with one tag.
     */
    public static final String TAG = "[channelpk_net]" + " ChannelPKCoreImpl";

    /**
     * 监听列表
     */
    private List<IChannelPkNotify> notifyList = new ArrayList<>();

    /**
     * pk相关信息（所有）
     */
    private ChannelPkNotifyInfo mPkInfo;

    /**
     * 邀请的主播信息
     */
    private InviteFriendsListInfo inviteList;
    /**
     * Page number of the most recent reqChannelFriendReq. It is read when the friend-list reply
     * arrives, so only the latest request's page is remembered; overlapping requests share this
     * one value.
     */
    private int reqPage;

    /**
     * When non-null, the punish-tools notify goes to this proxy instead of to notifyList; set
     * through setNotifyProxy.
     */
    private PKNotifyProxy mPKNotifyProxy;

    /******pk mvp相关字段****/
    private PkMvpChannelInfo mPkMvpChannelInfo;

    /**
     * Stored by setRankAnchorConfig and returned by getRankAnchorConfig without being read
     * anywhere else in this class; resetData sets it back to null.
     */
    private ChannelPkAnchorConfig mChannelPkAnchorConfig;

    /**
     * Created on the first bind and kept, so repeated bind and unbind cycles reuse the same binder
     * instance.
     */
    private EventBinder mChannelPKCoreImplSniperEventBinder;

    /**
     * 绑定事件
     */
    @Override
    public void onEventBind() {
        // The base class binds its own events first, then this instance's handlers are attached.
        super.onEventBind();
        if(mChannelPKCoreImplSniperEventBinder == null){
            mChannelPKCoreImplSniperEventBinder = new ChannelPKCoreImpl$$EventBinder();
        }
        // Attaches this instance to the binder so the @BusEvent methods onReceive and onError
        // start receiving protocol replies and errors.
        mChannelPKCoreImplSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
       super.onEventUnBind();
        // Unbinding before any bind leaves the binder null, so the call is skipped instead of
        // failing.
        if(mChannelPKCoreImplSniperEventBinder != null){
            mChannelPKCoreImplSniperEventBinder.unBindEvent();
        }
    }

    /**
     * 接口实现类初始化
     */
    public ChannelPKCoreImpl(){
        // Registers this core with the core manager as soon as it is constructed.
        ICoreManagerBase.addClient(this);
        // Protocol registration sits in the constructor, so it is done before any request method
        // on this instance can send a message.
        ChannelPKProtocol.registerProtocols();
        // Both holders start as empty objects, so the getters never return null and the first
        // status notify has a stored timestamp to compare against.
        mPkInfo = new ChannelPkNotifyInfo();
        inviteList = new InviteFriendsListInfo();
    }


    //
    //接收协议回调
    //

    @BusEvent
    public void onReceive(IEntClient_onReceive_EventArgs busEventArgs){
        // Dispatch is two-level: first on max type (general PK or PK MVP), then on min type;
        // messages of any other max type fall through untouched.
        IEntProtocol entProtocol = busEventArgs.getProtocol();

        if(entProtocol.getMaxType().equals(ChannelPKProtocol.MsgMaxType.CHANNEL_PK_MAX)){
            MLog.info(TAG, entProtocol + "");
            if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_NOTIFY_MIN)){
                //服务端pk状态通知
                ChannelPKProtocol.PCrossPKNotify rsp = (ChannelPKProtocol.PCrossPKNotify) entProtocol;
                //时间比对，丢弃过期的通知
                if(rsp.now.longValue() < mPkInfo.now){
                    // An older notify is dropped with no state change and no callback, while equal
                    // or newer times are applied. Example: stored now 1000, an incoming 999 is
                    // ignored, 1000 or 1001 goes on to setData.
                    return;
                }
                // State is updated before listeners are called, so a listener that reads
                // getChannelPkInfo inside onChannelPKNotify sees the new data.
                mPkInfo.setData(rsp);
                onChannelPKNotify();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN)){
                //房间可连代列表返回
                ChannelPKProtocol.PCrossPKFriendRsp rsp = (ChannelPKProtocol.PCrossPKFriendRsp)entProtocol;
                // Only a reply to a page-1 request clears the list before setData; for page 2 and
                // beyond the existing entries are kept and the reply is applied on top of them.
                if(reqPage == 1){
                    inviteList.resetData();
                }
                inviteList.setData(rsp);
                MLog.info(TAG, "[onReceive]" + inviteList);
                onChannelPKFriendRsp();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_ATTENTIONLISTRSP_MIN)){
                //关注列表返回
                ChannelPKProtocol.PCrossPKAttentionRsp rsp =(ChannelPKProtocol.PCrossPKAttentionRsp) entProtocol;
                resoveInviteList(rsp.dataset);
                onChannelPKAttentionRsp();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CROSSPK_STOPPK_RSP)){
                //PK状态推送返回
                ChannelPKProtocol.PCrossPKstopPkRsp rsp = (ChannelPKProtocol.PCrossPKstopPkRsp)entProtocol;
                if(null != rsp){
                    // Uint32 fields are unwrapped to int or long here so listeners receive plain
                    // Java values.
                    onPCrossPKstopPkRsp(rsp.m_type.intValue(),rsp.result.intValue(),rsp.m_lefttimes.intValue(),rsp.forbidsec.longValue(),rsp.extendInfo);
                }
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.PK_SEARCH_FRIEND_RSP)){
                //搜索好友返回
                ChannelPKProtocol.PCrossPKSearchFriendRsp rsp = (ChannelPKProtocol.PCrossPKSearchFriendRsp) entProtocol;
                // The search reply is repackaged as a friend-list reply so inviteList.setData can
                // consume it unchanged.
                ChannelPKProtocol.PCrossPKFriendRsp convertRsp = new ChannelPKProtocol.PCrossPKFriendRsp();
                convertRsp.dataset = rsp.dataset;
                convertRsp.extendInfo = rsp.extendInfo;
                // The list is always reset for a search, whatever reqPage holds, so a search
                // result replaces any paged friend list.
                inviteList.resetData();
                inviteList.setData(convertRsp);
                MLog.info(TAG, "[onReceive] PK_SEARCH_FRIEND_RSP：" +inviteList.toString());
                // Listeners are told whether the search found nothing, judged on the list after it
                // was rebuilt.
                onChannelPKSearchFriendRsp(inviteList.inviteList.isEmpty());
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CROSSPK_FRIPK_SWITCH_RSP)){
                //PK开关设置返回
                ChannelPKProtocol.PCrossPKFriPKSwitchRsp rsp = (ChannelPKProtocol.PCrossPKFriPKSwitchRsp)entProtocol;
                if(null != rsp){
                    onPCrossPKFriPKSwitchRsp(rsp.m_type.intValue(),rsp.result.intValue(),rsp.err_desc,rsp.extendInfo);
                }
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CROSSPK_GETFRIEND_CONFIG_RSP)){
                //获取PK信息返回
                ChannelPKProtocol.PCrossPKGetFriendConfigRsp rsp = (ChannelPKProtocol.PCrossPKGetFriendConfigRsp)entProtocol;
                if(null != rsp){
                    MLog.info(TAG, "[PCrossPKGetFriendConfigRsp]" +rsp.toString());
                    onPCrossPKGetFriendConfigRsp(rsp.total_count.intValue(),rsp.is_open_fripk.intValue(),rsp.result.intValue(),rsp.extendInfo);
                }
            }
        }else if(entProtocol.getMaxType().equals(ChannelPKProtocol.MsgMaxType.PK_MVP_MAX)){
            MLog.info(TAG, entProtocol + "");
            if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.PK_MVP_MVPINFO_NOTIFY)){
                //上麦通知
                ChannelPKProtocol.PCrossPKMVPInfoNotify notify = (ChannelPKProtocol.PCrossPKMVPInfoNotify) entProtocol;
                // Seat lists and the extension map go straight to onPkMvpSeatInfoNotify, which
                // rebuilds both sides of mPkInfo.
                onPkMvpSeatInfoNotify(notify.leftSeatList, notify.rightSeatList, notify.extendInfo);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.PK_MVP_JZRANKINFO_RSP)){
                //查看排行条
                ChannelPKProtocol.PCrossPKMVPJZRankInfoRsp rsp = (ChannelPKProtocol.PCrossPKMVPJZRankInfoRsp) entProtocol;
                onPkMvpRankListRSP(rsp.leftRankList, rsp.rightRankList, rsp.extendInfo);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.PK_MVP_PUNISHSELECT_NOTIFY)){
                /*惩罚目标人物道具列表推送*/
                ChannelPKProtocol.PCrossPKMVPPunishSelectNotify notify = (ChannelPKProtocol.PCrossPKMVPPunishSelectNotify) entProtocol;

                // Created lazily on the first punish notify and overwritten field by field on each
                // later one; it persists until resetData clears it.
                if(mPkMvpChannelInfo == null){
                    mPkMvpChannelInfo = new PkMvpChannelInfo();
                }
                // These six ids are kept so reqPkMvpPunishType can send them back unchanged with
                // the chosen punishment.
                mPkMvpChannelInfo.leftUid = notify.leftUid.longValue();
                mPkMvpChannelInfo.rightUid = notify.rightUid.longValue();
                mPkMvpChannelInfo.leftTopCid = notify.leftTopCid.longValue();
                mPkMvpChannelInfo.leftSubCid = notify.leftSubCid.longValue();
                mPkMvpChannelInfo.rightTopCid = notify.rightTopCid.longValue();
                mPkMvpChannelInfo.rightSubCid = notify.rightSubCid.longValue();

                //当切换频道的时候，需要频道号来判断当前惩罚主播是否合法，否则不弹出惩罚榜
                ChannelInfo channelInfo = ICoreManagerBase.getCore(IChannelLinkCore.class).getCurrentChannelInfo();
                // The tools list is shown only when the current channel equals the notify's left
                // channel on both top and sub id. Example: current 100/200 with left 100/200 shows
                // it; current 100/201, or a match only on the right side, does not.
                if (channelInfo.topSid == mPkMvpChannelInfo.leftTopCid && channelInfo.subSid == mPkMvpChannelInfo.leftSubCid) {
                    onPkMvpToolsListNotify(notify.toolList, notify.extendInfo);
                }
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.PK_MVP_PUNISHSELECT_RSP)){
                /*惩罚选择返回*/
                ChannelPKProtocol.PCrossPKMVPPunishSelectRsp rsp = (ChannelPKProtocol.PCrossPKMVPPunishSelectRsp) entProtocol;
                // The punish result code goes to every listener; no cached state changes.
                onPKMVPPunishSelectRsp(rsp.result.intValue());
            }
        }
    }

    @BusEvent
    public void onError(IEntClient_onError_EventArgs busEventArgs){
        // Only errors whose max type is the general PK type are handled; errors for PK MVP
        // messages are ignored.
        IEntProtocol entProtocol = busEventArgs.getProtocol();
        EntError entError = busEventArgs.getError();
        if(entProtocol.getMaxType().equals(ChannelPKProtocol.MsgMaxType.CHANNEL_PK_MAX)){
            if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_LOAD_MIN)){
                //仅记录日志
                MLog.warn(TAG, "onError: reqChannelPKLoad  = " + entError);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_INTO_MIN)){
                //连麦请求出错
                MLog.warn(TAG, "onError: reqChannelPKGo  = " + entError);
                // A failed match request (reqChannelPKGo or reqChannelPKGoSimpleVer, which send
                // the same message type) is reported to listeners as a match error.
                onMatchError();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_QUIT_MIN)){
                //退出匹配出错
                MLog.warn(TAG, "onError: reqChannelPKQuit  = " + entError);
                // A failed quit request, simple or not, is reported as a quit failure.
                onQuitmatchFail();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_ACCEPT_MIN)){
                //仅记录日志
                MLog.warn(TAG, "onError: reqChannelPKAccept  = " + entError);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_REFUSE_MIN)){
                //仅记录日志
                MLog.warn(TAG, "onError: reqChannelPKRefuse  = " + entError);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_INVITE_MIN)){
                //仅记录日志
                MLog.warn(TAG, "onError: reqChannelPKInvite  = " + entError);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_FRIENDLISTREQ_MIN)){
                //可连代列表请求出错
                MLog.warn(TAG, "onError: reqChannelFriendReq  = " + entError);
                // Friend-list request failures notify listeners so paging UI can recover; reqPage
                // is left as it was.
                onChannelPKFriendError();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CHANNEL_PK_ATTENTIONLISTREQ_MIN)){
                //仅记录日志
                MLog.warn(TAG, "onError: reqChannelAttentionReq  = "  + entError);
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CROSSPK_STOPPK_REQ)){
                //PK状态请求出错
                MLog.warn(TAG, "onError: reqCrossPKstopPk  = " + entError);
                // Errors for the stop request, the switch request and the config request each have
                // a matching error callback.
                onPCrossPKstopPkRspError();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CROSSPK_FRIPK_SWITCH_REQ)){
                //PK开关请求出错
                MLog.warn(TAG, "onError: reqCrossPKFriPKSwitch  = " + entError);
                onPCrossPKFriPKSwitchRspError();
            }else if(entProtocol.getMinType().equals(ChannelPKProtocol.MsgMinType.CROSSPK_GETFRIEND_CONFIG_REQ)){
                //获取PK信息请求出错
                MLog.warn(TAG, "onError: reqCrossPKGetFriendConfig  = " + entError);
                onPCrossPKGetFriendConfigRspError();
            }
        }
    }

    @Override
    public void resetData() {
        // New objects are assigned instead of clearing the old ones, so references handed out
        // earlier by the getters keep their old data. Listeners, the proxy and reqPage are not
        // touched.
        mPkInfo = new ChannelPkNotifyInfo();
        inviteList = new InviteFriendsListInfo();
        mPkMvpChannelInfo = null;
        mChannelPkAnchorConfig = null;
    }

    @Override
    public ChannelPkNotifyInfo getChannelPkInfo() {
        // Returns the live object that onReceive and the seat notify keep mutating, not a
        // snapshot.
        return mPkInfo;
    }

    @Override
    public InviteFriendsListInfo getInviteList() {
        return inviteList;
    }

    /**
     * 增加UI层监听
     * @param presenter
     */
    @Override
    public void setChannelPkNotify( IChannelPkNotify presenter) {
        // Registering the same listener twice has no effect; callbacks run in registration order.
        if(!notifyList.contains(presenter)){
            notifyList.add(presenter);
        }
    }

    /**
     * 删除UI层监听
     * @param presenter
     */
    @Override
    public void removeChannelPkNotify( IChannelPkNotify presenter) {
        // Removing a listener that was never added is a no-op.
        if(notifyList.contains(presenter)){
            notifyList.remove(presenter);
        }
    }

    /*****主播侧主动触发逻辑*****/
    @Override
    public void reqChannelPKLoad() {
        // Failures of this request are only logged in onError; no listener is told.
        ChannelPKProtocol.PCrossPKLoad req = new ChannelPKProtocol.PCrossPKLoad();
        sendEntRequest(req);
        MLog.info(TAG, "reqChannelPKLoad");
    }

    @Override
    public void reqChannelPKGo() {
        // Failures of this request reach listeners through onMatchError.
        ChannelPKProtocol.PCrossPKGo req = new ChannelPKProtocol.PCrossPKGo();
        sendEntRequest(req);
        MLog.info(TAG, "PCrossPKGo");
    }

    @Override
    public void reqChannelPKQuit() {
        ChannelPKProtocol.PCrossPKQuit req = new ChannelPKProtocol.PCrossPKQuit();
        sendEntRequest(req);
        MLog.info(TAG, "PCrossPKQuit");
    }

    @Override
    public void reqChannelPKAccept(long uid){
        ChannelPKProtocol.PCrossPKAccept req = new ChannelPKProtocol.PCrossPKAccept();
        // The long uid is converted to the protocol's unsigned 32-bit type before sending.
        req.uid = Uint32.toUInt(uid);
        sendEntRequest(req);
        MLog.info(TAG, "PCrossPKAccept"+ req);
    }

    @Override
    public void reqChannelPKRefuse(long uid){
        ChannelPKProtocol.PCrossPKRefuse req = new ChannelPKProtocol.PCrossPKRefuse();
        req.uid = Uint32.toUInt(uid);
        sendEntRequest(req);
        MLog.info(TAG, "PCrossPKRefuse");
    }

    @Override
    public void reqChannelPKInvite(long uid) {
        ChannelPKProtocol.PCrossPKInvite req = new ChannelPKProtocol.PCrossPKInvite();
        req.tuid = Uint32.toUInt(uid);
        sendEntRequest(req);
        MLog.info(TAG, "PCrossPKInvite uid="+uid);
    }

    @Override
    public void reqChannelFriendReq(int page, int size) {
        // The page is recorded before sending so the reply handler can decide whether to clear the
        // list.
        reqPage = page;
        ChannelPKProtocol.PCrossPKFriendReq req = new ChannelPKProtocol.PCrossPKFriendReq();
        req.page = Uint32.toUInt(page);
        req.size = Uint32.toUInt(size);
        sendEntRequest(req);
        MLog.info(TAG, "reqChannelFriendReq ="+req);
    }

    @Override
    public void reqChannelAttentionReq(int page) {
        ChannelPKProtocol.PCrossPKAttentionReq req = new ChannelPKProtocol.PCrossPKAttentionReq();
        req.page = Uint32.toUInt(page);
        sendEntRequest(req);
        // This request logs only when debug logging is enabled, unlike the others, which always
        // log.
        if(MLog.isLogLevelAboveDebug()){
            MLog.debug(TAG, "PCrossPKAttentionReq page="+page);
        }
    }

    @Override
    public void reqCrossPKstopPk(int mOptype) {
        ChannelPKProtocol.PCrossPKstopPkReq req = new ChannelPKProtocol.PCrossPKstopPkReq();
        // The operation type is passed through unchecked; the reply echoes it back in m_type.
        req.m_type = new Uint32(mOptype);
        sendEntRequest(req);
        MLog.info(TAG, "reqCrossPKstopPk ="+req);
    }

    @Override
    public void reqCrossPKFriPKSwitch(int mOptype) {
        ChannelPKProtocol.PCrossPKFriPKSwitchReq req = new ChannelPKProtocol.PCrossPKFriPKSwitchReq();
        req.m_type = new Uint32(mOptype);
        sendEntRequest(req);
        MLog.info(TAG, "reqCrossPKFriPKSwitch ="+req);
    }

    @Override
    public void reqCrossPKGetFriendConfig(String notifyID) {
        ChannelPKProtocol.PCrossPKGetFriendConfigReq req = new ChannelPKProtocol.PCrossPKGetFriendConfigReq();
        // rspExt is always set; notifyID is added only when non-empty, and friendPattern only when
        // the current build flavor is the ANCHORVIVO flavor.
        req.extendInfo.put("rspExt", "1");
        if(!FP.empty(notifyID)) {
            req.extendInfo.put("notifyID", notifyID);
        }
        if(Spdt.currentFlavor() instanceof ANCHORVIVO) {
            req.extendInfo.put("friendPattern", "1");
        }
        sendEntRequest(req);
        MLog.info(TAG, "reqCrossPKGetFriendConfig ="+req);
    }

    @Override
    public void reqChannelPKGoSimpleVer() {
        ChannelPKProtocol.PCrossPKGo req = new ChannelPKProtocol.PCrossPKGo();
        // Same message as reqChannelPKGo, marked only by the simpleVer extension, so its replies
        // and errors are handled by the same branches.
        req.extendInfo.put("simpleVer", "1");
        sendEntRequest(req);
        MLog.info(TAG, "reqChannelPKGoSimpleVer"+req);
    }

    @Override
    public void reqChannelPKQuitSimpleVer() {
        ChannelPKProtocol.PCrossPKQuit req = new ChannelPKProtocol.PCrossPKQuit();
        // Same message as reqChannelPKQuit with the simpleVer extension, so a failure also ends in
        // onQuitmatchFail.
        req.extendInfo.put("simpleVer", "1");
        sendEntRequest(req);
        MLog.info(TAG, "reqChannelPKQuitSimpleVer"+req);
    }

    /**
     * PK排行条请求
     * @param topCid
     * @param subCid
     */
    @Override
    public void reqPkMvpRankList(long topCid, long subCid){
        ChannelPKProtocol.PCrossPKMVPJZRankInfoReq req = new ChannelPKProtocol.PCrossPKMVPJZRankInfoReq();
        // Sub and top ids are wrapped as Uint32; the reply is turned into a PkMvpRankListEvent by
        // onPkMvpRankListRSP.
        req.subCid = new Uint32(subCid);
        req.topCid = new Uint32(topCid);
        sendEntRequest(req);
        MLog.info(TAG, "reqPkMvpRankList");
    }

    /**
     * PK mvp惩罚请求
     * @param type 惩罚选择类型
     */
    @Override
    public void reqPkMvpPunishType(int type){
        // Nothing is sent until a punish notify has filled mPkMvpChannelInfo; after resetData the
        // call is again a silent no-op.
        if(mPkMvpChannelInfo == null){
            return;
        }
        ChannelPKProtocol.PCrossPKMVPPunishSelectReq req = new ChannelPKProtocol.PCrossPKMVPPunishSelectReq();
        // All six ids come from the last punish notify, so the request names the same channels and
        // users the server sent.
        req.leftTopCid = new Uint32(mPkMvpChannelInfo.leftTopCid);
        req.leftSubCid = new Uint32(mPkMvpChannelInfo.leftSubCid);
        req.rightTopCid = new Uint32(mPkMvpChannelInfo.rightTopCid);
        req.rightSubCid = new Uint32(mPkMvpChannelInfo.rightSubCid);
        req.leftUid = new Uint32(mPkMvpChannelInfo.leftUid);
        req.rightUid = new Uint32(mPkMvpChannelInfo.rightUid);
        req.selectTyle = new Uint32(type);
        sendEntRequest(req);
        MLog.info(TAG, "reqPkMvpPunishType");
    }

    @Override
    public void reqPkRevengeInvite(long toUid){
        ChannelPKProtocol.PCrossPKRevengeInviteReq req = new ChannelPKProtocol.PCrossPKRevengeInviteReq();
        // Only the target uid is sent; no reply handling for revenge messages is done in
        // onReceive.
        req.to_uid = new Uint32(toUid);
        sendEntRequest(req);
        MLog.info(TAG, "reqPkRevengeInvite");
    }

    @Override
    public void reqPkRevengeConfirmInvite(long fromUid, int answer){
        ChannelPKProtocol.PCrossPKRevengeConfirmInviteReq req = new ChannelPKProtocol.PCrossPKRevengeConfirmInviteReq();
        // The answer code is passed through as given, together with the inviting uid.
        req.from_uid = new Uint32(fromUid);
        req.answer = new Uint32(answer);
        sendEntRequest(req);
        MLog.info(TAG, "reqPkRevengeConfirmInvite");
    }

    @Override
    public void reqPkSearchFriend(String content){
        ChannelPKProtocol.PCrossPKSearchFriendReq req = new ChannelPKProtocol.PCrossPKSearchFriendReq();
        // The search text is sent as given; the reply replaces inviteList entirely.
        req.content = content;
        sendEntRequest(req);
        MLog.info(TAG, "reqPkSearchFriend");
    }

    @Override
    public void reqPkMvpSeatInfo(long topCid, long subCid){
        // The reply arrives as a seat-info notify and is handled by onPkMvpSeatInfoNotify.
        ChannelPKProtocol.PCrossPKMVPInfoReq req = new ChannelPKProtocol.PCrossPKMVPInfoReq();
        req.subCid = new Uint32(subCid);
        req.topCid = new Uint32(topCid);
        sendEntRequest(req);
        MLog.info(TAG, "reqPkMvpSeatInfo");
    }

    @Override
    public void setRankAnchorConfig(ChannelPkAnchorConfig channelPkAnchorConfig) {
        // Stored as given, null included; resetData clears it.
        this.mChannelPkAnchorConfig = channelPkAnchorConfig;
    }

    @Override
    public ChannelPkAnchorConfig getRankAnchorConfig() {
        return mChannelPkAnchorConfig;
    }

    /***
     * 关注列表处理，暂无逻辑
     */
    private void resoveInviteList(List<Map<String, String>> list) {

    }

    //视图层状态通知
    private void onChannelPKNotify() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onChannelPKNotify();
        }
    }

    private void onChannelPKFriendRsp() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onChannelPKFriendRsp();
        }
    }

    private void onChannelPKSearchFriendRsp(boolean isEmpty) {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onChannelPKSearchFriendRsp(isEmpty);
        }
    }

    public void onChannelPKAttentionRsp() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onChannelPKAttentionRsp();
        }
    }

    public void onPCrossPKstopPkRsp(int mType, int result, int mLefttimes, long forbidsec, Map<String, String> extendInfo) {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPCrossPKstopPkRsp(mType,result,mLefttimes,forbidsec,extendInfo);
        }
    }

    public void onPCrossPKFriPKSwitchRsp(int mType, int result,String errDesc, Map<String, String> extendInfo) {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPCrossPKFriPKSwitchRsp(mType,result,errDesc,extendInfo);
        }
    }

    public void onPCrossPKGetFriendConfigRsp(int totalCount, int isOpenFripk, int result, Map<String, String> extendInfo) {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPCrossPKGetFriendConfigRsp(totalCount,isOpenFripk,result,extendInfo);
        }
    }

    /**
     * pk mvp的麦位信息
     * @param leftSeatList 金腕方
     * @param rightSeatList 银腕方
     * @param extend 数据 map
     */
    public void onPkMvpSeatInfoNotify(List<Map<String, String>>  leftSeatList, List<Map<String, String>>  rightSeatList, Map<String, String>  extend){
        // pkWin is stored even when missing, so mPkInfo.pkWin can become null.
        String pkWin = extend.get("pkWin");
        mPkInfo.pkWin = pkWin;//1金腕方赢，2银腕方赢

        String pkWmvp = extend.get("pkWmvp");//获胜方mvp
        String pkTmvpTeam = extend.get("pkTmvpTeam");//本次团队获胜阵营id
        String pkTmvp = extend.get("pkTmvp");//团队获胜方mvp

        // Stays empty unless a seat matching the team MVP uid has a head value; if several seats
        // match, the last one scanned wins.
        String pkTmvpUserAvatarUrl = "";

        List<PkMvpSeatRankItem> leftList = new ArrayList<>();

        for (Map<String, String> itemMap : leftSeatList) {
            PkMvpSeatRankItem item = new PkMvpSeatRankItem();
            // Left seats are marked as losers when pkWin is "2"; any other value, or none, leaves
            // them unmarked.
            if(!StringUtils.isEmpty(pkWin)){
                if(pkWin.equals("2")){
                    item.isFailse = true;
                }
            }

            if(itemMap.get("uid") != null){
                // A non-numeric uid throws NumberFormatException, which ends the whole notify
                // before either side of mPkInfo is replaced.
                item.uid = Long.valueOf(itemMap.get("uid"));
                if(!StringUtils.isEmpty(pkWmvp) && Long.valueOf(pkWmvp) == item.uid){
                    item.isMvp = true;
                }
                // A seat counts as team MVP only when the team id is present and not "0" and its
                // uid equals pkTmvp; it can also be the winner MVP, and both set the same isMvp
                // flag.
                if(!StringUtils.isEmpty(pkTmvpTeam)
                        && !pkTmvpTeam.equals("0")
                        && !StringUtils.isEmpty(pkTmvp)
                        && Long.valueOf(pkTmvp) == item.uid){
                    item.isMvp = true;
                    if(itemMap.get("head") != null){
                        pkTmvpUserAvatarUrl = itemMap.get("head");
                    }
                }
            }
            if(itemMap.get("rank") != null){
                // The server rank is zero-based; it is shifted by one for display, so "0" becomes
                // 1.
                item.rank = Integer.valueOf(itemMap.get("rank"))+1;
            }
            if(itemMap.get("nick") != null){
                item.nick = itemMap.get("nick");
            }
            if(itemMap.get("head") != null){
                item.headUrl = itemMap.get("head");
            }

            // Each seat flagged isplunder "1" sends its own broadcast using that seat's nick.
            if(itemMap.get("isplunder") != null && itemMap.get("isplunder").equals("1")){
                //发送广播
                BroadcastUtils.sendBroadcast(item.nick + "成功抢夺座席", 3000, 25);
            }

            // A seat is marked first-rank when it was plundered or flagged isfirst, both with the
            // value "1".
            if((itemMap.get("isplunder") != null && itemMap.get("isplunder").equals("1"))
                    || (itemMap.get("isfirst") != null && itemMap.get("isfirst").equals("1"))){
                item.isFirstRank = true;
            }else{
                item.isFirstRank = false;
            }

            // Left seats are always marked as our team and right seats never are, whatever the
            // current channel.
            item.isOurTeam = true;

            leftList.add(item);
        }
        // The new list is built completely before the old one is replaced, so a parse failure part
        // way leaves the previous seats in place.
        mPkInfo.leftList.clear();
        mPkInfo.leftList.addAll(leftList);

        List<PkMvpSeatRankItem> rightList = new ArrayList<>();
        for (Map<String, String> itemMap : rightSeatList) {
            PkMvpSeatRankItem item = new PkMvpSeatRankItem();
            if(!StringUtils.isEmpty(pkWin)){
                // Right seats are marked as losers when pkWin is "1", mirroring the left side.
                if(pkWin.equals("1")){
                    item.isFailse = true;
                }
            }

            if(itemMap.get("uid") != null){
                item.uid = Long.valueOf(itemMap.get("uid"));
                if(!StringUtils.isEmpty(pkWmvp) && Long.valueOf(pkWmvp) == item.uid){
                    item.isMvp = true;
                }

                if(!StringUtils.isEmpty(pkTmvpTeam)
                        && !pkTmvpTeam.equals("0")
                        && !StringUtils.isEmpty(pkTmvp)
                        && Long.valueOf(pkTmvp) == item.uid){
                    item.isMvp = true;
                    if(itemMap.get("head") != null){
                        pkTmvpUserAvatarUrl = itemMap.get("head");
                    }
                }
            }
            if(itemMap.get("rank") != null){
                item.rank = Integer.valueOf(itemMap.get("rank"))+1;
            }
            if(itemMap.get("nick") != null){
                item.nick = itemMap.get("nick");
            }
            if(itemMap.get("head") != null){
                item.headUrl = itemMap.get("head");
            }

            if(itemMap.get("isplunder") != null && itemMap.get("isplunder").equals("1")){
                //发送广播
                BroadcastUtils.sendBroadcast(item.nick + "成功抢夺座席", 3000, 25);
            }

            if((itemMap.get("isplunder") != null && itemMap.get("isplunder").equals("1"))
                    || (itemMap.get("isfirst") != null && itemMap.get("isfirst").equals("1"))){
                item.isFirstRank = true;
            }else{
                item.isFirstRank = false;
            }
            // The right-side loop matches the left one except for this team flag.
            item.isOurTeam = false;
            rightList.add(item);
        }
        mPkInfo.rightList.clear();
        mPkInfo.rightList.addAll(rightList);

        //判断团队胜利状态，1为胜利，2为失败，-1保持默认，不展示文案
        int ace = -1;
        // All three of team id, team MVP and winner MVP must be present before any team result is
        // derived.
        if(!StringUtils.isEmpty(pkTmvpTeam)
                && !StringUtils.isEmpty(pkTmvp)
                && !StringUtils.isEmpty(pkWmvp)){
            // Example: pkWin "1", pkTmvpTeam "1", pkTmvp "123" gives ace 1; pkTmvp "0" passes
            // whatever the team id is. If pkWin is neither "1" nor "2", ace stays -1, but the
            // avatar is still stored.
            if(pkTmvpTeam.equals(pkWin) || pkTmvp.equals("0")){
                if("1".equals(pkWin)){
                    ace = 1;
                    // mPkInfo.ace is written only here and at the "2" branch, so when ace stays -1
                    // it keeps its previous value.
                    mPkInfo.ace = 1;
                }else if("2".equals(pkWin)){
                    ace = 2;
                    mPkInfo.ace = 2;
                }

                mPkInfo.pkTmvpUserAvatarUrl = pkTmvpUserAvatarUrl;
            }
        }

        // The event carries the same item objects that were just stored in mPkInfo, along with the
        // local ace value.
        PluginBus.INSTANCE.get().post(new PKSeatModule_ShowMvpSeat_Event(leftList, rightList, ace));
    }

    public void onPkMvpRankListRSP(List<Map<String, String>> leftRankList, List<Map<String, String>> rightRankList, Map<String, String> extendInfo){
        // Rank lists are not cached in this class; they exist only in the posted event.
        List<PkMvpRankListItem> leftList =new ArrayList<>();
        List<PkMvpRankListItem> rightList =new ArrayList<>();

        for (Map<String, String> leftMap : leftRankList) {
            PkMvpRankListItem item = new PkMvpRankListItem();
            if(leftMap.get("uid") != null){
                item.setUid(Long.valueOf(leftMap.get("uid")));
            }
            if(leftMap.get("rank") != null){
                // Rank is shifted from zero-based to one-based, as in the seat lists.
                item.setRank(Integer.valueOf(leftMap.get("rank"))+1);
            }
            if(leftMap.get("nick") != null){
                item.setNick(leftMap.get("nick"));
            }
            if(leftMap.get("head") != null){
                item.setHeadUrl(leftMap.get("head"));
            }
            if(leftMap.get("score") != null){
                // Score is parsed as an int, so a value outside the int range or not numeric
                // throws and stops the event from being posted.
                item.setScore(Integer.valueOf(leftMap.get("score")));
            }
            leftList.add(item);
        }

        for (Map<String, String> rightMap : rightRankList) {
            PkMvpRankListItem item = new PkMvpRankListItem();
            if(rightMap.get("uid") != null){
                item.setUid(Long.valueOf(rightMap.get("uid")));
            }
            if(rightMap.get("rank") != null){
                item.setRank(Integer.valueOf(rightMap.get("rank"))+1);
            }
            if(rightMap.get("nick") != null){
                item.setNick(rightMap.get("nick"));
            }
            if(rightMap.get("head") != null){
                item.setHeadUrl(rightMap.get("head"));
            }
            if(rightMap.get("score") != null){
                item.setScore(Integer.valueOf(rightMap.get("score")));
            }

            rightList.add(item);
        }

        // An MVP uid stays 0 when its key is missing or empty.
        long pkWmvpUid = 0;
        long pkTmvpUid = 0;
        String pkWmvp = extendInfo.get("pkWmvp");
        String pkTmvp = extendInfo.get("pkTmvp");
        if(!StringUtils.isEmpty(pkWmvp)){
            pkWmvpUid = Long.valueOf(pkWmvp);
        }

        if(!StringUtils.isEmpty(pkTmvp)){
            pkTmvpUid = Long.valueOf(pkTmvp);
        }

        PluginBus.INSTANCE.get().post(new PkMvpRankListEvent(leftList, rightList, pkTmvpUid, pkWmvpUid));
    }

    /**
     * pk mvp惩罚道具列表推送
     * @param tools
     * @param extend 数据 map
     */
    public void onPkMvpToolsListNotify(List<Map<String, String>> tools, Map<String, String> extend){
        /**惩罚道具列表*/
        List<PkMvpToolItem> pkMvpToolItems = new ArrayList<>();
        // Each entry becomes one tool item; fields whose keys are missing keep PkMvpToolItem's
        // defaults.
        for (Map<String, String> itemMap : tools) {
            PkMvpToolItem toolItem = new PkMvpToolItem();
            if(itemMap.get("MVPCTYPE") != null){
                toolItem.setType(Integer.valueOf(itemMap.get("MVPCTYPE")));
            }

            if(itemMap.get("MVPEFMOBICURL") != null){
                toolItem.setToolUrl(itemMap.get("MVPEFMOBICURL"));
            }

            if(itemMap.get("MVPEFNAME") != null){
                toolItem.setToolName(itemMap.get("MVPEFNAME"));
            }

            pkMvpToolItems.add(toolItem);
        }

        //选择倒计时时间
        int cd = 10;
        if(extend.get("selectCD") != null){
            cd = Integer.valueOf(extend.get("selectCD"));
        }

        //仅在MVP模式下通知
        if(mPkInfo.isMvpMode){
            if( mPKNotifyProxy == null) {
                for (int i = 0; i < notifyList.size(); i++) {
                    notifyList.get(i).onPkMvpPunishToolsNotify(pkMvpToolItems, cd);
                }
            } else {
                mPKNotifyProxy.onPkMvpPunishToolsNotifyProxy(pkMvpToolItems);
            }
        }

    }

    /**
     * pk mvp惩罚请求返回
     * @param result
     */
    public void onPKMVPPunishSelectRsp(int result){
        // Each callback loop walks notifyList by index, so the list may change during a callback
        // without a ConcurrentModificationException.
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPkMvpPunishRsp(result);
        }
    }

    /**
     * The error callbacks below carry no data; they only forward the failure kinds chosen in
     * onError.
     */
    public void onMatchError() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onMatchError();
        }
    }

    public void onQuitmatchFail() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onQuitmatchFail();
        }
    }

    public void onChannelPKFriendError() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onChannelPKFriendError();
        }
    }

    public void onPCrossPKstopPkRspError() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPCrossPKstopPkRspError();
        }
    }

    public void onPCrossPKFriPKSwitchRspError() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPCrossPKFriPKSwitchRspError();
        }
    }

    public void onPCrossPKGetFriendConfigRspError() {
        for (int i = 0; i < notifyList.size(); i++) {
            notifyList.get(i).onPCrossPKGetFriendConfigRspError();
        }
    }

    @Override
    public void setNotifyProxy(PKNotifyProxy notifyProxy) {
        // Passing null restores delivery of the punish tools list to notifyList.
        this.mPKNotifyProxy = notifyProxy;
    }

}
