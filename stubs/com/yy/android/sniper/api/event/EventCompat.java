package com.yy.android.sniper.api.event;

/**
 * Stand-in for the host framework's EventCompat: a client that binds itself to the bus.
 */
public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
