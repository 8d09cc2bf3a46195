/*
 * Posts a broadcast event carrying the text, duration and bizType on the default RxBus, then logs
 * those values.
 */
package com.yy.mobile.channelpk.coremodule.utils;

import com.yy.mobile.RxBus;
import com.yy.mobile.channelpk.coremodule.event.ChannelPK_OnBroadcastReceive_EventArgs;
import com.yy.mobile.util.log.MLog;

public class BroadcastUtils {
    private static final String TAG = "[channelpk_broadcast] BroadcastUtils";

    public static void sendBroadcast(String text, long duration, int bizType) {
        RxBus.getDefault().post(new ChannelPK_OnBroadcastReceive_EventArgs(text, duration, bizType));
        // Runs after the post, so this entry only appears if post returns without throwing.
        MLog.info(TAG, "sendBroadcast: text = " + text + " millis = " + duration + " pri = " + bizType);
    }
}
