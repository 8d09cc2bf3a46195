package com.yy.mobile.yyprotocol.core;

/**
 * Stand-in for the host framework's protocol type: an unsigned 32-bit value.
 */
public class Uint32 {
    private final int value;

    public Uint32(long value) {
        this.value = (int) value;
    }

    public static Uint32 toUInt(long value) {
        return new Uint32(value);
    }

    public int intValue() {
        return value;
    }

    public long longValue() {
        return value & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(longValue());
    }
}
