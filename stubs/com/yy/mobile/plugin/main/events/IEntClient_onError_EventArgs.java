package com.yy.mobile.plugin.main.events;

import com.yymobile.core.ent.EntError;
import com.yymobile.core.ent.protos.IEntProtocol;

/**
 * Stand-in for the host framework's event: a request that failed.
 */
public class IEntClient_onError_EventArgs {
    private final IEntProtocol mProtocol;
    private final EntError mError;

    public IEntClient_onError_EventArgs(IEntProtocol protocol, EntError error) {
        mProtocol = protocol;
        mError = error;
    }

    public IEntProtocol getProtocol() {
        return mProtocol;
    }

    public EntError getError() {
        return mError;
    }
}
