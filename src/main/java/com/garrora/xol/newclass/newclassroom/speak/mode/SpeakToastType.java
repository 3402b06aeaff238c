/*
 * Immutable toast request: the text to show and whether to animate it; the one-argument
 * constructor turns animation off.
 */
package com.garrora.xol.newclass.newclassroom.speak.mode;

public class SpeakToastType {
    public final String text;
    public final boolean withAnim;

    public SpeakToastType(String text, boolean withAnim) {
        this.text = text;
        this.withAnim = withAnim;
    }

    public SpeakToastType(String text) {
        this(text, false);
    }
}
