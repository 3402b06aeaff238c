/*
 * Returns the text before the first underscore, so "ab_cd" gives "ab"; null, empty or
 * underscore-free input comes back unchanged.
 */
package com.garrora.xes.business.ucenter.utils;

public class StringUtil {


  public static String getBeforeUnderscore(String input) {
    if(input == null || input.isEmpty()) {
      return input;
    }
    int index = input.indexOf("_");
    if(index != -1) {
      return  input.substring(0, index);
    }
    return  input;
  }
}
