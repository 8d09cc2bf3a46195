/*
 * Bundles left and right MVP seat rank lists with an int ace into one event; the constructor keeps
 * the list references it is given without copying them.
 */
package com.yy.mobile.channelpk.coremodule.event;

import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpSeatRankItem;

import java.util.List;

/**
 * PK mvp麦位展示event
 */
public class PKSeatModule_ShowMvpSeat_Event {

    public List<PkMvpSeatRankItem> leftList;
    public List<PkMvpSeatRankItem> rightList;
    public int ace;

    public PKSeatModule_ShowMvpSeat_Event(List<PkMvpSeatRankItem> leftList, List<PkMvpSeatRankItem> rightList, int ace) {
        this.leftList = leftList;
        this.rightList = rightList;
        this.ace = ace;
    }
}
