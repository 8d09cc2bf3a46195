package com.yymobile.core.ent;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.yymobile.core.ent.protos.IEntProtocol;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host framework's protocol registry: the protocol class of each max/min type.
 */
public class ProtosMapper {
    private static final Map<List<Uint32>, Class<? extends IEntProtocol>> sProtocols = new HashMap<>();

    public static synchronized void add(Class<? extends IEntProtocol> protocolClass) {
        IEntProtocol protocol = newInstance(protocolClass);
        sProtocols.put(Arrays.asList(protocol.getMaxType(), protocol.getMinType()), protocolClass);
    }

    /**
     * A new protocol of the class registered for the types, or null when none is.
     */
    public static synchronized IEntProtocol newProtocol(Uint32 maxType, Uint32 minType) {
        Class<? extends IEntProtocol> protocolClass = sProtocols.get(Arrays.asList(maxType, minType));
        return protocolClass == null ? null : newInstance(protocolClass);
    }

    private static IEntProtocol newInstance(Class<? extends IEntProtocol> protocolClass) {
        try {
            return protocolClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no public constructor: " + protocolClass, e);
        }
    }
}
