package com.garrora.xol.newclass.online.floatlayer;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 全屏浮层：盖住整个页面，内容居中，背景可着色
 */
public class FullScreenViewImpl {

    private final DialogLayer mLayer;

    public FullScreenViewImpl(Context context) {
        mLayer = AnyLayer.dialog(context);
    }

    public FullScreenViewImpl contentView(View contentView) {
        mLayer.contentView(contentView);
        return this;
    }

    public FullScreenViewImpl setbackgroundColor(int color) {
        mLayer.backgroundColorInt(color);
        return this;
    }

    public FullScreenViewImpl cancelableOnKeyBack(boolean cancelable) {
        mLayer.cancelableOnKeyBack(cancelable);
        return this;
    }

    public FullScreenViewImpl cancelableOnTouchOutside(boolean cancelable) {
        mLayer.cancelableOnTouchOutside(cancelable);
        return this;
    }

    public FullScreenViewImpl show() {
        mLayer.show();
        return this;
    }

    public boolean isShow() {
        return mLayer.isShow();
    }

    public void dismiss() {
        mLayer.dismiss();
    }
}
