/*
 * Enum singleton holding one RxBus for this plugin, created once under the name
 * plugin_pluginunionchannelpk.
 */
package com.yy.mobile.plugin.pluginunionchannelpk;

import com.yy.mobile.RxBus;

public enum PluginBus {
    INSTANCE;
    public static final String PLUGIN_BUS_NAME = "plugin_pluginunionchannelpk";
    private final RxBus mActualPluginBus = RxBus.create(0, PLUGIN_BUS_NAME);

    public RxBus get() {
        return mActualPluginBus;
    }
}
