/*
 * Builds small string maps of log parameters, either for one message or for a before/after input
 * pair.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

import android.util.ArrayMap;

import java.util.Map;

public class LogParamsLogic {

    public static Map<String,String> getLogParams(String message){
        ArrayMap<String, String> optionMap = new ArrayMap<String, String>();
        // Null inputs are stored as empty strings, so every value in these maps is non-null.
        optionMap.put("message",message==null?"":message);
        return optionMap;
    }

    public static Map<String,String> getLogParams(String beforeInput,String afterInput){
        ArrayMap<String, String> optionMap = new ArrayMap<String, String>();
        optionMap.put("before_input",beforeInput==null?"":beforeInput);
        optionMap.put("after_input",afterInput==null?"":afterInput);
        return optionMap;
    }


}
