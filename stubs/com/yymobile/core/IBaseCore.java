package com.yymobile.core;

/**
 * Stand-in for the host framework's IBaseCore: what every core that the host hands out is.
 */
public interface IBaseCore {
}
