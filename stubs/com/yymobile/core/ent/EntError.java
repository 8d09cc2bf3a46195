package com.yymobile.core.ent;

/**
 * Stand-in for the host framework's error of a failed request.
 */
public class EntError {
    private final String mDescription;

    public EntError(String description) {
        mDescription = description;
    }

    @Override
    public String toString() {
        return "EntError{" + mDescription + '}';
    }
}
