package com.yymobile.core.channel;

/**
 * Stand-in for the host framework's channel info: the top and sub channel ids.
 */
public class ChannelInfo {
    public long topSid;
    public long subSid;
}
