/*
 * Slides one or two views out of and back into place by animating their translation, and tracks
 * whether they are currently shown. Both views always get the same duration and target, and the
 * second view's animation is started first. The show and hide methods do nothing when the flag
 * already matches, and they flip it after starting the animation. The dealAnimView overloads
 * toggle between the two states from that flag.
 */
package com.garrora.xol.newclass.online.ui.transanimview;

import android.view.View;

import com.garrora.xol.base.business.utility.LogUtil;

public class OperateViewTransAnimHolder {
    /**
     * Starts true, so the holder assumes the views begin on screen; call setShow first if they
     * start hidden, or the first toggle will run the wrong direction.
     */
    private boolean isShow = true;
    /**
     * Duration in milliseconds for every animation started here.
     */
    private int mAnimTime = 200;
    private View mFirstView;
    private View mSecondView;

    public boolean isShow() {
        return isShow;
    }

    public OperateViewTransAnimHolder(View firstView) {
        mFirstView = firstView;
    }

    public OperateViewTransAnimHolder(View firstView, View secondView) {
        mFirstView = firstView;
        mSecondView = secondView;
    }

    public OperateViewTransAnimHolder setAnimTime(int animTime) {
        mAnimTime = animTime;
        return this;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Toggles the state: a shown holder hides by the views' own heights, and a hidden one slides
     * back to zero.
     */
    public void dealAnimView() {
        LogUtil.d("dealAnimView-----isShow " + isShow);
        if (isShow) {
            hideAnim();
        } else {
            showAnim();
        }
    }

    /**
     * Same toggle, but hiding moves both views by the given offset instead of their heights.
     */
    public void dealAnimView(int offSet) {
        LogUtil.d("dealAnimView-----isShow " + isShow);
        if (isShow) {
            hideAnim(offSet);
        } else {
            showAnim();
        }
    }

    /**
     * isAnim only affects the show direction; hiding always animates.
     */
    public void dealAnimView(int offSet, boolean isAnim) {
        LogUtil.d("dealAnimView-----isShow " + isShow);
        if (isShow) {
            hideAnim(offSet);
        } else {
            showAnim(isAnim);
        }
    }

    public void showAnim() {
        LogUtil.d("showAnim-----isShow " + isShow);
        if (isShow) {
            return;
        }
        if (mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationY(0);
        }
        if (mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationY(0);
        }
        isShow = true;
    }

    public void hideAnim() {
        LogUtil.d("hideAnim-----isShow " + isShow);
        if (!isShow) {
            return;
        }
        // Each view moves down by its own height, so two views of different heights end at
        // different offsets; a view not yet laid out has height 0 and does not move.
        if (mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationY(mSecondView.getHeight());
        }
        if (mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationY(mFirstView.getHeight());
        }
        isShow = false;
    }

    /**
     * The offset is an absolute translationY target, not a delta: hideAnim(150) moves both views
     * to 150 px however far they already are.
     */
    public void hideAnim(int offSet) {
        LogUtil.d("hideAnim-----isShow " + isShow + offSet);
        if (!isShow) {
            return;
        }
        if (mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationY(offSet);
        }
        if (mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationY(offSet);
        }
        isShow = false;
    }

    public void showAnim(boolean isAnim) {
        LogUtil.d("showAnim-----isShow " + isShow + isAnim);

        if (isShow) {
            return;
        }
        // With animation, the views ease back to translationY 0 over mAnimTime.
        if (isAnim) {
            if (mSecondView != null) {
                mSecondView.animate().setDuration(mAnimTime).translationY(0);
            }
            if (mFirstView != null) {
                mFirstView.animate().setDuration(mAnimTime).translationY(0);
            }
        } else {
            // Cancelling first stops a running hide animation, so it cannot keep moving the view
            // after the position is snapped to 0.
            if (mSecondView != null) {
                mSecondView.animate().cancel();
                mSecondView.setTranslationY(0);
            }
            if (mFirstView != null) {
                mFirstView.animate().cancel();
                mFirstView.setTranslationY(0);
            }
        }
        isShow = true;
        LogUtil.d("showAnim-end ----isShow " + isShow);
    }

    /**
     * Unlike the other methods, this skips the isShow check, moves only translationX to the given
     * value, and marks the holder as shown whatever the Y position is.
     */
    public void showHorizontalAnim(int offset) {
        if (mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationX(offset);
        }
        if (mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationX(offset);
        }
        isShow = true;
    }
}
