package com.yy.android.sniper.api.darts;

import java.util.Map;

/**
 * Stand-in for the host framework's DartsFactory: what a module hands the host, one Darts an interface.
 */
public interface DartsFactory {
    Map<Class, Darts> getDartsMap();

    String getDartsFactoryName();
}
