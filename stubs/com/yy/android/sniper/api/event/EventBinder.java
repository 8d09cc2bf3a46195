package com.yy.android.sniper.api.event;

/**
 * Stand-in for the host framework's EventBinder: joins a target's bus methods to the bus.
 */
public interface EventBinder<T> {
    void bindEvent(T target);

    void unBindEvent();
}
