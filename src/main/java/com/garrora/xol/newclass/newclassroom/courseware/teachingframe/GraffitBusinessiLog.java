/*
 * Sends graffiti events to OnlineLog under one fixed topic, passing the tag through and wrapping
 * the message in a one-entry map.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import com.garrora.xol.base.business.log.OnlineLog;

import java.util.HashMap;

public class GraffitBusinessiLog {
      private static final String TOPIC="GraffitBusinessiLog";
      public static void logI(String tag,String msg){
            HashMap<String,String> map=new HashMap<>();
            map.put("content",msg);
            log(tag,map);
      }
      /**
       * Error messages go under the exception key but are still sent through OnlineLog.logI.
       */
      public static void logE(String tag,String msg){
            HashMap<String,String> map=new HashMap<>();
            map.put("exception",msg);
            log(tag,map);
      }
      private static void log(String tag, HashMap<String, String> params){
            OnlineLog.logI(TOPIC,tag,"",params);
      }
}
