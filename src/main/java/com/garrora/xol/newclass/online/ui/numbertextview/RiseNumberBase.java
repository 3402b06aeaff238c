/*
 * Fluent contract for an animated number view: set the target number and optionally a duration and
 * an end callback, then call start().
 */
package com.garrora.xol.newclass.online.ui.numbertextview;

public interface RiseNumberBase {


  RiseNumberTextView withNumber(float number);

  RiseNumberTextView withNumber(int number);

  RiseNumberTextView withNumber(float number, boolean isInt);

  public RiseNumberTextView setDuration(long duration);

  public void setOnEnd(RiseNumberTextView.EndListener callback);

  public void start();


}
