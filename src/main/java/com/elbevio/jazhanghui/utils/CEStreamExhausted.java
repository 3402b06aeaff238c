/*
 * An IOException subtype with no message, built by a no-argument constructor.
 */
package com.elbevio.jazhanghui.utils;

import java.io.IOException;

public class CEStreamExhausted extends IOException
{
  public CEStreamExhausted()
  {
  }
}
