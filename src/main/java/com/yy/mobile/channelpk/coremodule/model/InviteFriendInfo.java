/*
 * Describes one friend who can be invited to a PK, as filled by InviteFriendsListInfo.setData;
 * division, phase and starNum default to -1, meaning not set, and are filled only in rank mode.
 */
package com.yy.mobile.channelpk.coremodule.model;

public class InviteFriendInfo {
    public String name;
    public String pic;
    public long uid;
    public long top;
    public long sub;
    //段位
    public int division = -1;

    //段位阶段
    public int phase = -1;

    //星数
    public int starNum = -1;

    public int status;

    /**
     * Stays 0 unless the response is in rank mode and the entry carries specialStyle.
     */
    public int specialStyle;


    @Override
    public String toString() {
        return "InviteFriendInfo{" +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", uid=" + uid +
                ", top=" + top +
                ", sub=" + sub +
                ", division=" + division +
                ", phase=" + phase +
                ", starNum=" + starNum +
                ", status=" + status +
                ", specialStyle=" + specialStyle +
                '}';
    }
}
