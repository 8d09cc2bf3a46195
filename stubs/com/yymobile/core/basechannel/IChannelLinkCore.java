package com.yymobile.core.basechannel;

import com.yymobile.core.IBaseCore;
import com.yymobile.core.channel.ChannelInfo;

/**
 * Stand-in for the host framework's channel core: the host registers its implementation.
 */
public interface IChannelLinkCore extends IBaseCore {
    /**
     * The channel the user is in.
     */
    ChannelInfo getCurrentChannelInfo();
}
