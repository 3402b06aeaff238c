/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

public class FreshRefundOtto {

}
