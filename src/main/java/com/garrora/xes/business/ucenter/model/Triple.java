package com.garrora.xes.business.ucenter.model;

/**
 * Three values kept together, e.g. a local icon's view with its normal and selected resource ids.
 */
public class Triple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
