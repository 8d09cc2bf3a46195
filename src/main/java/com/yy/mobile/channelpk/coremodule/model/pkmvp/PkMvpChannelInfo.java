/*
 * Holds both sides' top and sub channel ids and each side's uid.
 */
package com.yy.mobile.channelpk.coremodule.model.pkmvp;

public class PkMvpChannelInfo {
	public long leftTopCid;
	public long leftSubCid;
	public long rightTopCid;
	public long rightSubCid;
	public long leftUid;
	public long rightUid;
}
