/*
 * Cancels the horizontal slide. Pages with a negative position move up by their height, and the
 * others stay in place, so only outgoing pages move.
 */
package com.elbevio.quadelix.home.coursestudy.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StackTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position < 0 ? position * view.getHeight() : 0f);
    }
}
