/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.garrora.xes.business.purchase.event;

public class RefreshWaitOrderOtto {
}
