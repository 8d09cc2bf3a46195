package com.yy.android.sniper.api.darts;

/**
 * Stand-in for the host framework's Darts: builds the implementation of one interface.
 */
public class Darts {
    private final boolean mSingleton;
    private final InnerClass mInnerClass;
    private Object mInstance;

    public Darts(boolean singleton, InnerClass innerClass) {
        mSingleton = singleton;
        mInnerClass = innerClass;
    }

    /**
     * The implementation: built once when singleton, otherwise each time.
     */
    public synchronized Object getImpl() {
        if (!mSingleton) {
            return mInnerClass.getImplInstance();
        }
        if (mInstance == null) {
            mInstance = mInnerClass.getImplInstance();
        }
        return mInstance;
    }

    public interface InnerClass {
        Object getImplInstance();
    }
}
