package com.yy.mobile.yyprotocol.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host framework's container reader: reads what {@link MarshalContainer} writes.
 */
public class UnmarshalContainer {

    public static void unmarshalMapStringString(Unpack unpack, Map<String, String> map) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            String key = unpack.popString();
            map.put(key, unpack.popString());
        }
    }

    public static void unmarshalColMapStringString(Unpack unpack, List<Map<String, String>> list) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            Map<String, String> map = new HashMap<>();
            unmarshalMapStringString(unpack, map);
            list.add(map);
        }
    }
}
