/*
 * Route path strings for the incentive manager and incentive interact services; the two paths
 * start with different first segments.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

public class IncentiveServiceRouter {
    public static final String INCENTIVE_SERVICE_PATH = "/online_incentive/incentive/incentivemanager";
    public static final String INCENTIVE_SERVICE_INTERACT_PATH = "/online_new/incentive/incentiveinteract";
}
