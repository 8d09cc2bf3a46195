/*
 * Single-method callback that takes a list of PkMvpToolItem, so a lambda or a method reference
 * such as proxied::add can implement it.
 */
package com.yy.mobile.channelpk.coremodule.core;

import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpToolItem;

import java.util.List;

/**
 * 惩罚道具通知代理，设置后代替监听列表接收
 */
public interface PKNotifyProxy {
    void onPkMvpPunishToolsNotifyProxy(List<PkMvpToolItem> list);
}
