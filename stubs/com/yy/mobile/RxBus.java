package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for the host framework's event bus, on RxJava 2: events are delivered to the
 * subscribers of their type on the posting thread.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /**
     * A bus of its own, as a plug-in keeps one; the host's capacity setting is not used here.
     */
    public static RxBus create(int capacity, String name) {
        return new RxBus();
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * @param eventType the type of the events to receive
     * @param mainThread the host's delivery option; this stand-in delivers on the posting thread
     */
    public <T> Observable<T> register(Class<T> eventType, boolean mainThread) {
        return mBus.ofType(eventType);
    }
}
