package com.yy.mobile.yyprotocol.core;

/**
 * Stand-in for the host framework's protocol type: the bytes of one protocol message.
 */
public class ByteString {
    private byte[] bytes = new byte[0];

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
