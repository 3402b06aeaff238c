/*
 * Holds a single permission name string constant inside a nested permission holder class.
 */
package com.elbevio.jazhanghui.activity;

public final class Manifest {
    public static final class permission {
      public static final String activity = "getui.permission.GetuiService.com.xes.jazhanghui.activity";
    }
  }
