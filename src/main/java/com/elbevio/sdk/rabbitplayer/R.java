package com.elbevio.sdk.rabbitplayer;

public final class R {

    private R(){

    }
}
