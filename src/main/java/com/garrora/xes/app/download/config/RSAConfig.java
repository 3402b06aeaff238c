/*
 * Holds one static public-key string shared by every caller; it stays null until some code assigns
 * it.
 */
package com.garrora.xes.app.download.config;

public class RSAConfig {

    public static String sRsaPublicKey=null;

}
