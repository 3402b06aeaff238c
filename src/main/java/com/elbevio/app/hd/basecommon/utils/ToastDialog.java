/*
 * Builds and shows custom-layout Android toasts through one lazily created shared instance, which
 * keeps the most recently created Toast in myToast. Every show method first calls cancelToast, so
 * a new toast replaces the one still on screen. Each then inflates a layout, puts
 * StringUtils.getFiltedNullStr(message) into the toast_tips text, and sets gravity and duration.
 * It then attaches the view and shows it. Any exception inside a show or cancel method is caught
 * and printed, so callers never see a failure.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.elbevio.app.hd.basecommon.R;

import java.lang.ref.SoftReference;

/**
 * toast提示工具类
 */
public class ToastDialog {
    /**
     * Created by the first getInstance call and never reset here, so every caller shares one
     * instance and its myToast.
     */
    private static ToastDialog toastDialog = null;
    /**
     * The toast most recently created by a show method, or null before the first show. cancelToast
     * acts on it, and that is how a new toast removes the previous one.
     */
    private Toast myToast = null;

    /**
     * Private, so instances come only from getInstance.
     */
    private ToastDialog(){

    }

    public static ToastDialog getInstance(){
        if (toastDialog == null){
            toastDialog = new ToastDialog();
        }
        return toastDialog;
    }

    /**
     * 取消toast
     */
    public void cancelToast(){
        // A failure while cancelling is printed and swallowed, so the show methods that call this
        // first still go on to build their toast.
        try {
            if (null != myToast){
                myToast.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 展示只有文字的toast，isOtherLarge为true时，宽高为195*98
     * @param context
     * @param message
     */
    public void showSimpleTextToast(Context context, String message, boolean isOtherLarge){
        try {
            cancelToast();
            SoftReference<Context> contextSoftReference = new SoftReference<Context>(context);
            myToast = new Toast(contextSoftReference.get());
            View view = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bc_toast_simple_text_layout,null);
            // The listener returns false, so touch events are not consumed and are handled as if
            // no listener were set.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            TextView tempTextView = (TextView) view.findViewById(R.id.toast_tips);
            tempTextView.setText(StringUtils.getFiltedNullStr(message));
            // Large mode fixes the dialog_layout box at 195 by 98 dp, converted to pixels by
            // DisplayUtil.dipToPx, and uses a y offset of -20 instead of -50.
            if (isOtherLarge){
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.dialog_layout);
                ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                layoutParams.width = DisplayUtil.dipToPx(contextSoftReference.get(),195);
                layoutParams.height = DisplayUtil.dipToPx(contextSoftReference.get(),98);
                // Setting the params back is what applies the changed width and height.
                relativeLayout.setLayoutParams(layoutParams);
                myToast.setGravity(Gravity.CENTER, 0, -20);
            }else {
                myToast.setGravity(Gravity.CENTER, 0, -50);
            }
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(view);
            myToast.show();
            // Only this overload runs the gray check. It passes the original context with the key
            // "MainTabActivity" and runs after show(), on the view already attached to the toast.
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray(context,"MainTabActivity")) {
                XesGrayPageManager.getInstance().setGrayWithTargetView(view);
            }
            // Runs after show on the same view. The two-argument overload also makes this call,
            // but showToastWithImg and showSimpleTextToastLong do not.
            EyeProtection.trySetEyeProtectionColor(view);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same text layout as the large-mode overload, but resets dialog_layout to
     * WRAP_CONTENT in both directions so that it sizes to the message. It uses y offset -50 and a
     * short duration, and it runs the EyeProtection call but not the gray check.
     */
    public void showSimpleTextToast(Context context, String message){
        try {
            cancelToast();
            SoftReference<Context> contextSoftReference = new SoftReference<Context>(context);
            myToast = new Toast(contextSoftReference.get());
            View view = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bc_toast_simple_text_layout,null);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            TextView tempTextView = (TextView) view.findViewById(R.id.toast_tips);
            tempTextView.setText(StringUtils.getFiltedNullStr(message));
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.dialog_layout);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            relativeLayout.setLayoutParams(layoutParams);
            myToast.setGravity(Gravity.CENTER, 0, -50);
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(view);
            myToast.show();
            EyeProtection.trySetEyeProtectionColor(view);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示toast,没传图片，则不加载，
     * @param context
     * @param message
     * @param imgResId
     */
    public void showToastWithImg(Context context,String message,int imgResId){
        try {
            cancelToast();
            SoftReference<Context> contextSoftReference = new SoftReference<Context>(context);
            myToast = new Toast(contextSoftReference.get());
            View view = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bc_toast_with_img_layout,null);
            // Zero means no image was passed, so the operate_success ImageView keeps whatever the
            // layout file gives it.
            if (0 != imgResId){
                ImageView tempIv = (ImageView) view.findViewById(R.id.operate_success);
                tempIv.setImageResource(imgResId);
            }
            TextView tempTextView = (TextView) view.findViewById(R.id.toast_tips);
            tempTextView.setText(StringUtils.getFiltedNullStr(message));
            // Centred with no offset, unlike the text toasts, which sit at y offset -50 or -20.
            myToast.setGravity(Gravity.CENTER, 0, 0);
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(view);
            myToast.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the two-argument showSimpleTextToast except for Toast.LENGTH_LONG. It applies
     * neither the gray check nor EyeProtection.
     */
    public void showSimpleTextToastLong(Context context, String message){
        try {
            cancelToast();
            SoftReference<Context> contextSoftReference = new SoftReference<Context>(context);
            myToast = new Toast(contextSoftReference.get());
            View view = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bc_toast_simple_text_layout,null);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            TextView tempTextView = (TextView) view.findViewById(R.id.toast_tips);
            tempTextView.setText(StringUtils.getFiltedNullStr(message));
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.dialog_layout);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            relativeLayout.setLayoutParams(layoutParams);
            myToast.setGravity(Gravity.CENTER, 0, -50);
            myToast.setDuration(Toast.LENGTH_LONG);
            myToast.setView(view);
            myToast.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
