/*
 * Holds the client-side state of a cross-channel PK. setData fills it from a PCrossPKNotify: core
 * fields are copied straight from the notify, while invite, rank-match, hero-arena, effect and
 * broadcast values are parsed out of the notify's string map extendInfo. Calling setData again
 * updates the same object in place. Several fields keep their previous value when the notify
 * carries 0 or leaves out the key, so the object builds up state across notifications. setData
 * does not touch the MVP seat lists, pkWin, ace or pkTmvpUserAvatarUrl. clone gives a copy whose
 * two seat lists can be changed without affecting the original.
 */
package com.yy.mobile.channelpk.coremodule.model;

import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol;
import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpSeatRankItem;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelPkNotifyInfo implements Cloneable {

    /**
     * setData makes this true only when extendInfo's isMvp parses to 1; any other parsed value
     * makes it false.
     */
    public boolean isMvpMode = false;
    //PK状态
    public int state;
    //PK类型
    public int type;
    public int result;
    //赛事名称
    public String title;
    public String pntitle;
    public long luid;
    //左侧昵称
    public String lnick;
    public String lhead_url;
    public long ruid;
    //右侧昵称
    public String rnick;
    public String rhead_url;
    // 左侧人数
    public int lnum;
    // 右侧人数
    public int rnum;
    // PK剩余时间
    public int ltime;
    //同步服务器时间
    public long now;
    public int tlen;
    //左侧顶级频道Id
    public long ltopcid;
    //右侧子频道Id
    public long rsubcid;
    //右侧顶级频道Id
    public long rtopcid;
    //左侧子频道Id
    public long lsubcid;
    //PK准备阶段时长
    public int ppDuration;
    //PK阶段时长
    public int pkDuration;
    //PK惩罚阶段时长
    public int pnDuration;
    //pk出错时 错误文案描述
    public String errDesc;
    //左侧状态
    public int lstatus;
    //右侧状态
    public int rstatus;
    //邀请用户 uid
    public long iv_uid;
    //邀请用户 top
    public long iv_top_id;
    //邀请用户 sub
    public long iv_sub_id;
    //邀请用户 昵称
    public String iv_name;
    //邀请用户 头像地址链接
    public String iv_head_url;
    //邀请剩余的秒数
    public int iv_left_sec;
    public int pk_type;

    public int simpleVer;
    /**
     * setData replaces this with the notify's own map object rather than a copy, so the empty map
     * here only matters before the first setData; a clone shares the same map.
     */
    public Map<String, String> extendInfo = new HashMap<>();

    /**
     * Copies one notify into this object and can be called again on the same instance; fields
     * guarded by a zero check or a containsKey check carry over from the previous call.
     */
    public void setData(ChannelPKProtocol.PCrossPKNotify notify) {
        this.extendInfo = notify.extendInfo;
        // The core fields from here to type are overwritten on every call, whatever their values.
        this.state = notify.state.intValue();
        this.result = notify.result.intValue();
        this.lnick = notify.lnick;
        this.lhead_url = notify.lhead_url;
        this.rnick = notify.rnick;
        this.rhead_url = notify.rhead_url;
        this.lnum = notify.lnum.intValue();
        this.luid = notify.luid.longValue();
        this.ruid = notify.ruid.longValue();
        this.rnum = notify.rnum.intValue();
        this.ltime = notify.ltime.intValue();
        this.now = notify.now.longValue();
        this.tlen = notify.tlen.intValue();
        //主播的频道cid仅在不为0时替换，否则保留原值
        if (notify.ltopcid.longValue() != 0) {
            this.ltopcid = notify.ltopcid.longValue();
        }
        if (notify.lsubcid.longValue() != 0) {
            this.lsubcid = notify.lsubcid.longValue();
        }

        //嘉宾的频道cid如果不为0的话替换
        if (notify.rtopcid.longValue() != 0) {
            this.rtopcid = notify.rtopcid.longValue();
        }
        if (notify.rsubcid.longValue() != 0) {
            this.rsubcid = notify.rsubcid.longValue();
        }
        this.ppDuration = notify.ppDuration.intValue();
        this.pkDuration = notify.pkDuration.intValue();
        this.pnDuration = notify.pnDuration.intValue();
        this.errDesc = notify.errDesc;
        this.pntitle = notify.pntitle;
        this.title = notify.title;
        this.type = notify.type.intValue();

        // When the notify has no map, every field set below keeps the value it held before this
        // call, including isRankMode.
        if (extendInfo != null) {
            this.lstatus = StringUtils.safeParseInt(extendInfo.get("lstatus"));
            this.rstatus = StringUtils.safeParseInt(extendInfo.get("rstatus"));
            this.iv_uid = StringUtils.safeParseLong(extendInfo.get("iv_uid"));
            this.iv_top_id = StringUtils.safeParseLong(extendInfo.get("iv_top_id"));
            this.iv_sub_id = StringUtils.safeParseLong(extendInfo.get("iv_sub_id"));
            this.iv_name = extendInfo.get("iv_name");
            this.iv_head_url = extendInfo.get("iv_head_url");
            this.iv_left_sec = StringUtils.safeParseInt(extendInfo.get("iv_left_sec"));
            this.pk_type = StringUtils.safeParseInt(extendInfo.get("pk_type"));
            this.simpleVer = StringUtils.safeParseInt(extendInfo.get("simpleVer"));

            this.isMvpMode = StringUtils.safeParseInt(extendInfo.get("isMvp")) == 1;
            // Setting false when the key is missing stops rank mode from a previous notify from
            // carrying over.
            if (extendInfo.containsKey("isRankMatch")) {
                this.isRankMode = StringUtils.safeParseInt(extendInfo.get("isRankMatch")) == 1;
            } else {
                this.isRankMode = false;
            }
            //左侧pk资料URL
            if (extendInfo.containsKey("lMobCoolPKUrl")) {
                this.lMobCoolPKUrl = extendInfo.get("lMobCoolPKUrl");
            }
            //右侧pk资料URL
            if (extendInfo.containsKey("rMobCoolPKUrl")) {
                this.rMobCoolPKUrl = extendInfo.get("rMobCoolPKUrl");
            }
            //段位赛所需参数
            if (isRankMode) {
                this.lDivision = StringUtils.safeParseInt(extendInfo.get("lDivision"));
                this.lPhase = StringUtils.safeParseInt(extendInfo.get("lPhase"));
                this.lStarNum = StringUtils.safeParseInt(extendInfo.get("lStarNum"));
                this.rDivision = StringUtils.safeParseInt(extendInfo.get("rDivision"));
                this.rPhase = StringUtils.safeParseInt(extendInfo.get("rPhase"));
                this.minTicketForStar = StringUtils.safeParseLong(extendInfo.get("minTicketForStar"));
                this.effectType = StringUtils.safeParseInt(extendInfo.get("effectType"));
            } else {
                // Outside rank mode all rank fields become -1, so isRankMatch "0" or no key at all
                // gives lDivision = -1 and minTicketForStar = -1, marking them as not applicable.
                this.lDivision = -1;
                this.lPhase = -1;
                this.lStarNum = -1;
                this.rDivision = -1;
                this.rPhase = -1;
                this.minTicketForStar = -1l;
                this.effectType = -1;
            }
            // When divisionVer is absent the earlier value stays, starting from the field default
            // of 1; lgrowthValue is read only when the version is 2, so under any other version it
            // keeps its previous value.
            if (extendInfo.containsKey("divisionVer")) {
                this.divisionVer = StringUtils.safeParseInt(extendInfo.get("divisionVer"));
                if (this.divisionVer == 2) {
                    //V1默认的是1，V2是2，V1不需要段位成长值，V2才需要
                    this.lgrowthValue = StringUtils.safeParseLong(extendInfo.get("lgrowthValue"));
                }
            }
            //传递特效类型
            if (extendInfo.containsKey("lSpecialStyle")) {
                this.lSpecialStyle = StringUtils.safeParseInt(extendInfo.get("lSpecialStyle"));
            }
            // Each special style is replaced only when its key exists, whereas the fields from
            // effectTypeV2 down are parsed on every call that has a map.
            if (extendInfo.containsKey("rSpecialStyle")) {
                this.rSpecialStyle = StringUtils.safeParseInt(extendInfo.get("rSpecialStyle"));
            }
            this.effectTypeV2 = StringUtils.safeParseInt(extendInfo.get("effectTypeV2"));
            //是否允许挑战和接受决斗的标志位
            this.challengeNotify = StringUtils.safeParseInt(extendInfo.get("challengeNotify"));
            //英雄擂台模式
            this.avgMod = StringUtils.safeParseInt(extendInfo.get("avgMod"));
            this.avgMinTicket = StringUtils.safeParseLong(extendInfo.get("avgMinTicket"));
            this.netWinPercent = StringUtils.safeParseInt(extendInfo.get("netWinPercent"));
            this.avgLeftSec = StringUtils.safeParseInt(extendInfo.get("avgLeftSec"));
            //英雄擂台播报
            this.nextAvg = StringUtils.safeParseInt(extendInfo.get("nextAvg"));
            this.avgRes = StringUtils.safeParseInt(extendInfo.get("avgRes"));

            this.lEffect = StringUtils.safeParseInt(extendInfo.get("lEffect"));
            this.rEffect = StringUtils.safeParseInt(extendInfo.get("rEffect"));
            // broadcastCont goes through objectToString instead of being stored as the raw map
            // value like iv_name.
            this.broadcastCont = StringUtils.objectToString(extendInfo.get("broadcastCont"));
            this.broadcastPri = StringUtils.safeParseInt(extendInfo.get("broadcastPri"));
            this.broadcastShowSec = StringUtils.safeParseInt(extendInfo.get("broadcastShowSec"));
        }
    }

    //PK呼吸灯相关
    public String pkWin;
    /**
     * Seat ranking lists for each side; setData never fills them, and clone gives each copy its
     * own list objects.
     */
    public List<PkMvpSeatRankItem> leftList = new ArrayList<>();
    public List<PkMvpSeatRankItem> rightList = new ArrayList<>();
    /**
     * Starts at -1; setData does not change it.
     */
    public int ace = -1;
    public String pkTmvpUserAvatarUrl = "";


    public boolean isRankMode = false;
    public int lDivision;
    public int lPhase;
    public int lStarNum;
    public int rDivision;
    public int rPhase;
    public String lMobCoolPKUrl;
    public String rMobCoolPKUrl;
    //单场星星所需的保底票数
    public long minTicketForStar;
    /**
     * Starts at -1 and is parsed only in rank mode; outside rank mode setData sets it back to -1.
     */
    public int effectType = -1;

    /**
     * Starts at 1 and changes only when a notify's map carries divisionVer.
     */
    public int divisionVer = 1;
    /**
     * Read only when divisionVer is 2; otherwise it keeps its previous value.
     */
    public long lgrowthValue;

    public int lEffect;
    public int rEffect;
    //播报内容
    public String broadcastCont;
    public int broadcastPri;
    //显示时长
    public int broadcastShowSec;

    /**
     * Parsed on every setData that has a map, with no rank-mode condition, unlike effectType.
     */
    public int effectTypeV2;


    public int nextAvg;
    public int avgRes;
    //是否允许挑战和接受的标志位
    public int challengeNotify;
    //英雄擂台模式
    public int avgMod;
    public long avgMinTicket;
    public int netWinPercent;
    public int avgLeftSec;


    public int lSpecialStyle;
    public int rSpecialStyle;


    /**
     * 克隆ChannelPkNotifyInfo
     */

    @Override
    public ChannelPkNotifyInfo clone() {
        ChannelPkNotifyInfo cloneObj;
        try {
            // super.clone copies each field shallowly, so strings, the extendInfo map and the list
            // items are shared with the original.
            cloneObj = (ChannelPkNotifyInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone does not throw this here because the class implements Cloneable;
            // rethrowing it unchecked lets the override drop the checked exception, so callers
            // need no try block.
            throw new RuntimeException(e);
        }
        // Fresh lists let the copy add or remove seat items without changing the original, though
        // the PkMvpSeatRankItem objects themselves are still shared.
        cloneObj.leftList = new ArrayList<>(leftList);
        cloneObj.rightList = new ArrayList<>(rightList);

        return cloneObj;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of the state for logging; the lists and the map are printed
        // through their own toString.
        return "ChannelPkNotifyInfo{" +
                "isMvpMode=" + isMvpMode +
                ", state=" + state +
                ", type=" + type +
                ", result=" + result +
                ", title='" + title + '\'' +
                ", pntitle='" + pntitle + '\'' +
                ", luid=" + luid +
                ", lnick='" + lnick + '\'' +
                ", lhead_url='" + lhead_url + '\'' +
                ", ruid=" + ruid +
                ", rnick='" + rnick + '\'' +
                ", rhead_url='" + rhead_url + '\'' +
                ", lnum=" + lnum +
                ", rnum=" + rnum +
                ", ltime=" + ltime +
                ", now=" + now +
                ", tlen=" + tlen +
                ", ltopcid=" + ltopcid +
                ", rsubcid=" + rsubcid +
                ", rtopcid=" + rtopcid +
                ", lsubcid=" + lsubcid +
                ", ppDuration=" + ppDuration +
                ", pkDuration=" + pkDuration +
                ", pnDuration=" + pnDuration +
                ", errDesc='" + errDesc + '\'' +
                ", lstatus=" + lstatus +
                ", rstatus=" + rstatus +
                ", iv_uid=" + iv_uid +
                ", iv_top_id=" + iv_top_id +
                ", iv_sub_id=" + iv_sub_id +
                ", iv_name='" + iv_name + '\'' +
                ", iv_head_url='" + iv_head_url + '\'' +
                ", iv_left_sec=" + iv_left_sec +
                ", pk_type=" + pk_type +
                ", simpleVer=" + simpleVer +
                ", pkWin='" + pkWin + '\'' +
                ", leftList=" + leftList +
                ", rightList=" + rightList +
                ", ace=" + ace +
                ", extendInfo=" + extendInfo +
                ", isRankMode=" + isRankMode +
                ", lDivision=" + lDivision +
                ", lPhase=" + lPhase +
                ", lStarNum=" + lStarNum +
                ", rDivision=" + rDivision +
                ", rPhase=" + rPhase +
                ", lMobCoolPKUrl='" + lMobCoolPKUrl + '\'' +
                ", rMobCoolPKUrl='" + rMobCoolPKUrl + '\'' +
                ", minTicketForStar=" + minTicketForStar +
                ", effectType=" + effectType +
                ", effectTypeV2=" + effectTypeV2 +
                ", divisionVer=" + divisionVer +
                ", lgrowthValue=" + lgrowthValue +
                ", lEffect=" + lEffect +
                ", rEffect=" + rEffect +
                ", broadcastCont='" + broadcastCont + '\'' +
                ", broadcastPri=" + broadcastPri +
                ", broadcastShowSec=" + broadcastShowSec +
                ", nextAvg=" + nextAvg +
                ", avgRes=" + avgRes +
                ", challengeNotify=" + challengeNotify +
                ", avgMod=" + avgMod +
                ", avgMinTicket=" + avgMinTicket +
                ", netWinPercent=" + netWinPercent +
                ", avgLeftSec=" + avgLeftSec +
                ", lSpecialStyle=" + lSpecialStyle +
                ", rSpecialStyle=" + rSpecialStyle +
                '}';
    }
}
