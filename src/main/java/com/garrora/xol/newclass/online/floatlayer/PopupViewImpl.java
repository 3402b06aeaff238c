package com.garrora.xol.newclass.online.floatlayer;

import android.view.View;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.PopupLayer;

/**
 * 浮层：贴着目标控件显示的弹出层，链式设置位置、偏移后显示
 */
public class PopupViewImpl {

    private final PopupLayer mLayer;
    private final float mDensity;

    public PopupViewImpl(View targetView) {
        mLayer = AnyLayer.popup(targetView);
        mDensity = targetView.getResources().getDisplayMetrics().density;
    }

    /**
     * 是否拦截返回键（拦截时返回键关闭浮层）
     */
    public PopupViewImpl interceptKeyEvent(boolean intercept) {
        mLayer.cancelableOnKeyBack(intercept);
        return this;
    }

    public PopupViewImpl contentView(View contentView) {
        mLayer.contentView(contentView);
        return this;
    }

    public PopupViewImpl inside(boolean inside) {
        mLayer.inside(inside);
        return this;
    }

    public PopupViewImpl direction(Align.Direction direction) {
        mLayer.direction(direction);
        return this;
    }

    public PopupViewImpl horizontal(Align.Horizontal horizontal) {
        mLayer.horizontal(horizontal);
        return this;
    }

    public PopupViewImpl vertical(Align.Vertical vertical) {
        mLayer.vertical(vertical);
        return this;
    }

    public PopupViewImpl offsetXpx(int offsetX) {
        mLayer.offsetXpx(offsetX);
        return this;
    }

    public PopupViewImpl offsetYpx(int offsetY) {
        mLayer.offsetYpY(offsetY);
        return this;
    }

    public PopupViewImpl offsetXdp(int offsetXdp) {
        return offsetXpx((int) (offsetXdp * mDensity + 0.5f));
    }

    public PopupViewImpl offsetYdp(int offsetYdp) {
        return offsetYpx((int) (offsetYdp * mDensity + 0.5f));
    }

    public PopupViewImpl outsideInterceptTouchEvent(boolean intercept) {
        mLayer.outsideInterceptTouchEvent(intercept);
        return this;
    }

    public PopupViewImpl setOndissmissListener(Layer.OnDismissListener listener) {
        mLayer.onDismissListener(listener);
        return this;
    }

    public PopupViewImpl show() {
        return show(true);
    }

    public PopupViewImpl show(boolean withAnim) {
        mLayer.show(withAnim);
        return this;
    }

    public boolean isShow() {
        return mLayer.isShow();
    }

    public void dismiss() {
        mLayer.dismiss();
    }
}
