package com.elbevio.jazhanghui.activity.tryapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Plain main: java -cp <test class path> com.example.a.tryapp.TryAppMain */
public final class TryAppMain {
  public static void main(String[] args) {
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    // The host's part of binding: the app's own services are created and bound to what their onBind returns.
    System.setProperty("robolectric.bindRealServices", "true");
    Result r = JUnitCore.runClasses(TryApp.class);
    r.getFailures().forEach(f -> {
      System.err.println(f.getTestHeader());
      System.err.println(f.getTrace());
    });
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
