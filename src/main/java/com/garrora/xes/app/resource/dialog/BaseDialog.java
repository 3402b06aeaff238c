/*
 * Turns a subclass's layout id, size, gravity and animation hooks into a configured dialog window.
 * onCreate calls init, which inflates the layout, sets gravity, animation, width and height on the
 * window, and only then calls initView, so subclass views can be found there. show refuses a null
 * or dying Activity, applies page greying to the window first, and afterwards applies
 * eye-protection colouring to the views the subclass lists.
 */
package com.garrora.xes.app.resource.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;

import java.util.List;

/**
 * Dialog的基类
 */
public abstract class BaseDialog extends Dialog {

    /**
     * 全局上下文
     */
    protected Context context;

    public String getTitle() {
        return title;
    }

    /**
     * Only stores the string; nothing in this class puts it on screen.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;

    }

    protected View view;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * dialog布局
     *
     * @return
     */
    @Deprecated
    public abstract int getLayoutWidth();

    /**
     * dialog布局
     *
     * @return
     */
    @Deprecated
    public abstract int getLayoutHeight();

    /**
     * 动画效果
     *
     * @return
     */
    public abstract int getAnimations();

    /**
     * Dialog在当前窗口的位置
     *
     * @return
     */
    public abstract int getLayoutPosition();

    public abstract List<View> getEyeProtectionView();

    /**
     * A fraction of the display width, used only when getLayoutWidth returns 0; 0 here leaves the
     * width unchanged.
     */
    protected float setWidthPercent() {
        return 0;
    }

    protected float setHeightPercent() {
        return 0;
    }

    /**
     * When false, show skips eye-protection colouring.
     */
    protected boolean canCover() {
        return true;
    }

    protected void init() {
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            if (getAnimations() != 0) {
                window.setWindowAnimations(getAnimations());
            }
            // The context must be an Activity here; any other Context type makes this cast throw.
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(getLayoutPosition());

            Display windowManagerDefaultDisplay = windowManager.getDefaultDisplay();
            // A non-zero integer multiplies the display width, so 1 gives full width; otherwise a
            // percent such as 0.8 on a 1080 px display gives (int) 864 px.
            if (getLayoutWidth() != 0) {
                layoutParams.width = windowManagerDefaultDisplay.getWidth()
                        * getLayoutWidth();
            } else if (setWidthPercent() != 0) {
                layoutParams.width = (int) (windowManagerDefaultDisplay.getWidth() * setWidthPercent());
            }

            if (getLayoutHeight() != 0) {
                layoutParams.height = windowManagerDefaultDisplay.getHeight()
                        * getLayoutHeight();
            } else if (setHeightPercent() != 0) {
                layoutParams.height = (int) (windowManagerDefaultDisplay.getHeight() * setHeightPercent());
            }
            window.setAttributes(layoutParams);
        }
        // initView runs last, after setContentView, so findViewById can already reach the
        // subclass's views.
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void show() {
        // For a destroyed or finishing Activity the dialog is simply not shown.
        if (context == null || isActivityFinished(context)) {
            return;
        }
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(getWindow());
        }
        super.show();
        if (canCover()) {
            // Colouring runs after super.show, once onCreate has built the listed views; any
            // exception is printed and does not undo the show.
            try {
                EyeProtection.trySetEyeProtectionColor(getEyeProtectionView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isActivityFinished(Context context) {
        if (context == null)
            return true;

        // Contexts that are not Activities are treated as still alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        } else {
            return false;
        }
    }

    @Override
    public void create() {
        super.create();
    }
}
