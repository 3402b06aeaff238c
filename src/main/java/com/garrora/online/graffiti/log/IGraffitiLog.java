/*
 * Logging contract with info and error levels, plus a flagged info variant.
 */
package com.garrora.online.graffiti.log;

public interface IGraffitiLog {
   void logI(String tag,String content);
   void logE(String tag,String content);
   void logI(String tag, String content, String debugFlag);
}
