/*
 * Mutable holder for one PK rank bar entry: user id, rank, nickname, head image URL and score,
 * each behind a plain getter and setter that does no checking.
 */
package com.yy.mobile.channelpk.coremodule.model.pkmvp;

/**
 * PK排行条一项
 */
public class PkMvpRankListItem {
    /**
     * Nothing is initialized, so until the setters run, uid, rank and score read 0 and nick and
     * headUrl read null.
     */
    private long uid;
    private int rank;
    private String nick;
    private String headUrl;
    private int score;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
