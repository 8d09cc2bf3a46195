package com.yymobile.core;

import com.yymobile.core.ent.EntChannel;
import com.yymobile.core.ent.protos.IEntProtocol;

/**
 * Stand-in for the host framework's base of the cores: sends requests on the host's
 * entertainment channel.
 */
public abstract class AbstractBaseCore implements IBaseCore {

    /**
     * The base core has no bus methods of its own; a core binds its own in its override.
     */
    public void onEventBind() {
    }

    public void onEventUnBind() {
    }

    protected void sendEntRequest(IEntProtocol request) {
        EntChannel.send(request);
    }
}
