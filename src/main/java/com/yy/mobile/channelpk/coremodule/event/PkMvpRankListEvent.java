/*
 * Carries the MVP rank lists for the left and right sides of one PK, plus two long values, as a
 * single event object. Its fields are public, and the constructors fill them in.
 */
package com.yy.mobile.channelpk.coremodule.event;

import com.yy.mobile.channelpk.coremodule.model.pkmvp.PkMvpRankListItem;

import java.util.List;

/**
 * PK积分列表event
 *
 */
public class PkMvpRankListEvent {

   public List<PkMvpRankListItem> leftList;
   public List<PkMvpRankListItem> rightList;
   public long pkTmvp;
   public long pkWmvp;

    /**
     * In the two-list form pkTmvp and pkWmvp keep their default of 0.
     */
    public PkMvpRankListEvent(List<PkMvpRankListItem> leftList, List<PkMvpRankListItem> rightList) {
        this.leftList = leftList;
        this.rightList = rightList;
    }

    public PkMvpRankListEvent(List<PkMvpRankListItem> leftList, List<PkMvpRankListItem> rightList, long pkTmvp, long pkWmvp) {
        this.leftList = leftList;
        this.rightList = rightList;
        this.pkTmvp = pkTmvp;
        this.pkWmvp = pkWmvp;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, so the output depends on PkMvpRankListItem.
        return "PkMvpRankListEvent{" +
                "leftList=" + leftList +
                ", rightList=" + rightList +
                ", pkTmvp=" + pkTmvp +
                ", pkWmvp=" + pkWmvp +
                '}';
    }
}
