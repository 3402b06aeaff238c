/*
 * Holds no state, so any two instances are interchangeable and only the type matters.
 */
package com.garrora.xes.business.ucenter.model;

public class RefreshAddressList {
}
