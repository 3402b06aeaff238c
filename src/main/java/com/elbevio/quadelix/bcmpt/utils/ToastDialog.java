/*
 * Shows custom toasts built from inflated layouts: plain text in a small fixed box or sized to its
 * content, the same text with a long duration, and text with an image. One lazily created shared
 * instance keeps the most recent Toast in myToast. Each show method first cancels that toast, then
 * builds and stores a new one, so a new message replaces the old one instead of queueing behind
 * it. Every show method catches and prints any exception, so a failure leaves no toast rather than
 * crashing the caller.
 */
package com.elbevio.quadelix.bcmpt.utils;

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

import com.elbevio.quadelix.bcmpt.R;

import java.lang.ref.WeakReference;

public class ToastDialog {
    private Toast myToast = null;
    /**
     * Created on the first getInstance call and reused afterwards, since the private constructor
     * gives no other way to build an instance.
     */
    private static ToastDialog toastDialog;

    private ToastDialog() {

    }

    public static ToastDialog getInstance() {
        if (toastDialog == null) {
            toastDialog = new ToastDialog();
        }
        return toastDialog;
    }


    /**
     * Called by every show method before it builds a new toast, and does nothing when no toast has
     * been made yet.
     */
    public void cancelToast() {
        try {
            if (myToast != null) myToast.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有固定提示文字的 tip
     */
    public void showSimpleTextToast(Context mContext, String tip, boolean small) {
        try {
            cancelToast();
            // The weak reference yields null only when the passed context is null, because the
            // parameter still holds it strongly; in that case the method returns after the
            // previous toast has already been cancelled.
            WeakReference<Context> reference = new WeakReference<>(mContext);
            if (reference.get() == null) {
                return;
            }
            // The new toast is stored in the field before it is shown, so that the next show call
            // can cancel it.
            myToast = new Toast(reference.get());
            LayoutInflater inflater = LayoutInflater.from(reference.get());
            View layout = inflater.inflate(R.layout.bcm_toast_simple_text_layout, null);
            // The listener returns false, so touches on the toast view are not consumed.
            layout.setOnTouchListener(new View.OnTouchListener() {
                                          @Override
                                          public boolean onTouch(View v, MotionEvent event) {
                                              return false;
                                          }
                                      }

            );//设置一个触摸监听

            TextView text = (TextView) layout.findViewById(R.id.toast_tips);
            text.setText(StringUtils.getFiltedNullStr(tip));
            // The small form forces the box to 195 by 98 dp and sits 20 pixels above the screen
            // centre. Otherwise the layout keeps its own size and sits 50 pixels above centre.
            if (small) {
                RelativeLayout layoutr = (RelativeLayout) layout.findViewById(R.id.dialog_layout);
                ViewGroup.LayoutParams ps = layoutr.getLayoutParams();
                ps.width = DisplayUtil.dipToPx(reference.get(), 195);
                ps.height = DisplayUtil.dipToPx(reference.get(), 98);
                layoutr.setLayoutParams(ps);
                myToast.setGravity(Gravity.CENTER, 0, -20);
            } else {
                myToast.setGravity(Gravity.CENTER, 0, -50);
            }
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(layout);
            myToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有固定提示文字的 tip
     */
    public void showSimpleTextToast(Context mContext, String tip) {
        try {
            cancelToast();
            WeakReference<Context> reference = new WeakReference<>(mContext);
            if (reference.get() == null) {
                return;
            }
            myToast = new Toast(reference.get());
            LayoutInflater inflater = LayoutInflater.from(reference.get());
            View layout = inflater.inflate(R.layout.bcm_toast_simple_text_layout, null);
            layout.setOnTouchListener(new View.OnTouchListener() {
                                          @Override
                                          public boolean onTouch(View v, MotionEvent event) {
                                              return false;
                                          }
                                      }

            );//设置一个触摸监听

            TextView text = (TextView) layout.findViewById(R.id.toast_tips);
            text.setText(StringUtils.getFiltedNullStr(tip));
            // Both sizes are reset to wrap content so the box follows the text length rather than
            // any fixed size the layout file might give it.
            RelativeLayout layoutr = (RelativeLayout) layout.findViewById(R.id.dialog_layout);
            ViewGroup.LayoutParams ps = layoutr.getLayoutParams();
            ps.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutr.setLayoutParams(ps);
            // Same position as the non-small form of the three-argument overload, with a short
            // duration.
            myToast.setGravity(Gravity.CENTER, 0, -50);
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(layout);
            myToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有固定提示文字的 tip
     */
    public void showSimpleTextToastLong(Context mContext, String tip) {
        try {
            cancelToast();
            WeakReference<Context> reference = new WeakReference<>(mContext);
            if (reference.get() == null) {
                return;
            }
            myToast = new Toast(reference.get());
            LayoutInflater inflater = LayoutInflater.from(reference.get());
            View layout = inflater.inflate(R.layout.bcm_toast_simple_text_layout, null);
            layout.setOnTouchListener(new View.OnTouchListener() {
                                          @Override
                                          public boolean onTouch(View v, MotionEvent event) {
                                              return false;
                                          }
                                      }

            );//设置一个触摸监听

            TextView text = (TextView) layout.findViewById(R.id.toast_tips);
            text.setText(StringUtils.getFiltedNullStr(tip));
            RelativeLayout layoutr = (RelativeLayout) layout.findViewById(R.id.dialog_layout);
            ViewGroup.LayoutParams ps = layoutr.getLayoutParams();
            ps.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutr.setLayoutParams(ps);
            myToast.setGravity(Gravity.CENTER, 0, -50);
            // This long duration is the only difference from the two-argument showSimpleTextToast.
            myToast.setDuration(Toast.LENGTH_LONG);
            myToast.setView(layout);
            myToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 无背景图，提示，带img
     */
    public void showToastWithImg(Context mContext, String tip, int resId) {
        try {
            cancelToast();
            WeakReference<Context> reference = new WeakReference<>(mContext);
            if (reference.get() == null) {
                return;
            }
            myToast = new Toast(reference.get());
            LayoutInflater inflater = LayoutInflater.from(reference.get());
            // Uses a separate layout holding an image and text, and sets no touch listener on it.
            View layout = inflater.inflate(R.layout.bcm_toast_with_img_layout, null);
            ImageView mImageView = (ImageView) layout.findViewById(R.id.operate_success);
            // A resId of 0 keeps whatever image the layout declares instead of setting one.
            if (resId != 0) {
                mImageView.setImageResource(resId);
            }
            TextView mTextView = (TextView) layout.findViewById(R.id.toast_tips);
            mTextView.setText(StringUtils.getFiltedNullStr(tip));
            // Centred with no offset, unlike the text-only toasts.
            myToast.setGravity(Gravity.CENTER, 0, 0);
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(layout);
            myToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
