/*
 * Lets an implementer report its screen title as a string.
 */
package com.garrora.xes.business.ucenter.utils;

public interface ITrackerTitle {

    String getScreenTitle();
}
