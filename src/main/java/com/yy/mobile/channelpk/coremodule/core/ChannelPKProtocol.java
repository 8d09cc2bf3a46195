/*
 * Defines the channel PK message set as classes implementing IEntProtocol, each identified by a
 * pair of Uint32 codes. One is a group code: CHANNEL_PK_MAX for the PK flow, PK_MVP_MAX for the
 * contributor and punishment messages. The other is a min code unique within this class. Request
 * classes fill public fields and write them in toString(ByteString) through a Pack, leaving
 * unString empty. Response and push classes do the reverse, popping fields from an Unpack in a
 * fixed order, and every class does only one of the two. Every payload includes an extendInfo
 * string map, and registerProtocols passes the classes to ProtosMapper.add.
 */
package com.yy.mobile.channelpk.coremodule.core;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.yymobile.core.ent.ProtosMapper;
import com.yymobile.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道PK/跨频道PK相关协议
 */
public class ChannelPKProtocol {

    /**
     * Group codes. A message is named by its max code together with its min code. The PK_MVP min
     * codes 0x33 to 0x39 are only reported under PK_MVP_MAX, and every other min code in this
     * class is paired with CHANNEL_PK_MAX.
     */
    public static final class MsgMaxType {
        public static final Uint32 CHANNEL_PK_MAX = new Uint32(0x253A);  //9530

        public static final Uint32 PK_MVP_MAX = new Uint32(0x2541);  //9537
    }

    /**
     * Sub-type codes, all distinct from one another. Where a response code is declared it is its
     * request's code plus one, for example FRIENDLISTREQ 0x08 and FRIENDLISTRSP 0x09, or
     * PK_SEARCH_FRIEND 25 and 26. The MVP notify 0x34 follows its request 0x33 in the same way.
     */
    public static class MsgMinType {
        public static final Uint32 CHANNEL_PK_NOTIFY_MIN = new Uint32(0x01);
        public static final Uint32 CHANNEL_PK_LOAD_MIN = new Uint32(0x02);
        public static final Uint32 CHANNEL_PK_INTO_MIN = new Uint32(0x03);
        public static final Uint32 CHANNEL_PK_QUIT_MIN = new Uint32(0x04);
        public static final Uint32 CHANNEL_PK_ACCEPT_MIN = new Uint32(0x05);
        public static final Uint32 CHANNEL_PK_REFUSE_MIN = new Uint32(0x06);
        public static final Uint32 CHANNEL_PK_INVITE_MIN = new Uint32(0x07);

        public static final Uint32 CHANNEL_PK_FRIENDLISTREQ_MIN = new Uint32(0x08);
        public static final Uint32 CHANNEL_PK_FRIENDLISTRSP_MIN = new Uint32(0x09);
        public static final Uint32 CHANNEL_PK_ATTENTIONLISTREQ_MIN = new Uint32(0x0A);
        public static final Uint32 CHANNEL_PK_ATTENTIONLISTRSP_MIN = new Uint32(0x0B);

        /**
         * These are written as four-digit hex, so 0x000E is 14 and 0x0011 is 17. They sit between
         * the attention pair at 0x0A/0x0B and the friend config pair at 0x14/0x15.
         */
        public static final Uint32 CROSSPK_STOPPK_REQ = new Uint32(0x000E);
        public static final Uint32 CROSSPK_STOPPK_RSP = new Uint32(0x000F);
        public static final Uint32 CROSSPK_FRIPK_SWITCH_REQ = new Uint32(0x0010);
        public static final Uint32 CROSSPK_FRIPK_SWITCH_RSP = new Uint32(0x0011);

        public static final Uint32 CROSSPK_GETFRIEND_CONFIG_REQ = new Uint32(0x14);
        public static final Uint32 CROSSPK_GETFRIEND_CONFIG_RSP = new Uint32(0x15);

        public static final Uint32 PK_MVP_MVPINFO_REQ = new Uint32(0x33);
        public static final Uint32 PK_MVP_MVPINFO_NOTIFY = new Uint32(0x34);
        public static final Uint32 PK_MVP_JZRANKINFO_REQ = new Uint32(0x35);
        public static final Uint32 PK_MVP_JZRANKINFO_RSP = new Uint32(0x36);
        public static final Uint32 PK_MVP_PUNISHSELECT_NOTIFY = new Uint32(0x37);
        public static final Uint32 PK_MVP_PUNISHSELECT_REQ = new Uint32(0x38);
        public static final Uint32 PK_MVP_PUNISHSELECT_RSP = new Uint32(0x39);

