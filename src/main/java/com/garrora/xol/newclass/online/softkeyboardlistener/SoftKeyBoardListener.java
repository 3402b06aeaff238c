package com.garrora.xol.newclass.online.softkeyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells one listener at a time when the soft keyboard of an activity opens or closes, with its
 * height: the visible part of the window shrinks by more than 200 px when it opens and grows back
 * when it closes. setListener replaces the listener registered before; removeListener drops it.
 */
public class SoftKeyBoardListener {

    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private static View sRootView;
    private static ViewTreeObserver.OnGlobalLayoutListener sLayoutListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        removeListener();
        if (activity == null || listener == null) {
            return;
        }
        final View rootView = activity.getWindow().getDecorView();
        sLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight == height) {
                    return;
                }
                if (visibleHeight - height > KEYBOARD_MIN_HEIGHT) {
                    listener.keyBoardShow(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        };
        sRootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(sLayoutListener);
    }

    public static void removeListener() {
        if (sRootView != null && sLayoutListener != null) {
            sRootView.getViewTreeObserver().removeOnGlobalLayoutListener(sLayoutListener);
        }
        sRootView = null;
        sLayoutListener = null;
    }
}
