/*
 * Holds fixed path strings that name screens, each grouped under a module prefix. The class has no
 * behaviour: only public static final String constants that other code can use instead of
 * repeating the literals.
 */
package com.garrora.xol.newclass.business;

public class RouterConstant {
    public static final String PEN_CONNECT_ROUTER = "/mine/LatticePenActivity";
    public static final String DISPATCH_ROUTER = "/online/dispatchActivity";
    public static final String DISPATCH_PMS_STATUS_ROUTER = "/online/pmsStatsuActivity";
    public static final String PRE_CLASS_ROUTER = "/online/courseReadyActivity";
    public static final String DISPATCH_NEW_SIGN_ROUTER = "/online/singActivity";
    public static final String SMART_LEARN_DISPATCH_ROUTER = "/smartlearn/smartLearnDispatchActivity";

    //一对一
    public static final String ONE_TO_ONE_ROUTER = "/onetoone/onetooneactivity";
    public static final String ONE_TO_ONE_DISPATCH_ROUTER = "/onetoone/oneToOneDispatchActivity";

}