        /**
         * The revenge and search codes are decimal literals. 27, 29, 25 and 26 are 0x1B, 0x1D,
         * 0x19 and 0x1A. Check a new code against both notations before adding it, since the rest
         * of the block is in hex.
         */
        public static final Uint32 PK_REVENGE_INVITE_REQ = new Uint32(27);

        public static final Uint32 PK_REVENGE_CONFIRM_INVITE_REQ = new Uint32(29);
        public static final Uint32 PK_SEARCH_FRIEND_REQ = new Uint32(25);
        public static final Uint32 PK_SEARCH_FRIEND_RSP = new Uint32(26);
    }

    /**
     * The outer class holds no instance state, so this always returns the same fixed text.
     */
    @Override
    public String toString() {
        return "ChannelPKProtocol{}";
    }

    /**
     * 推送协议
     */
    public static class PCrossPKNotify implements IEntProtocol {
        /**
         * Push message that is only read: unString does the work and toString(ByteString) leaves
         * its argument untouched. Both codes are static, so every instance reports min 0x01 under
         * CHANNEL_PK_MAX.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_NOTIFY_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        /**
         * Numeric fields start at Uint32(0) and strings at null. A notify that was never unpacked
         * therefore prints zeros and 'null' values from toString.
         */
        public Uint32 state = new Uint32(0);               /**<	PK状态 */
        public Uint32 type = new Uint32(0);                /**<	PK类型 */
        public Uint32 result = new Uint32(0);              /**<	PK结果 */

        public String title;                               /**<	发起成功提示 */
        public String pntitle;                             /**<	邀请确认界面title信息 */

        public Uint32 luid = new Uint32(0);                /**<	主播PK左侧uid */
        public String lnick;                               /**<	主播PK左侧昵称 */
        public String lhead_url;                           /**<	主播PK左侧头像 */

        public Uint32 ruid = new Uint32(0);                /**<	主播PK右侧uid */
        public String rnick;                               /**<	主播PK右侧昵称 */
        public String rhead_url;                           /**<	主播PK右侧头像 */

        public Uint32 lnum = new Uint32(0);                /**<	PK投票左侧数量 */
        public Uint32 rnum = new Uint32(0);                /**<	投票右侧数量 */
        public Uint32 ltime = new Uint32(0);               /**<	PK剩余时间 */

        /**
         * This is the only 64-bit field in the message and is popped with popUint64 between ltime
         * and tlen. Reading it as 32-bit would shift tlen and every field after it.
         */
        public Uint64 now = new Uint64(0);                 /**<	服务器当前时间戳, 当需要客户端进行时间倒计时时可以有一个参考时间 */

        public Uint32 tlen = new Uint32(0);                /**<	标题总时间间隔 */
        public Uint32 ltopcid = new Uint32(0);             /**<	左边的cid_main */
        public Uint32 lsubcid = new Uint32(0);             /**<	左边的cid_sub */
        public Uint32 rtopcid = new Uint32(0);             /**<	右边的cid_main */
        public Uint32 rsubcid = new Uint32(0);             /**<	右边的cid_sub */
        public Uint32 ppDuration = new Uint32(0);          /**<	预备结束时间：PP_duration秒 */
        public Uint32 pkDuration = new Uint32(0);          /**<	pk结束时间：PK_duration秒 */
        public Uint32 pnDuration = new Uint32(0);          /**<	惩罚结束时间：PN_duration秒 */
        public String errDesc;                             /**<	详细错误描述 */

        /**
         * Passed to UnmarshalContainer as the target map and never reassigned, so the reference
         * held by this field stays the same object for the life of the instance.
         */
        public Map<String, String> extendInfo = new HashMap<>();


        /**
         * The getters return the static codes rather than anything derived from fields, so the
         * pair never changes with message content.
         */
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Left empty because this message is only received. Calling it leaves byteString as it
         * was.
         */
        @Override
        public void toString(ByteString byteString) {
        }

