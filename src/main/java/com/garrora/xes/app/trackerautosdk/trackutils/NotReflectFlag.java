package com.garrora.xes.app.trackerautosdk.trackutils;

/**
 * 在类上面加上这种标志，反射的时候，将该类忽略
 */
public interface NotReflectFlag {
}
