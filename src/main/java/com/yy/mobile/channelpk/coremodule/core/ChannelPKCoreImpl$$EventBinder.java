/*
 * Connects ChannelPKCoreImpl to the RxBus. Binding registers one consumer for both receive and
 * error events. Each arriving event is then passed to the target's onReceive or onError by its
 * type, but only while the invoke flag is set.
 */
package com.yy.mobile.channelpk.coremodule.core;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IEntClient_onError_EventArgs;
import com.yy.mobile.plugin.main.events.IEntClient_onReceive_EventArgs;

public class ChannelPKCoreImpl$$EventBinder extends EventProxy<ChannelPKCoreImpl> {

	public void projectEventConsume(Object event) {
		// Events that arrive while the flag is unset are dropped.
		if (invoke.get()) {
			if (event instanceof IEntClient_onReceive_EventArgs) {
				((ChannelPKCoreImpl) target).onReceive(
						((IEntClient_onReceive_EventArgs) event));
			}
			if (event instanceof IEntClient_onError_EventArgs) {
				((ChannelPKCoreImpl) target).onError(
						((IEntClient_onError_EventArgs) event));
			}
		}
	}

	@Override
	public void bindEvent(ChannelPKCoreImpl target) {
		// The compare-and-set lets only the first bind register. Later calls keep the first target
		// and add no second pair of subscriptions.
		if (invoke.compareAndSet(false, true)) {
			this.target = target;
			mSniperDisposableList.add(RxBus.getDefault()
					.register(IEntClient_onReceive_EventArgs.class, true)
					.subscribe(mProjectConsumer));
			mSniperDisposableList.add(RxBus.getDefault()
					.register(IEntClient_onError_EventArgs.class, true)
					.subscribe(mProjectConsumer));
		}
	}

}