        /**
         * Pops fields strictly in wire order. The order is three status words, two titles, left
         * uid/nick/head, right uid/nick/head, the two vote counts, remaining time, the 64-bit
         * timestamp, tlen, four channel ids, three durations, errDesc, then the extend map. A
         * field inserted anywhere other than where the sender writes it misaligns every later pop.
         */
        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            state = unpack.popUint32();
            type = unpack.popUint32();
            result = unpack.popUint32();
            title = unpack.popString();
            pntitle = unpack.popString();
            luid = unpack.popUint32();
            lnick = unpack.popString();
            lhead_url = unpack.popString();
            ruid = unpack.popUint32();
            rnick = unpack.popString();
            rhead_url = unpack.popString();
            lnum = unpack.popUint32();
            rnum = unpack.popUint32();
            ltime = unpack.popUint32();
            now = unpack.popUint64();
            tlen = unpack.popUint32();
            ltopcid = unpack.popUint32();
            lsubcid = unpack.popUint32();
            rtopcid = unpack.popUint32();
            rsubcid = unpack.popUint32();
            ppDuration = unpack.popUint32();
            pkDuration = unpack.popUint32();
            pnDuration = unpack.popUint32();
            errDesc = unpack.popString();
            // The map is the last item popped. The method reads nothing after it, so any trailing
            // bytes are ignored.
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        /**
         * Lists every field in declaration order, which here matches the pop order. Strings are
         * wrapped in quotes, so a null title prints as title='null' and an empty one as title=''.
         */
        @Override
        public String toString() {
            return "PCrossPKNotify{" +
                    "state=" + state +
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
                    ", lsubcid=" + lsubcid +
                    ", rtopcid=" + rtopcid +
                    ", rsubcid=" + rsubcid +
                    ", ppDuration=" + ppDuration +
                    ", pkDuration=" + pkDuration +
                    ", pnDuration=" + pnDuration +
                    ", errDesc='" + errDesc + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 加载Pk协议命令
     */
    public static class PCrossPKLoad implements IEntProtocol {
        /**
         * Request whose whole payload is the extend map. unString is empty because this code is
         * only sent.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_LOAD_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            // Builds the bytes in a new Pack, then stores them with setBytes, replacing whatever
            // byteString held. With an empty extendInfo the payload is only what
            // marshalMapStringString writes for an empty map.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        /**
         * Empty: nothing is read for this code.
         */
        @Override
        public void unString(ByteString byteString) {

        }
    }

    /**
     * 进入Pk协议命令
     */
    public static class PCrossPKGo implements IEntProtocol {
        /**
         * Same wire shape as the load request; only the min code, 0x03 instead of 0x02, tells the
         * two apart.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_INTO_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            // A new Pack per call, so calling this twice produces the same bytes for unchanged
            // fields.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {
        }

        @Override
        public String toString() {
            return "PCrossPKGo{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 退出PK协议命令
     */
    public static class PCrossPKQuit implements IEntProtocol {
        /**
         * Again only the extend map is sent; min code 0x04 separates this from the load and go
         * requests, which share its layout.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_QUIT_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }

        @Override
        public String toString() {
            return "PCrossPKQuit{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 0x5:邀请确认Pk协议命令
     */
    public static class PCrossPKAccept implements IEntProtocol {
        /**
         * Reply to an invite that carries the inviter's uid, then the extend map. Accept and
         * refuse share this exact layout.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_ACCEPT_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 uid = new Uint32(0);                 /**<	发起方uid */
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            // uid is pushed before the map. If the caller never sets it, its default Uint32(0)
            // goes on the wire.
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }

        @Override
        public String toString() {
            return "PCrossPKAccept{" +
                    "uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 0x6:拒绝邀请协议命令
     */
    public static class PCrossPKRefuse implements IEntProtocol {

        /**
         * Same bytes as the accept message, uid then map; only min code 0x06 instead of 0x05 marks
         * it as a refusal.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_REFUSE_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 uid = new Uint32(0);                 /**<	发起方uid */
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    /**
     * 7:邀请Pk协议命令
     */
    public static class PCrossPKInvite implements IEntProtocol {

        /**
         * Sends the invitee uid from tuid, which defaults to 0, followed by the extend map.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_INVITE_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 tuid = new Uint32(0);                /**<	被邀请方uid */
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            // tuid must go first; the map is written after it, matching the uid-then-map shape of
            // the accept and refuse requests.
            pack.push(tuid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    public static class PCrossPKFriendReq implements IEntProtocol {

        /**
         * Paged friend list request. page is pushed before size, and both default to 0 when left
         * unset, so an untouched instance asks for page 0 with size 0.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_FRIENDLISTREQ_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 page = new Uint32(0);
        public Uint32 size = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {

            Pack pack = new Pack();
            // Order is page, size, map. Swapping the two pushes would send the page number as the
            // size.
            pack.push(page);
            pack.push(size);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }

        @Override
        public String toString() {
            return "PCrossPKFriendReq{" +
                    "page=" + page +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class PCrossPKFriendRsp implements IEntProtocol {
        /**
         * Response to min code 0x08, using the next code, 0x09.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public List<Map<String, String>> dataset = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            // Pops the entry list first, one string map per entry, then the trailing extend map.
            // There is no leading result word, unlike the search response.
            Unpack unpack = new Unpack(byteString.getBytes());
            // dataset is filled through the helper and never reassigned, so callers holding the
            // list see the decoded entries.
            UnmarshalContainer.unmarshalColMapStringString(unpack, dataset);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            // The log label PCrossPKListRspBase is also used by PCrossPKAttentionRsp, so the two
            // print the same prefix.
            return "PCrossPKListRspBase{" +
                    "dataset=" + dataset +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class PCrossPKAttentionReq implements IEntProtocol {
        /**
         * Attention list request paired with response code 0x0B.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_ATTENTIONLISTREQ_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;


        public Uint32 page = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {

            // Unlike the friend list request, only page is pushed before the map, with no size
            // field, so the payload is one word shorter.
            Pack pack = new Pack();
            pack.push(page);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    public static class PCrossPKAttentionRsp implements IEntProtocol {
        /**
         * Decodes exactly like the friend list response, a map list then the extend map, under min
         * code 0x0B instead of 0x09.
         */
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_ATTENTIONLISTRSP_MIN;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public List<Map<String, String>> dataset = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            // List before map; reversing these two calls would read the list bytes as the map.
            UnmarshalContainer.unmarshalColMapStringString(unpack, dataset);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PCrossPKListRspBase{" +
                    "dataset=" + dataset +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * pk请求终止协议
     */
    public static class PCrossPKstopPkReq implements IEntProtocol {
        /**
         * Stop request: one m_type word, initialized to 0, then the extend map.
         */
        public static final Uint32 sMinType = MsgMinType.CROSSPK_STOPPK_REQ;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 m_type = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {

            Pack pack = new Pack();
            // m_type is pushed first and is the only fixed field.
            pack.push(m_type);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());

        }

        @Override
        public void unString(ByteString byteString) {

        }

        @Override
        public String toString() {
            return "PCrossPKstopPkReq{" +
                    "m_type=" + m_type +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 用户终止协议回复
     */
    public static class PCrossPKstopPkRsp implements IEntProtocol {
        /**
         * Every Uint32 here is declared without a value. They stay null until unString runs, and
         * toString prints null for them before then.
         */
        public static final Uint32 sMinType = MsgMinType.CROSSPK_STOPPK_RSP;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 result;//返回结果
        public Uint32 m_type;//PK类型
        public Uint32 m_lefttimes;//今日剩余挑战次数
        public Uint32 forbidsec;//禁豆时间
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
        }

        @Override
        public void unString(ByteString byteString) {
            // Wire order is m_type, result, m_lefttimes, forbidsec. The field declarations and
            // toString put result first, so any edit must follow these pops, not the declaration
            // order.
            Unpack unpack = new Unpack(byteString.getBytes());
            m_type = unpack.popUint32();
            result = unpack.popUint32();
            m_lefttimes = unpack.popUint32();
            forbidsec = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PCrossPKstopPkRsp{" +
                    "result=" + result +
                    ", m_type=" + m_type +
                    ", m_lefttimes=" + m_lefttimes +
                    ", forbidsec=" + forbidsec +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 设置我开放和好友PK
     */
    public static class PCrossPKFriPKSwitchReq implements IEntProtocol {
        /**
         * Sends the requested switch state in m_type, default 0, then the extend map. The response
         * class uses the next code, 0x11.
         */
        public static final Uint32 sMinType = MsgMinType.CROSSPK_FRIPK_SWITCH_REQ;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 m_type = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            pack.push(m_type);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {
        }

        @Override
        public String toString() {
            return "PCrossPKFriPKSwitchReq{" +
                    "m_type=" + m_type +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 设置好友pk开关响应协议
     */
    public static class PCrossPKFriPKSwitchRsp implements IEntProtocol {
        /**
         * All fixed fields start null and are set only by unString.
         */
        public static final Uint32 sMinType = MsgMinType.CROSSPK_FRIPK_SWITCH_RSP;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 result;//返回结果
        public Uint32 m_type;//状态
        public String err_desc;//错误描述
        public Map<String, String> extendInfo = new HashMap<>();


        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
        }

        @Override
        public void unString(ByteString byteString) {
            // Pops m_type before result, then err_desc as a string and finally the map. As in the
            // stop response, the field declarations list result first.
            Unpack unpack = new Unpack(byteString.getBytes());
            m_type = unpack.popUint32();
            result = unpack.popUint32();
            err_desc = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            // The log label is a Chinese description rather than the class name, so log searches
            // must use that text instead of PCrossPKFriPKSwitchRsp.
            return "设置好友pk开关响应协议{" +
                    "result=" + result +
                    ", m_type=" + m_type +
                    ", err_desc='" + err_desc + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 获取好友pk开关配置和邀请好友总人数协议
     */
    public static class PCrossPKGetFriendConfigReq implements IEntProtocol {
        /**
         * Query with no fixed fields; the payload is only the extend map, sent under 0x14.
         */
        public static final Uint32 sMinType = MsgMinType.CROSSPK_GETFRIEND_CONFIG_REQ;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            // With nothing but extendInfo to write, this matches the load request's serializer
            // line for line.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {
        }

        @Override
        public String toString() {
            return "PCrossPKGetFriendConfigReq{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 获取好友pk开关配置和邀请好友总人数协议
     */
    public static class PCrossPKGetFriendConfigRsp implements IEntProtocol {
        /**
         * Response under 0x15; its three numeric fields stay null until unString.
         */
        public static final Uint32 sMinType = MsgMinType.CROSSPK_GETFRIEND_CONFIG_RSP;
        public static final Uint32 sMaxType = MsgMaxType.CHANNEL_PK_MAX;

        public Uint32 total_count;//邀请好友总人数
        public Uint32 is_open_fripk;//用户当前开放和好友pk状态 1开放 0不开放
        public Uint32 result;//返回结果
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
        }

        @Override
        public void unString(ByteString byteString) {
            // Pops in declaration order: total_count, is_open_fripk, result, then the map. result
            // comes third, after the two data fields, while the stop and switch responses pop it
            // second.
            Unpack unpack = new Unpack(byteString.getBytes());
            total_count = unpack.popUint32();
            is_open_fripk = unpack.popUint32();
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            // The label prints total_count under the name totalCount; the other names match their
            // fields.
            return "PCrossPKGetFriendConfigRsp{" +
                    "totalCount=" + total_count +
                    ", is_open_fripk=" + is_open_fripk +
                    ", result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    //获取左右最高贡献者信息
    public static class PCrossPKMVPInfoReq implements IEntProtocol {
        /**
         * No default values. Unlike the Uint32(0) fields of the channel PK requests, topCid and
         * subCid are null until a caller assigns them, which must happen before
         * toString(ByteString).
         */
        public Uint32 topCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 subCid;//对应的那一场pk的左边主播的子频道ID
        public Map<String, String> extendInfo = new HashMap<>();

        /**
         * No static sMaxType or sMinType copies exist here; both codes come straight from the
         * constant classes.
         */
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_MVPINFO_REQ;
        }

        @Override
        public void toString(ByteString byteString) {
            // Top channel id, then sub channel id, then the map.
            Pack pack = new Pack();
            pack.push(topCid);
            pack.push(subCid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        /**
         * Empty: this request is never read back.
         */
        @Override
        public void unString(ByteString byteString) {
        }
    }

    //推送左右最高贡献者信息
    public static class PCrossPKMVPInfoNotify implements IEntProtocol {

        /**
         * Push of the top contributors for both sides of one PK, under min code 0x34.
         */
        public Uint32 leftTopCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 leftSubCid;//对应的那一场pk的左边主播的子频道ID
        public Uint32 rightTopCid;//对应的那一场pk的右边主播的主频道ID
        public Uint32 rightSubCid;//对应的那一场pk的右边主播的子频道ID

        public Uint32 leftUid;//左边的uid，用来请求判断
        public Uint32 rightUid;//右边的uid，用来请求判断

        public Map<String, String> extendInfo = new HashMap<>();
        public List<Map<String, String>> leftSeatList = new ArrayList<>();
        public List<Map<String, String>> rightSeatList = new ArrayList<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_MVPINFO_NOTIFY;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        /**
         * Reads four channel ids (left top, left sub, right top, right sub), then two uids, then
         * the extend map, and only after it the two seat lists. Here extendInfo sits in the middle
         * of the payload, unlike every CHANNEL_PK_MAX message, where it is the last item.
         */
        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            leftTopCid = unpack.popUint32();
            leftSubCid = unpack.popUint32();
            rightTopCid = unpack.popUint32();
            rightSubCid = unpack.popUint32();

            leftUid = unpack.popUint32();
            rightUid = unpack.popUint32();

            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
            // The left list is popped before the right. Swapping these calls would give each side
            // the other's seats.
            UnmarshalContainer.unmarshalColMapStringString(unpack, leftSeatList);
            UnmarshalContainer.unmarshalColMapStringString(unpack, rightSeatList);
        }

        @Override
        public String toString() {
            return "PCrossPKMVPInfoNotify{" +
                    "leftTopCid=" + leftTopCid +
                    ", leftSubCid=" + leftSubCid +
                    ", rightTopCid=" + rightTopCid +
                    ", rightSubCid=" + rightSubCid +
                    ", leftUid=" + leftUid +
                    ", rightUid=" + rightUid +
                    ", extendInfo=" + extendInfo +
                    ", leftSeatList=" + leftSeatList +
                    ", rightSeatList=" + rightSeatList +
                    '}';
        }
    }

    //获取左右礼物最高赠送者信息
    public static class PCrossPKMVPJZRankInfoReq implements IEntProtocol {
        /**
         * Same layout as the MVP info request, topCid, subCid, map, distinguished by min code
         * 0x35. The two fields also start null.
         */
        public Uint32 topCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 subCid;//对应的那一场pk的左边主播的子频道ID
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_JZRANKINFO_REQ;
        }

        @Override
        public void toString(ByteString byteString) {
            // Same two pushes and map as the MVP info request.
            Pack pack = new Pack();
            pack.push(topCid);
            pack.push(subCid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    //推送左右礼物最高赠送者信息
    public static class PCrossPKMVPJZRankInfoRsp implements IEntProtocol {
        /**
         * Decoded response for 0x35 sent under 0x36. Its fields stay null until unString.
         */
        public Uint32 leftTopCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 leftSubCid;//对应的那一场pk的左边主播的子频道ID
        public Uint32 rightTopCid;//对应的那一场pk的右边主播的主频道ID
        public Uint32 rightSubCid;//对应的那一场pk的右边主播的子频道ID

        public Uint32 leftUid;
        public Uint32 rightUid;

        public Map<String, String> extendInfo = new HashMap<>();
        public List<Map<String, String>> leftRankList = new ArrayList<>();
        public List<Map<String, String>> rightRankList = new ArrayList<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_JZRANKINFO_RSP;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            // Same order as the MVP info push: four channel ids, two uids, extend map, then the
            // left and right rank lists.
            Unpack unpack = new Unpack(byteString.getBytes());
            leftTopCid = unpack.popUint32();
            leftSubCid = unpack.popUint32();
            rightTopCid = unpack.popUint32();
            rightSubCid = unpack.popUint32();
            leftUid = unpack.popUint32();
            rightUid = unpack.popUint32();

            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
            // The left rank list comes before the right, mirroring the seat lists of the MVP info
            // push.
            UnmarshalContainer.unmarshalColMapStringString(unpack, leftRankList);
            UnmarshalContainer.unmarshalColMapStringString(unpack, rightRankList);
        }

        @Override
        public String toString() {
            return "PCrossPKMVPJZRankInfoRsp{" +
                    "leftTopCid=" + leftTopCid +
                    ", leftSubCid=" + leftSubCid +
                    ", rightTopCid=" + rightTopCid +
                    ", rightSubCid=" + rightSubCid +
                    ", leftUid=" + leftUid +
                    ", rightUid=" + rightUid +
                    ", extendInfo=" + extendInfo +
                    ", leftRankList=" + leftRankList +
                    ", rightRankList=" + rightRankList +
                    '}';
        }
    }

    //pk惩罚推送消息
    public static class PCrossPKMVPPunishSelectNotify implements IEntProtocol {
        /**
         * Push under 0x37 that opens the punishment choice. It carries the same id and uid header
         * as the MVP messages.
         */
        public Uint32 leftTopCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 leftSubCid;//对应的那一场pk的左边主播的子频道ID
        public Uint32 rightTopCid;//对应的那一场pk的右边主播的主频道ID
        public Uint32 rightSubCid;//对应的那一场pk的右边主播的子频道ID

        public Uint32 leftUid;//用来请求验证的
        public Uint32 rightUid;//用来请求验证的

        public Map<String, String> extendInfo = new HashMap<>();
        public List<Map<String, String>> toolList = new ArrayList<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_PUNISHSELECT_NOTIFY;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            // Reads the four ids and two uids, then the map, then a single tool list. There is one
            // list here rather than a left/right pair.
            Unpack unpack = new Unpack(byteString.getBytes());
            leftTopCid = unpack.popUint32();
            leftSubCid = unpack.popUint32();
            rightTopCid = unpack.popUint32();
            rightSubCid = unpack.popUint32();

            leftUid = unpack.popUint32();
            rightUid = unpack.popUint32();

            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
            UnmarshalContainer.unmarshalColMapStringString(unpack, toolList);
        }

        @Override
        public String toString() {
            return "PCrossPKMVPPunishSelectNotify{" +
                    "leftTopCid=" + leftTopCid +
                    ", leftSubCid=" + leftSubCid +
                    ", rightTopCid=" + rightTopCid +
                    ", rightSubCid=" + rightSubCid +
                    ", leftUid=" + leftUid +
                    ", rightUid=" + rightUid +
                    ", extendInfo=" + extendInfo +
                    ", toolList=" + toolList +
                    '}';
        }
    }

    //pk惩罚选择请求
    public static class PCrossPKMVPPunishSelectReq implements IEntProtocol {
        /**
         * Request under 0x38 that echoes the full header of four channel ids and two uids, plus
         * the selection.
         */
        public Uint32 leftTopCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 leftSubCid;//对应的那一场pk的左边主播的子频道ID
        public Uint32 rightTopCid;//对应的那一场pk的右边主播的主频道ID
        public Uint32 rightSubCid;//对应的那一场pk的右边主播的子频道ID

        public Uint32 leftUid;//用来请求验证的
        public Uint32 rightUid;//用来请求验证的

        /**
         * None of the seven Uint32 fields in this class has a default, so each must be assigned
         * before toString(ByteString).
         */
        public Uint32 selectTyle;//1为道具惩罚,2为任务惩罚

        public Map<String, String> extendInfo = new HashMap<>();


        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_PUNISHSELECT_REQ;
        }

        @Override
        public void toString(ByteString byteString) {
            // Push order is the four channel ids, the two uids, selectTyle, then the map. The
            // response pops the same sequence with result in front.
            Pack pack = new Pack();
            pack.push(leftTopCid);
            pack.push(leftSubCid);
            pack.push(rightTopCid);
            pack.push(rightSubCid);

            pack.push(leftUid);
            pack.push(rightUid);

            // selectTyle goes after the uids and before the map, the same slot in which
            // PCrossPKMVPPunishSelectRsp pops it.
            pack.push(selectTyle);

            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    //pk惩罚选择响应
    public static class PCrossPKMVPPunishSelectRsp implements IEntProtocol {
        /**
         * Popped first, ahead of the echoed header. Like the other fields, it is null until
         * unString.
         */
        public Uint32 result;

        public Uint32 leftTopCid;//对应的那一场pk的左边主播的主频道ID
        public Uint32 leftSubCid;//对应的那一场pk的左边主播的子频道ID
        public Uint32 rightTopCid;//对应的那一场pk的右边主播的主频道ID
        public Uint32 rightSubCid;//对应的那一场pk的右边主播的子频道ID

        public Uint32 leftUid;//用来请求验证的
        public Uint32 rightUid;//用来请求验证的

        public Uint32 selectTyle;//1为道具惩罚,2为任务惩罚

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.PK_MVP_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_MVP_PUNISHSELECT_RSP;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            // Layout is result, four channel ids, two uids, selectTyle, map. This class does not
            // override toString, so it logs with the default Object text.
            Unpack unpack = new Unpack(byteString.getBytes());
            result = unpack.popUint32();

            leftTopCid = unpack.popUint32();
            leftSubCid = unpack.popUint32();
            rightTopCid = unpack.popUint32();
            rightSubCid = unpack.popUint32();

            leftUid = unpack.popUint32();
            rightUid = unpack.popUint32();

            selectTyle = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
    }

    //复仇pk邀请请求
    public static class PCrossPKRevengeInviteReq implements IEntProtocol {


        /**
         * Revenge invite sent under CHANNEL_PK_MAX with decimal code 27. to_uid has no default and
         * goes out before the map.
         */
        public Uint32 to_uid;//被邀请人uid
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.CHANNEL_PK_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_REVENGE_INVITE_REQ;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            // The invitee uid is the only fixed field and precedes the extend map.
            pack.push(to_uid);

            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    //复仇pk邀请确认请求
    public static class PCrossPKRevengeConfirmInviteReq implements IEntProtocol {


        /**
         * Answer to a revenge invite under code 29. from_uid and answer both start null.
         */
        public Uint32 from_uid;//邀请人uid
        public Uint32 answer;//0表示拒绝，1表示同意
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.CHANNEL_PK_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_REVENGE_CONFIRM_INVITE_REQ;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            // from_uid is pushed before answer. Reversing them would send the 0/1 answer as the
            // inviter's uid.
            pack.push(from_uid);
            pack.push(answer);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    //搜索主播（实时）
    public static class PCrossPKSearchFriendReq implements IEntProtocol {
        /**
         * The only request here whose fixed field is a String. content starts null, is pushed with
         * pack.push and is followed by the map.
         */
        public String content;//搜索的内容
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.CHANNEL_PK_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_SEARCH_FRIEND_REQ;
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            pack.push(content);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {

        }
    }

    //返回搜索的列表
    public static class PCrossPKSearchFriendRsp implements IEntProtocol {
        /**
         * Search result under code 26. result leads the payload and stays null until unString.
         */
        public Uint32 result;//0 成功
        public List<Map<String, String>> dataset = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.CHANNEL_PK_MAX;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.PK_SEARCH_FRIEND_RSP;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());

            // result comes before the entry list. The friend and attention responses, which have
            // no result word, start directly with the list.
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalColMapStringString(unpack, dataset);
            // The map is last, after the list, as in the other CHANNEL_PK_MAX responses.
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            // Prints result, the entry maps and the extend map.
            return "PCrossPKSearchFriendRsp{" +
                    "result=" + result +
                    ", dataset=" + dataset +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Calls ProtosMapper.add once per listed class, each call passing a class object.
     */
    public static void registerProtocols() {
        // Channel PK group: min codes 0x01 through 0x15, all under CHANNEL_PK_MAX.
        ProtosMapper.add(PCrossPKNotify.class);
        ProtosMapper.add(PCrossPKLoad.class);
        ProtosMapper.add(PCrossPKGo.class);
        ProtosMapper.add(PCrossPKAccept.class);
        ProtosMapper.add(PCrossPKRefuse.class);
        ProtosMapper.add(PCrossPKInvite.class);
        ProtosMapper.add(PCrossPKFriendReq.class);
        ProtosMapper.add(PCrossPKFriendRsp.class);
        ProtosMapper.add(PCrossPKAttentionReq.class);
        ProtosMapper.add(PCrossPKAttentionRsp.class);
        ProtosMapper.add(PCrossPKstopPkReq.class);
        ProtosMapper.add(PCrossPKstopPkRsp.class);
        ProtosMapper.add(PCrossPKFriPKSwitchReq.class);
        ProtosMapper.add(PCrossPKFriPKSwitchRsp.class);
        ProtosMapper.add(PCrossPKGetFriendConfigReq.class);
        ProtosMapper.add(PCrossPKGetFriendConfigRsp.class);

        // MVP group under PK_MVP_MAX. The push and response classes are listed first and the
        // requests after, not in min code order.
        ProtosMapper.add(PCrossPKMVPPunishSelectNotify.class);
        ProtosMapper.add(PCrossPKMVPJZRankInfoRsp.class);
        ProtosMapper.add(PCrossPKMVPInfoNotify.class);
        ProtosMapper.add(PCrossPKMVPInfoReq.class);
        ProtosMapper.add(PCrossPKMVPJZRankInfoReq.class);
        ProtosMapper.add(PCrossPKMVPPunishSelectReq.class);
        ProtosMapper.add(PCrossPKMVPPunishSelectRsp.class);

        // Revenge requests, codes 27 and 29.
        ProtosMapper.add(PCrossPKRevengeInviteReq.class);
        ProtosMapper.add(PCrossPKRevengeConfirmInviteReq.class);

        // Search pair, codes 25 and 26.
        ProtosMapper.add(PCrossPKSearchFriendReq.class);
        ProtosMapper.add(PCrossPKSearchFriendRsp.class);
    }
}
