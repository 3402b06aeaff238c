package com.garrora.xes.app.usercenter;

/**
 * The user-centre environment a simulated login goes to: GAMMA is the test host, RELEASE the live one.
 */
public enum Env {
    GAMMA,
    RELEASE
}
