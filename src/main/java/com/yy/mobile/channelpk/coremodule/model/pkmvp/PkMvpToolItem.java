/*
 * Mutable holder for one PK MVP penalty tool: an int type plus the tool's URL and name, with plain
 * accessors that check nothing; fields that were never set read 0 or null.
 */
package com.yy.mobile.channelpk.coremodule.model.pkmvp;

/**
 * PK mvp惩罚道具
 */
public class PkMvpToolItem {
    private int type;
    private String toolUrl;
    private String toolName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToolUrl() {
        return toolUrl;
    }

    public void setToolUrl(String toolUrl) {
        this.toolUrl = toolUrl;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
