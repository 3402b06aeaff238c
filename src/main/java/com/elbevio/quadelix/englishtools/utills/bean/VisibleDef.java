/*
 * Mirrors View's VISIBLE, INVISIBLE and GONE values as constants inside an annotation kept only in
 * source, not in class files.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VisibleDef {
    @Retention(RetentionPolicy.SOURCE)
    public @interface VisibleType {
        int VISIBLE = View.VISIBLE;
        int INVISIBLE = View.INVISIBLE;
        int GONE = View.GONE;
    }
}
