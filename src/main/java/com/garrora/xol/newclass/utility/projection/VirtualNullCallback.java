/*
 * Empty VirtualDisplay callback; every event falls through to the base no-op handlers.
 */
package com.garrora.xol.newclass.utility.projection;

import android.hardware.display.VirtualDisplay;

public class VirtualNullCallback extends VirtualDisplay.Callback {

}
