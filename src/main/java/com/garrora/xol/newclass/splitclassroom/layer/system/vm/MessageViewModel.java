/*
 * Declares an empty androidx ViewModel that holds no state and adds no behaviour.
 */
package com.garrora.xol.newclass.splitclassroom.layer.system.vm;

import androidx.lifecycle.ViewModel;

public class MessageViewModel extends ViewModel {
}
