/*
 * Takes a screenshot behind a storage-permission check and animates a captured image into place.
 * captureImg stores the caller's callback and requests STORAGE permission. On grant it has
 * MediaProjectionScaptureFragment capture the screen, forwards the result, and plays a sound or
 * shows a failure toast; on denial the callback gets (false, null). Because the instance is a
 * lazily created process-wide singleton, the stored callback is shared: a later captureImg
 * replaces an earlier caller's callback, and release drops pending results. showImgAnim works only
 * on the views passed to it and is independent of the capture state.
 */
package com.garrora.xol.newclass.newclassroom.capture;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment;

public class CaptureImgHolder {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static  volatile CaptureImgHolder instance;
    /**
     * Overwritten by each captureImg call and cleared by release; read only when a result arrives.
     */
    private MediaProjectionScaptureFragment.Companion.CallBack mCallback;
    private XesPermissionUtils.IPermissionCallBack iPermissionCallBack;

    /**
     * The unlocked first check keeps the common path lock-free, and the second check inside the
     * lock stops two racing threads from each creating an instance.
     */
    public static CaptureImgHolder getInstance() {
        if (null == instance) {
            synchronized (CaptureImgHolder.class) {
                if (null == instance) {
                    instance = new CaptureImgHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Only a FragmentActivity context starts a capture; with any other context the callback is
     * stored but never called.
     */
    public void captureImg(Context context, MediaProjectionScaptureFragment.Companion.CallBack callback){
        mCallback = callback;
        if(context instanceof FragmentActivity){
            // The application context is used for the sound and toast so they do not depend on the
            // activity that started the capture.
            Context mContext = context.getApplicationContext();
            iPermissionCallBack = new XesPermissionUtils.IPermissionCallBack() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        MediaProjectionScaptureFragment.Companion.captureScreen((FragmentActivity) context, new MediaProjectionScaptureFragment.Companion.CallBack() {
                            @Override
                            public void onResult(boolean isSave, String path) {
                                if (mContext == null) {
                                    return;
                                }

                                // Reads the field at result time, not the callback parameter, so
                                // release or a newer captureImg decides where this result goes.
                                // The sound or toast below still runs either way.
                                if(mCallback!=null){
                                    mCallback.onResult(isSave,path);
                                }
                                if (isSave) {
                                    MediaPlayUtil.getInstance().playMedia(mContext, R.raw.capture_img);
                                } else {
                                    Toasty.showToast(mContext, mContext.getString(R.string.online_sava_picture_fail));
                                }
                            }
                        });
                    } else {
                       // Denial reports (false, null) with no toast and no sound.
                       if(mCallback!=null){
                           mCallback.onResult(false,null);
                       }
                    }
                }
            };

            XesPermissionUtils.requestPermission((Activity) context, PermissionRequestDialog.PermissionType.STORAGE, iPermissionCallBack);
        }
    }

    /**
     * Posted to the view's queue so measured sizes are read after layout. The view is scaled from
     * twice the parent-to-view ratio down to 1 over 500 ms, then removed 1500 ms later.
     */
    public void showImgAnim(final ImageView imCaptureBtn, final View captureView, final ImageView imCaptureImg, final String path) {
        captureView.post(new Runnable() {
            @Override
            public void run() {
                // decodeFile returns null for an unreadable path, which leaves the image view
                // empty without stopping the animation.
                Bitmap bm = BitmapFactory.decodeFile(path);
                if (imCaptureImg == null) return;
                imCaptureImg.setImageBitmap(bm);

                View parent = (View) captureView.getParent();
                if (parent == null) return;
                int parentWidth = parent.getMeasuredWidth();
                int parentHeight = parent.getMeasuredHeight();
                // A zero size would give an unusable ratio in the division below, so the animation
                // is skipped instead.
                if (captureView.getMeasuredWidth() == 0 || captureView.getMeasuredHeight() == 0)
                    return;
                // Example: parent 1080x1920 and view 270x480 give x = 4 and y = 4, so the view
                // starts at scale 8 and shrinks to 1.
                float x = (float) parentWidth / captureView.getMeasuredWidth();
                float y = (float) parentHeight / captureView.getMeasuredHeight();

                // Pivot near the top-right corner, at 90% of the width and 20% of the height, so
                // the image shrinks toward that point.
                captureView.setPivotX(captureView.getWidth() * 0.9f);
                captureView.setPivotY(captureView.getHeight() * 0.2f);

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(captureView, "scaleX", 2 * x, 1);
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(captureView, "scaleY", 2 * y, 1);

                objectAnimatorX.setDuration(500);
                objectAnimatorY.setDuration(500);
                objectAnimatorY.start();
                objectAnimatorX.start();

                //delay任务异步返回如果View已经被删除了，此时会发生Crash;这里加上Attach绑定判断确保View还存在
                captureView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // imCaptureBtn is made clickable again only when this removal actually
                        // happens.
                        ViewGroup parent = (ViewGroup) captureView.getParent();
                        if (parent != null && parent.isAttachedToWindow()) {
                            parent.removeView(captureView);
                            if (imCaptureBtn != null) {
                                imCaptureBtn.setClickable(true);
                            }
                        }
                    }
                }, 1500);
            }
        });
    }

    /**
     * Nulls both fields, so a permission or capture result that arrives later is not forwarded.
     * The sound or toast for a capture result still plays.
     */
    public void release() {
        if(mCallback!=null){
            mCallback=null;
        }
        if(iPermissionCallBack!=null){
            iPermissionCallBack=null;
        }
    }
}
