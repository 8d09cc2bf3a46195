package com.yymobile.core;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.api.event.EventCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host framework's core manager: the cores the host registered and the ones
 * the modules' DartsFactories build, and the binding of clients to the bus.
 */
public class ICoreManagerBase {
    private static final Map<Class, Object> sCores = new HashMap<>();
    private static final Map<Class, Darts> sDarts = new HashMap<>();

    /**
     * The host hands over a module's DartsFactory.
     */
    public static synchronized void addDartsFactory(DartsFactory factory) {
        sDarts.putAll(factory.getDartsMap());
    }

    /**
     * The host registers one of its own cores.
     */
    public static synchronized <T> void addCore(Class<T> type, T core) {
        sCores.put(type, core);
    }

    public static <T> T getCore(Class<T> type) {
        Darts darts;
        synchronized (ICoreManagerBase.class) {
            if (sCores.containsKey(type)) {
                return type.cast(sCores.get(type));
            }
            darts = sDarts.get(type);
        }
        return darts == null ? null : type.cast(darts.getImpl());
    }

    /**
     * Binds a client to the bus.
     */
    public static void addClient(Object client) {
        if (client instanceof EventCompat) {
            ((EventCompat) client).onEventBind();
        }
    }
}
