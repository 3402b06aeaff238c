/*
 * An IOException subtype that carries only a caller-supplied message.
 */
package com.elbevio.jazhanghui.utils;

import java.io.IOException;

public class CEFormatException extends IOException
{
  public CEFormatException(String message)
  {
    super(message);
  }
}
