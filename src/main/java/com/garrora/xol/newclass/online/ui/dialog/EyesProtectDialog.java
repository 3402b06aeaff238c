package com.garrora.xol.newclass.online.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.garrora.xes.app.resource.eyes.EyeProtection;

/**
 * 护眼模式下显示时给整个弹框蒙上护眼色
 */
public class EyesProtectDialog extends Dialog {

    public EyesProtectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            EyeProtection.trySetEyeProtectionColor(window.getDecorView());
        }
    }
}
