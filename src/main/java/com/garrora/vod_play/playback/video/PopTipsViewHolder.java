/*
 * Positions a floating tip just above a target view, either at a ratio along the target or at a
 * tapped x. The target's window location is computed once and cached. The tip's half-width comes
 * from a per-name map filled by getEveryInteractWidth, or from a time-text width measured after
 * layout. showXYTip places the tip so it is centered on the chosen point, and hideTip hides it
 * after a short delay.
 */
package com.garrora.vod_play.playback.video;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.playback.model.PlaybackVideoTimeModel;
import com.garrora.xol.base.business.OnlineApplication;

import java.util.HashMap;
import java.util.List;

/**
 *      描述：       PopTips的View持有类，主要处理上下午位置，适应性问题
 */
public class PopTipsViewHolder {

    //上下偏移
    private int sizeShift = 12;

    private View targetView;
    private View rootView;
    private TextView tvContent;
    private int[] location;
    private Drawable icon;

    private float isWidth = 0;

    public PopTipsViewHolder(View rootView, TextView tvContent, Drawable icon){
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.icon = icon;


        // Converts 12 into the pixel count for 6 dp, which is the gap kept between the tip and the
        // target.
        sizeShift = DensityUtil.dip2px(rootView.getContext(),sizeShift / 2f);
        // Measured in a posted runnable; until it runs isWidth stays 0, so a time tip shown before
        // then is not centered.
        this.rootView.post(() -> {
            isWidth = getTimeWidth();
        });

    }

    public View getRootView(){
        return rootView;
    }

    public void setTargetView(View target){
        this.targetView = target;
    }

    private int[] calculationTargetLocation(){
        int[] location = new int[2];
        this.targetView.getLocationInWindow(location);
        int[] locationOnScreen = new int[2];
        this.targetView.getLocationOnScreen(locationOnScreen);
        //判断是否实机刘海屏且当前在二屏
        if(location[0] == locationOnScreen[0] && DensityUtil.hasNotchInScreen((Activity) targetView.getContext()) && !DensityUtil.isFlyme()){

            int statusBarHeight = DensityUtil.getStatusBarHeight(targetView.getContext());
            location[0] -= statusBarHeight;
        }
        return location;
    }

    /**
     * 交互题，做到终极兼容
     */
    public void showTip(double ratio,String showText,boolean isCall){
        // The location is computed on the first show and reused afterwards, so later moves of the
        // target are not picked up.
        if(location == null){
            location = calculationTargetLocation();
        }
        tvContent.setText(showText);
        if (isCall){
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(icon,null,null,null);
        }else {
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }

        float paddingLeft = targetView.getPaddingStart();
        float paddingRight = targetView.getPaddingEnd();

        float itemWidth = getRootWidth(isCall,showText);

        // Maps ratio across the target's content width and subtracts the tip's half-width to
        // center it; e.g. x 100, padding 20 on each side, width 1000 and ratio 0.5 give 100 + 20 +
        // 480 = 600, minus the half-width.
        final float leftShift = location[0] + paddingLeft + (float) (ratio * (targetView.getMeasuredWidth() - paddingLeft - paddingRight))- itemWidth;

            showXYTip(leftShift);
    }

    /**
     * 点击定位
     */

    public void showClickLocationTip(float left,String showText,boolean isVisible){
        if (isVisible){
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(icon,null,null,null);
        }else {
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }
        this.tvContent.setText(showText);
        // Posted so the tip's measured width reflects the new text and icon before it is centered
        // on left plus the target's left edge plus sizeShift.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                final float leftShift = left + targetView.getLeft() + sizeShift - rootView.getMeasuredWidth() * 1f / 2f;
                showXYTip(leftShift);
            }
        });
    }


    /**
     * dp->px
     *
     * @param dpValue
     * @return
     */
    public static int dp2px(float dpValue) {
        float scale = OnlineApplication.APPLICATION.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    private void showXYTip(float leftShift) {
        if (location == null) {
            location = calculationTargetLocation();
        }
        // Puts the tip's bottom edge sizeShift pixels above the target's cached top.
        float topShift = location[1] - rootView.getMeasuredHeight() - sizeShift;
        rootView.setVisibility(View.VISIBLE);
        rootView.setX(leftShift);
        rootView.setY(topShift);
    }

    private HashMap<String,Float> mapTime = new HashMap<>();

    /**
     * 获取到每个交互题的名称占用的宽度
     */
    public void getEveryInteractWidth(List<? extends PlaybackVideoTimeModel> list){
        mapTime.clear();
        // Each stored value is half of 32 dp plus the icon width plus the measured name, which is
        // the half-width of a tip that shows that name with its icon.
        float leftDrawableWidth = dp2px(32) + icon.getIntrinsicWidth();
        TextPaint tp = tvContent.getPaint();
        for (PlaybackVideoTimeModel model : list){
            float length = tp.measureText(model.getName());
            float leftOffset = (leftDrawableWidth + length) / 2f;
            mapTime.put(model.getName(),leftOffset);
        }
    }

    /**
     * 获取到左偏移量
     */
    private float getTimeWidth(){
        float itemWidth = dp2px(24);
        TextPaint tp = tvContent.getPaint();
        float length = tp.measureText("00:00:00");
        return (itemWidth + length) / 2f;
    }

    /**
     * 获取到 相应item的左偏移量
     * @param istoVisible   根据此进行判断是否有图片
     * @param showText  关联某个交互题的类型
     * @return item偏移量
     */
    private float getRootWidth(boolean istoVisible,String showText){
        if (istoVisible){
            // With an icon, showText must be a name already stored by getEveryInteractWidth.
            return mapTime.get(showText);
        }else {
            return isWidth;
        }
    }

    public void hideTip(){
        // Only a visible tip is hidden, 100 ms later, and as INVISIBLE so that it keeps its layout
        // space.
        if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
            rootView.postDelayed(new Runnable() {
                public void run() {
                    rootView.setVisibility(View.INVISIBLE);
                }
            },100L);

        }

    }

}
