/*
 * A Throwable that carries the Retrofit call it came from next to a wrapped throwable.
 */
package com.garrora.xes.app.net.adapter;

import retrofit2.Call;

public class XesNetThrowable extends Throwable {

    public Call call;

    public Throwable throwable;
}
