/*
 * Holds two fixed command-code strings, named for release and test use.
 */
package com.garrora.xes.business.purchase.pay;

public class ValueUtils {

    public static final String CMD_RELEASE = "0010630579";
    public static final String CMD_TEST = "0010000560";


}
