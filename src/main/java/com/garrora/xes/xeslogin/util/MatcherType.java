/*
 * Pairs a text view with an integer type code as a plain public holder.
 */
package com.garrora.xes.xeslogin.util;

import android.widget.TextView;

public class MatcherType {

    public TextView editText;
    public int type;

    public MatcherType(TextView editText, int type) {

        this.editText = editText;
        this.type = type;
    }
}
