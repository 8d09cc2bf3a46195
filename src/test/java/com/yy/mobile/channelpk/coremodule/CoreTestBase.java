/*
 * Base for the PK core tests. A static setup registers the module and a channel link core. Each
 * test then gets a reset core with a recording listener, and helpers pack server messages, deliver
 * them, fail requests and read back what the core sent. The listener is a dynamic proxy that
 * appends each call to calls and keeps its arguments in lastArgs, so tests compare plain strings.
 * Every test runs between addListener and putBack, which leave the core reset with no listener or
 * notify proxy behind.
 */
package com.yy.mobile.channelpk.coremodule;

import com.yy.android.sniper.apt.darts.channelpkcoremodule$$$DartsFactory$$$proxy;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMaxType;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol.MsgMinType;
import com.yy.mobile.channelpk.coremodule.core.IChannelPKCore;
import com.yy.mobile.channelpk.coremodule.core.IChannelPkNotify;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.basechannel.IChannelLinkCore;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.ent.EntChannel;
import com.yymobile.core.ent.EntError;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Joins the core as the host does, records what a listener gets, and plays the PK server.
 */
public abstract class CoreTestBase {
    /**
     * Returned by the channel link core registered in loadModule; tests set topSid and subSid on
     * it to choose the channel the core sees as current.
     */
    protected static final ChannelInfo currentChannel = new ChannelInfo();
    protected static IChannelPKCore core;

    protected final List<String> calls = new ArrayList<>();
    protected Object[] lastArgs;
    protected final IChannelPkNotify listener = (IChannelPkNotify) Proxy.newProxyInstance(
            IChannelPkNotify.class.getClassLoader(), new Class[]{IChannelPkNotify.class}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    // Object methods are answered here and never recorded: equals by identity, any
                    // other one with the identity hash code.
                    return method.getName().equals("equals") ? proxy == args[0] : (Object) System.identityHashCode(proxy);
                }
                // Records the name plus the argument list, e.g. onChannelPKSearchFriendRsp[false];
                // a method without arguments gets null args and is recorded by its bare name, like
                // onChannelPKNotify.
                calls.add(method.getName() + (args == null ? "" : Arrays.asList(args).toString()));
                lastArgs = args;
                return null;
            });

    @BeforeClass
    public static void loadModule() {
        ICoreManagerBase.addDartsFactory(new channelpkcoremodule$$$DartsFactory$$$proxy());
        ICoreManagerBase.addCore(IChannelLinkCore.class, () -> currentChannel);
        // MatchingTest checks that this is the very instance the module's factory holds.
        core = CoreFactory.getCore(IChannelPKCore.class);
    }

    @Before
    public void addListener() {
        // Starting from a reset core means the PK info, invite list and anchor config hold nothing
        // from an earlier test.
        core.resetData();
        core.setChannelPkNotify(listener);
    }

    @After
    public void putBack() {
        // Removing the listener keeps later tests' messages out of this instance's calls, and
        // clearing the proxy sends punishment tools to listeners again.
        core.removeChannelPkNotify(listener);
        core.setNotifyProxy(null);
        core.resetData();
    }

    /**
     * Keys and values alternate: map("uid", "1", "name", "a") gives {uid=1, name=a}, no arguments
     * give an empty map, a repeated key keeps its last value and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    protected static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Bytes as the protocols read them: numbers as Uint32, Uint64 as is, maps and lists of maps.
     */
    @SuppressWarnings("unchecked")
    protected static byte[] bytes(Object... values) {
        Pack pack = new Pack();
        for (Object value : values) {
            if (value instanceof Number) {
                // Integer and Long both become Uint32, so arguments must be given in the order the
                // protocol pops them; 3000000001L still fits, being below 2^32.
                pack.push(new Uint32(((Number) value).longValue()));
            } else if (value instanceof Uint64) {
                pack.push((Uint64) value);
            } else if (value instanceof Map) {
                MarshalContainer.marshalMapStringString(pack, (Map<String, String>) value);
            } else if (value instanceof List) {
                MarshalContainer.marshalColMapStringString(pack, (List<Map<String, String>>) value);
            } else {
                // Any value of another type is cast to String, so it must be one.
                pack.push((String) value);
            }
        }
        return pack.toBytes();
    }

    protected static void serverSends(Uint32 maxType, Uint32 minType, Object... values) {
        // Tests assert on calls right after this returns, so delivery to listeners happens before
        // it returns.
        EntChannel.receive(maxType, minType, bytes(values));
    }

    protected static void serverSendsPkNotify(long now, Map<String, String> extendInfo) {
        // Only now and extendInfo vary; the fixed values show up as state 2, left uid 101, right
        // uid 202, left top channel 1001, right sub channel 2002 and duration 300. A notify whose
        // now is below the last one is dropped, so tests that send several raise it.
        serverSends(MsgMaxType.CHANNEL_PK_MAX, MsgMinType.CHANNEL_PK_NOTIFY_MIN, 2, 1, 0, "title", "pntitle",
                101, "left", "lhead", 202, "right", "rhead", 5, 6, 300, new Uint64(now), 10,
                1001, 1002, 2001, 2002, 15, 300, 60, "", extendInfo);
    }

    protected static void lastRequestFails() {
        // Fails only the latest request, so it must follow the request whose error handling is
        // being checked.
        EntChannel.failLastRequest(new EntError("timeout"));
    }

    /**
     * Checks the type of the last request that went out and reads its bytes.
     */
    protected static Unpack sent(Uint32 maxType, Uint32 minType) {
        // Only the latest request is held, so an earlier one can no longer be read here.
        assertEquals(maxType, EntChannel.getLastRequest().getMaxType());
        assertEquals(minType, EntChannel.getLastRequest().getMinType());
        return new Unpack(EntChannel.getLastBytes());
    }

    protected static Map<String, String> sentExtendInfo(Unpack unpack) {
        Map<String, String> extendInfo = new HashMap<>();
        // Reads from the unpack's current position, so any fields sent before the map must be
        // popped first.
        UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        return extendInfo;
    }
}
