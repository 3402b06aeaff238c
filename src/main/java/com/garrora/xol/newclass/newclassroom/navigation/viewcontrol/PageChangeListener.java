/*
 * Callback both views call when their back area is tapped.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

public interface PageChangeListener {

    void back();
}
