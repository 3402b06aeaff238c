package com.garrora.app.seaside;

/**
 * Variable and property ids of the data binding layouts, the numbers the bindings switch on.
 */
public class BR {
    public static final int _all = 0;
    public static final int accept = 1;
    public static final int answer = 2;
    public static final int answered = 3;
    public static final int bean = 5;
    public static final int item = 10;
    public static final int message = 13;
    public static final int progress = 17;
    public static final int refuse = 18;
    public static final int showRefuse = 20;
    public static final int title = 22;
}
