package com.yymobile.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * Stand-in for the host framework's protocol message of the entertainment channel.
 */
public interface IEntProtocol {
    Uint32 getMaxType();

    Uint32 getMinType();

    /**
     * Writes the message's bytes.
     */
    void toString(ByteString byteString);

    /**
     * Reads the message from its bytes.
     */
    void unString(ByteString byteString);
}
