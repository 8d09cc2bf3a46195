/*
 * Plain data for one seat in a ranking list; the getters expose its fields, and isMyself compares
 * the uid against the logged-in user's uid.
 */
package com.yy.mobile.channelpk.coremodule.model.pkmvp;

import com.yy.mobile.bizmodel.login.LoginUtil;

public class PkMvpSeatRankItem {
    public long uid;
    public int rank;
    public String headUrl;
    public boolean isOurTeam;
    public boolean isMvp = false;
    public boolean isFailse = false;
    public String nick;
    public boolean isFirstRank = false;
    public boolean isMySelf = false;

    public String getHeadImageUrl(){
        return this.headUrl;
    }
    /**
     * Recomputes and stores isMySelf on every call by comparing uid with LoginUtil.getUid(); a uid
     * of 0 never counts as the current user, so the public field is only current after this method
     * runs.
     */
    public boolean isMyself(){
        if(uid != 0 && uid == LoginUtil.getUid()) {
            isMySelf = true;
        } else {
            isMySelf = false;
        }
        return isMySelf;
    }
    public boolean isOurTeam(){
        return this.isOurTeam;
    }
    public int rankNum(){
        return this.rank;
    }

    public boolean isFailed() {
        return isFailse;
    }
    public boolean isMvp() {
        return isMvp;
    }

    public boolean isFirstRank() {
        return isFirstRank;
    }

    /**
     * Leaves out isMySelf.
     */
    @Override
    public String toString() {
        return "PkMvpSeatRankItem{" +
                "uid=" + uid +
                ", rank=" + rank +
                ", headUrl='" + headUrl + '\'' +
                ", isOurTeam=" + isOurTeam +
                ", isMvp=" + isMvp +
                ", isFailse=" + isFailse +
                ", nick='" + nick + '\'' +
                ", isFirstRank=" + isFirstRank +
                '}';
    }
}
