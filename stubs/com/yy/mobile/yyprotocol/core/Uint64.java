package com.yy.mobile.yyprotocol.core;

/**
 * Stand-in for the host framework's protocol type: a 64-bit value.
 */
public class Uint64 {
    private final long value;

    public Uint64(long value) {
        this.value = value;
    }

    public long longValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
