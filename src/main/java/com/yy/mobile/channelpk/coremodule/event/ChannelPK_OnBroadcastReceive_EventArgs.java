/*
 * Holds one broadcast's text, duration and business type in public fields, all set together by the
 * constructor.
 */
package com.yy.mobile.channelpk.coremodule.event;

/**
 * 频道PK广播event
 */
public class ChannelPK_OnBroadcastReceive_EventArgs {

    public String text;
    public long duration;
    public int bizType;

    public ChannelPK_OnBroadcastReceive_EventArgs(String text, long duration, int bizType) {
        this.text = text;
        this.duration = duration;
        this.bizType = bizType;
    }
}
