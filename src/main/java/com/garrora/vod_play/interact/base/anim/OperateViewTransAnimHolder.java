/*
 * Slides one or two views out of sight and back along Y with ViewPropertyAnimator, tracking one
 * shown/hidden flag that starts as shown. dealAnimView toggles by calling the hide variant when
 * the flag says shown, otherwise the show variant. The show and hide methods return early when the
 * flag already matches, so repeated calls don't restart animations. The flag flips when the
 * animation starts, not when it ends, so a toggle mid-animation animates back from the current
 * position. Either view may be null and is then skipped.
 */
package com.garrora.vod_play.interact.base.anim;

import android.view.View;

import com.garrora.vod_play.base.util.LogUtil;

public class OperateViewTransAnimHolder {
    private boolean isShow = true;
    private View mFirstView;//用来显示
    private View mSecondView;//用来显示

    /**
     * Duration in milliseconds for each animation. setAnimTime only affects later calls and
     * returns this for chaining.
     */
    private int mAnimTime = 200;

    public boolean isShow(){
        return isShow;
    }

    public OperateViewTransAnimHolder(View firstView){
        mFirstView = firstView;
    }

    public OperateViewTransAnimHolder(View firstView , View secondView){
        mFirstView = firstView;
        mSecondView = secondView;
    }

    public OperateViewTransAnimHolder setAnimTime(int millSecond){
        mAnimTime = millSecond;
        return this;
    }

    /**
     * Moves no view. The next dealAnimView, show or hide call acts on the new value even if the
     * views sit elsewhere.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public void dealAnimView(){
        LogUtil.d("dealAnimView-----isShow " + isShow);
        if(isShow){
            hideAnim();
        }else{
            showAnim();
        }
    }

    public void dealAnimView(int marginBottom){
        LogUtil.d("dealAnimView-----isShow " + isShow);
        if(isShow){
            hideAnim(marginBottom);
        }else{
            showAnim();
        }
    }

    public void dealAnimView(int marginBottom, boolean withAnim){
        LogUtil.d("dealAnimView-----isShow " + isShow);
        if(isShow){
            hideAnim(marginBottom);
        }else{
            showAnim(withAnim);
        }
    }

    public void showAnim(){
        LogUtil.d("showAnim-----isShow " + isShow);
        if(isShow){
            return;
        }

        if(mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationY(0);
        }

        if(mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationY(0);
        }

        isShow = true;
    }

    /**
     * Each view translates down by its own current height. Before layout getHeight is 0, so the
     * view stays put while the flag still becomes hidden.
     */
    public void hideAnim(){
        LogUtil.d("hideAnim-----isShow " + isShow);
        if(!isShow){
            return;
        }

        if(mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationY(mSecondView.getHeight());
        }

        if(mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationY(mFirstView.getHeight());
        }

        isShow = false;
    }

    /**
     * Both views go to the same offset instead of their heights. For example, 120 places each view
     * 120 px below its laid-out position.
     */
    public void hideAnim(int marginBottom){
        LogUtil.d("hideAnim-----isShow " + isShow + marginBottom);
        if(!isShow){
            return;
        }

        if(mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationY(marginBottom);
        }

        if(mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationY(marginBottom);
        }

        isShow = false;
    }

    /**
     * When withAnim is false, any running animation is cancelled first, so it cannot later
     * overwrite the translation set directly.
     */
    public void showAnim(boolean withAnim){
        LogUtil.d("showAnim-----isShow " + isShow + withAnim);
        if(isShow){
            return;
        }
        if(withAnim){
            if(mSecondView != null) {
                mSecondView.animate().setDuration(mAnimTime).translationY(0);
            }

            if(mFirstView != null) {
                mFirstView.animate().setDuration(mAnimTime).translationY(0);
            }
        }else {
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

        LogUtil.d("showAnim-end ----isShow " + isShow );
    }

    /**
     * Moves along X to marginRight and sets the flag to shown unconditionally. It skips the
     * early-return check and leaves translationY untouched.
     */
    public void showHorizontalAnim(int marginRight){

        if(mSecondView != null) {
            mSecondView.animate().setDuration(mAnimTime).translationX(marginRight);
        }

        if(mFirstView != null) {
            mFirstView.animate().setDuration(mAnimTime).translationX(marginRight);
        }

        isShow = true;
    }
}
