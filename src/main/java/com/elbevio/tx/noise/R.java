package com.elbevio.tx.noise;

public final class R {
    private R() {
    }
}
