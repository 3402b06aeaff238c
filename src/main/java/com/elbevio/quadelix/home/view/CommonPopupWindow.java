/*
 * Base class for popup windows built from a layout resource. The constructor inflates the layout
 * and runs the subclass hooks initView and initEvent. It then creates the PopupWindow and applies
 * initWindow. All show paths that drop below an anchor go through the static showAsDropDown, which
 * on API 24 and above first resizes the window to the screen space below the anchor. LayoutGravity
 * turns a bit mask of alignment flags into x/y offsets from the anchor, which showBashOfAnchor
 * adds to the caller's biases.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class CommonPopupWindow {
    protected Context context;
    protected PopupWindow mInstance;
    protected View contentView;

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(layoutId, null, false);
        // initView and initEvent run before mInstance is assigned, so they see it as null. They
        // also run from the super constructor, before a subclass's own field initializers.
        initView();
        initEvent();
        // The focusable true passed here is turned off again by initWindow, unless a subclass
        // overrides initWindow.
        mInstance = new PopupWindow(contentView, width, height, true);
        initWindow();
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    protected abstract void initView();

    protected abstract void initEvent();

    protected void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(false);
        mInstance.setTouchable(true);
        mInstance.setFocusable(false);
    }


    public void showBashOfAnchor(@NonNull View anchorView, LayoutGravity layoutGravity, int leftBias, int topBias) {
        int[] offset = layoutGravity.getOffset(anchorView, mInstance);
        // The gravity offset is computed first; leftBias and topBias are then added to shift the
        // popup further.
        showAsDropDown(mInstance, anchorView, offset[0] + leftBias, offset[1] + topBias);
    }

    public void showAsDropDown(@NonNull View anchorView, int xOff, int yOff) {
        showAsDropDown(mInstance, anchorView, xOff, yOff);
    }

    public void showAtLocation(@NonNull View parentView, int gravity, int x, int y) {
        mInstance.showAtLocation(parentView, gravity, x, y);
    }

    public static void showAsDropDown(@NonNull PopupWindow popupWindow,
                                      @NonNull View anchorView, int xOff, int yOff) {
        // On API 24 and above, the height is set to the screen height minus the anchor's visible
        // bottom. For example, heightPixels 1920 and rect.bottom 400 give 1520. This overwrites
        // any height given to the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            int h = anchorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchorView, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchorView, xOff, yOff);
        }
    }

    /**
     * Horizontal flags sit on even bits (1, 4, 16, 64, 256) and vertical flags on odd bits (2, 8,
     * 32, 128, 512), so one int can hold one of each.
     */
    public static class LayoutGravity {
        public static final int ALIGN_LEFT = 1;
        public static final int ALIGN_ABOVE = 1 << 1;
        public static final int ALIGN_RIGHT = 1 << 2;
        public static final int ALIGN_BOTTOM = 1 << 3;
        public static final int TO_LEFT = 1 << 4;
        public static final int TO_ABOVE = 1 << 5;
        public static final int TO_RIGHT = 1 << 6;
        public static final int TO_BOTTOM = 1 << 7;
        public static final int CENTER_HORI = 1 << 8;
        public static final int CENTER_VERT = 1 << 9;



        private int layoutGravity;

        public LayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        public int getLayoutGravity() {
            return this.layoutGravity;
        }

        public void setLayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        public void setHoriGravity(int param) {
            // 682 is the sum of the five vertical flags, so this keeps the vertical bits, clears
            // the horizontal ones and then ORs in param.
            this.layoutGravity = this.layoutGravity & 682 | param;
        }

        public void setVertGravity(int param) {
            // 341 is the sum of the five horizontal flags, so this keeps the horizontal bits
            // before ORing in the new vertical param.
            this.layoutGravity = this.layoutGravity & 341 | param;
        }

        public boolean isParamFit(int param) {
            return (this.layoutGravity & param) > 0;
        }

        public int getHoriParam() {
            // i steps 1, 4, 16, 64, 256, so the lowest set horizontal flag wins. With none set,
            // ALIGN_LEFT is returned.
            for(int i = 1; i <= 256; i <<= 2) {
                if (this.isParamFit(i)) {
                    return i;
                }
            }

            return 1;
        }

        public int getVertParam() {
            // i steps 2, 8, 32, 128, 512, so the lowest set vertical flag wins. With none set,
            // TO_BOTTOM (128) is returned.
            for(int i = 2; i <= 512; i <<= 2) {
                if (this.isParamFit(i)) {
                    return i;
                }
            }

            return 128;
        }

        public int[] getOffset(@NonNull View anchorView, @NonNull PopupWindow popupWindow) {
            int offsetX = 0;
            int offsetY = 0;
            int anchorWidth = anchorView.getWidth();
            int anchorHeight = anchorView.getHeight();
            int windowWidth = popupWindow.getWidth();
            int windowHeight = popupWindow.getHeight();
            View contentView = popupWindow.getContentView();
            // A non-positive window size, such as WRAP_CONTENT, falls back to the content view's
            // laid-out size, which is 0 before the view has been laid out once.
            if (windowWidth <= 0) {
                windowWidth = contentView.getWidth();
            }

            if (windowHeight <= 0) {
                windowHeight = contentView.getHeight();
            }

            // Offsets are relative to the anchor's left edge. With CENTER_HORI, anchor width 200
            // and window width 100 give (200 - 100) / 2 = 50.
            switch(this.getHoriParam()) {
                case 4:
                    offsetX = anchorWidth - windowWidth;
                    break;
                case 16:
                    offsetX = -windowWidth;
                    break;
                case 64:
                    offsetX = anchorWidth;
                    break;
                case 256:
                    offsetX = (anchorWidth - windowWidth) / 2;
                    break;
                default:
                    offsetX = 0;
            }

            // Offsets are relative to the drop-down spot just under the anchor, so TO_BOTTOM
            // (128), which has no case, keeps 0. With CENTER_VERT, anchor height 100 and window
            // height 60 give -80, which places the window's middle at the anchor's middle.
            switch(this.getVertParam()) {
                case 2:
                    offsetY = -anchorHeight;
                    break;
                case 8:
                    offsetY = -windowHeight;
                    break;
                case 32:
                    offsetY = -anchorHeight - windowHeight;
                    break;
                case 512:
                    offsetY = (-windowHeight - anchorHeight) / 2;
            }

            return new int[]{offsetX, offsetY};
        }
    }
}
