/*
 * An empty custom View that can be inflated from layout XML, drawing no content of its own.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CourseLiveVideo extends View{
    public CourseLiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
