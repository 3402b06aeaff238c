/*
 * Stores media details; width and height are kept as strings and parsed to ints on each read,
 * which isSizeLegal relies on.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class MediaBean implements Serializable {
   public String url;
   public String first_frame;
   public String requestId;
   public String claId;
   private String width;
   private String height;

   public String package_id;

   /**
    * Gives 0 when width is null or not an integer such as "abc", printing the stack trace instead
    * of throwing.
    */
   public int getWidth() {
      int result = 0;
      try {
         result = Integer.parseInt(width);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   public int getHeight() {
      int result = 0;
      try {
         result = Integer.parseInt(height);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   /**
    * True only if both dimensions parse to nonzero, so "640" by "" fails, and a negative value
    * also counts as nonzero.
    */
   public boolean isSizeLegal(){
      return getHeight() != 0 && getWidth() != 0;
   }
}
