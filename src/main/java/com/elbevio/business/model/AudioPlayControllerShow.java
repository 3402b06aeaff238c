/*
 * Holds one mutable flag, false by default, for whether the audio play controller is shown.
 */
package com.elbevio.business.model;

public class AudioPlayControllerShow {

    public boolean isShow = false;

    public AudioPlayControllerShow() {
    }
}
