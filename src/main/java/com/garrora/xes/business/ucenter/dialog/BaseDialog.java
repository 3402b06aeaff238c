/*
 * Base for the ucenter dialogs. When Android creates the dialog, onCreate calls init, which
 * inflates the subclass layout, applies its window animation, gravity and size, and then calls the
 * subclass's initView to find views and wire listeners. Subclasses supply every layout choice
 * through the abstract getters, so those getters must return stable values. show applies the
 * app-wide gray mode to the window before displaying it, and applies the eye-protection tint to
 * the subclass's views afterwards.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;

import java.util.List;

public abstract class BaseDialog extends Dialog {
    protected Context context;
    private String title;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    protected View view;


    /**
     * A layout id of 0 skips everything, including initView, so a subclass that returns 0 gets an
     * empty dialog with no views bound.
     */
    protected void init() {
        if (getLayoutId() == 0) {
            return;
        }
        //设置窗口大小
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            if (getAnimations() != 0) {
                window.setWindowAnimations(getAnimations());
            }
            // The stored context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            WindowManager windowManager = ((Activity) context).getWindowManager();


            lp = window.getAttributes();
            window.setGravity(getLayoutPosition());
            Display display = windowManager.getDefaultDisplay();
            // The width getter is an integer multiplier of the display width, not a fraction: 1
            // gives full width and 0 gives zero width.
            lp.width = display.getWidth() * getLayoutWidth();
            // A height of 0 leaves the theme's default height in place.
            if (getLayoutHeight() != 0) {
                lp.height = display.getHeight() * getLayoutHeight();
            }
            window.setAttributes(lp);

        }
        // Runs last so subclass code sees the content view and window attributes already set.
        initView();
    }


    @Override
    public void show() {
        // Gray is applied before super.show so the window is already tinted when it first appears.
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(getWindow());

        }
        super.show();
        if (canCover()) {
            // The tint runs after super.show because the views exist only once the dialog has been
            // created. Failures are only logged, so they never stop the dialog from showing.
            try {
                EyeProtection.trySetEyeProtectionColor(getEyeProtectionView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void create() {
        super.create();
    }

    /**
     * Subclasses return false to skip the eye-protection tint.
     */
    protected boolean canCover() {
        return true;
    }

    /**
     * 布局id
     *
     * @return
     */
    public abstract int getLayoutId();


    /**
     * 布局宽度比例
     *
     * @return
     */
    public abstract int getLayoutWidth();


    /**
     * 布局高度比例
     *
     * @return
     */
    public abstract int getLayoutHeight();

    /**
     * 设置位置
     *
     * @return android.view.Gravity
     */
    public abstract int getLayoutPosition();

    /**
     * 设置它的init函数
     */
    public abstract void initView();


    public abstract @AnimRes
    int getAnimations();

    public abstract List<View> getEyeProtectionView();
}
