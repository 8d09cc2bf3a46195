package com.unionyy.mobile.spdt.annotation;

/**
 * Stand-in for the host framework's flavor: the ANCHORVIVO build.
 */
public class ANCHORVIVO {
}
