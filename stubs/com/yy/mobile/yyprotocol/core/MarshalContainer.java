package com.yy.mobile.yyprotocol.core;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host framework's container writer: a map is a Uint32 count and its
 * key/value strings, a list of maps is a Uint32 count and its maps.
 */
public class MarshalContainer {

    public static void marshalMapStringString(Pack pack, Map<String, String> map) {
        pack.push(new Uint32(map.size()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            pack.push(entry.getKey());
            pack.push(entry.getValue());
        }
    }

    public static void marshalColMapStringString(Pack pack, List<Map<String, String>> list) {
        pack.push(new Uint32(list.size()));
        for (Map<String, String> map : list) {
            marshalMapStringString(pack, map);
        }
    }
}
