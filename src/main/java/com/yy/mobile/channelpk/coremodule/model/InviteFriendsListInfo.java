/*
 * Builds up pages of inviteable friends from PCrossPKFriendRsp responses. Each setData call
 * appends the new entries to inviteList, uses uidList to skip any uid already added, and
 * overwrites the paging counters. resetData clears the list, the uid set and the counters so a
 * fresh query can start; it does not reset isRankMode.
 */
package com.yy.mobile.channelpk.coremodule.model;

import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class InviteFriendsListInfo {
    public List<InviteFriendInfo> inviteList = new ArrayList<>();
    /**
     * Uids already in inviteList, kept alongside it so the duplicate check in setData is a set
     * lookup.
     */
    public HashSet<Long> uidList = new HashSet<>();
    public int totalCount;
    public int isEnd;
    public boolean isRankMode = false;


    /**
     * A null response changes nothing; the rank flag is settled before the loop, so it applies to
     * every entry of this page.
     */
    public void setData(ChannelPKProtocol.PCrossPKFriendRsp list) {
        if (list != null) {
            if (list.extendInfo != null) {
                this.totalCount = StringUtils.safeParseInt(list.extendInfo.get("total_count"));
                this.isEnd = StringUtils.safeParseInt(list.extendInfo.get("is_end"));
                // The flag changes only when the key is present; otherwise the value from an
                // earlier page stays.
                if (list.extendInfo.containsKey("isRankMatch")) {
                    this.isRankMode = list.extendInfo.get("isRankMatch").equals("1");
                }
            }

            if (list.dataset != null) {
                for (int i = 0; i < list.dataset.size(); i++) {
                    //按uid去重，跳过已存在的用户
                    if (!uidList.contains(StringUtils.safeParseLong(list.dataset.get(i).get("uid")))) {
                        InviteFriendInfo info = new InviteFriendInfo();
                        info.name = list.dataset.get(i).get("name");
                        info.uid = StringUtils.safeParseLong(list.dataset.get(i).get("uid"));
                        info.pic = list.dataset.get(i).get("head_url");
                        info.top = StringUtils.safeParseLong(list.dataset.get(i).get("top"));
                        info.sub = StringUtils.safeParseLong(list.dataset.get(i).get("sub"));
                        info.status = StringUtils.safeParseInt(list.dataset.get(i).get("status"));
                        // In rank mode each rank field is set only when its key exists, so a
                        // missing key leaves the -1 default, or 0 for specialStyle.
                        if (isRankMode) {
                            if (list.dataset.get(i).containsKey("division")) {
                                info.division = StringUtils.safeParseInt(list.dataset.get(i).get("division"));
                            }
                            if (list.dataset.get(i).containsKey("phase")) {
                                info.phase = StringUtils.safeParseInt(list.dataset.get(i).get("phase"));
                            }
                            if (list.dataset.get(i).containsKey("starNum")) {
                                info.starNum = StringUtils.safeParseInt(list.dataset.get(i).get("starNum"));
                            }
                            if (list.dataset.get(i).containsKey("specialStyle")) {
                                info.specialStyle = StringUtils.safeParseInt(list.dataset.get(i).get("specialStyle"));
                            }
                        } else {
                            // Outside rank mode specialStyle is not set and stays 0.
                            info.division = -1;
                            info.phase = -1;
                            info.starNum = -1;
                        }
                        inviteList.add(info);
                        uidList.add(info.uid);
                    }
                }
            }
        }
    }

    /**
     * 重置查询列表
     */
    public void resetData() {
        // Clearing uidList together with inviteList lets uids from the previous query be added
        // again.
        this.inviteList.clear();
        this.uidList.clear();
        this.totalCount = 0;
        this.isEnd = 0;
    }

    @Override
    public String toString() {
        return "InviteFriendsListInfo{" +
                "inviteList=" + inviteList +
                ", totalCount=" + totalCount +
                ", isEnd=" + isEnd +
                '}';
    }
}
