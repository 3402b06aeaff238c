/*
 * Cancels the pager's horizontal slide, moves each page by its own height instead, and fades a
 * page out linearly as it leaves the current position.
 */
package com.elbevio.quadelix.home.coursestudy.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer  {
    @Override
    public void transformPage(View view, float position) {
        // For example, a position of 0.25 or -0.25 gives alpha 0.75; at or beyond ±1 the page is
        // fully transparent.
        view.setAlpha( 0 <= position && position <= 1 ? 1 - position : -1 < position && position < 0 ? position + 1 : 0);
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
