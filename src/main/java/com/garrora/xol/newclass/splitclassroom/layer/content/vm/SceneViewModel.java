/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import androidx.lifecycle.ViewModel;

public class SceneViewModel extends ViewModel {



}
