/*
 * Process-wide singleton that keeps at most one dialog at a time in mDialog. Each builder first
 * dismisses the current dialog and cancels the ToastDialog toast. It then creates a
 * DialogIntercept with the given layout and window background. setCommonDialogAttr shows a
 * centered dialog; showTestAssemblyGuideDialog shows a full-size guide placed at a root view's
 * screen y. A shared Handler runnable closes the dialog two seconds after
 * setCommonDialogAttrDismiss, and dismiss listeners clear mDialog through releaseDialog.
 * guiDeListAddAll separately reads the wrong-book guide list stored as JSON.
 */
package com.elbevio.quadelix.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import com.elbevio.home.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 *  对话框工具类
 */

public class FeedBackDialog {
    /**
     * The one dialog this singleton tracks; each builder overwrites it after dismissing the
     * previous one.
     */
    private Dialog mDialog;

    /**
     * Created lazily in getInstance without synchronization, so a single instance holds only if
     * every call comes from one thread.
     */
    private static FeedBackDialog dialogUtils;
    private static final String WRONG_BOOK_GUIDE_KEY = "wrongBookGuide";
    /**
     * Handler() binds to the looper of the thread that first initializes this class.
     */
    public static Handler handler = new Handler();
    /**
     * This dismisses whatever mDialog holds when it fires. dismissDialog cancels it, so a dialog
     * built later is not closed by it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private FeedBackDialog() {

    }

    public static FeedBackDialog getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new FeedBackDialog();
        }
        return dialogUtils;
    }

    public Dialog setCommonDialogAttrDismiss(@NonNull Activity activity,
                                             boolean trans, View layout, int decorBg,
                                             boolean isFinishWhenClickOutside, int dialogWidth, int dialogHeight) {
        SoftReference<Activity> reference = new SoftReference<>(activity);
        // Removes a pending timer before building, so an earlier timer cannot close the new dialog
        // early. A fresh 2000 ms timer is posted once the dialog exists.
        handler.removeCallbacks(runnable);
        Dialog result = setCommonDialogAttr(reference.get(), trans, layout, decorBg,
                isFinishWhenClickOutside, dialogWidth, dialogHeight);
        handler.postDelayed(runnable, 2 * 1000);
        return result;
    }

    public void showTestAssemblyGuideDialog(@NonNull Activity activity, View rootView) {
        SoftReference<Activity> reference = new SoftReference<>(activity);
        View layout = LayoutInflater.from(reference.get()).inflate(R.layout.home_guide_dialog_layout, null);
        // The mDialog passed in is only a local parameter that setCommonDialogAttrRank overwrites
        // with a new dialog; the previous one is closed by its dismissDialog call.
        mDialog = setCommonDialogAttrRank(mDialog, reference.get(), false, layout,
                com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent);
        // Width and height of -1 are not positive, so both become MATCH_PARENT.
        mDialog = setSpinnerDialogAttr(mDialog, reference.get(), rootView, true, -1, -1);
        // TOP gravity, combined with params.y taken from rootView's screen position, puts the
        // dialog's top level with rootView.
        mDialog.getWindow().setGravity(Gravity.TOP);
        mDialog.getWindow().setWindowAnimations(R.style.home_right_anim_dialog);
        RelativeLayout id_main_guideDialog = layout.findViewById(R.id.home_rl_guide_main);

        ImageView mGuideDialog = layout.findViewById(R.id.home_iv_guide_dialog);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click is only reported and the dialog
                // stays open.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dismissDialog();
            }
        };
        id_main_guideDialog.setOnClickListener(onClickListener);
        mGuideDialog.setOnClickListener(onClickListener);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the guide stores false under course_study_detail_introduce before
                // releasing the dialog.
                PreferenceUtil.put(BcmptInitor.context, "course_study_detail_introduce", false);
                releaseDialog(dialog);
            }
        });
        // The guide is shown only while its activity exists and is not finishing.
        if (reference.get() != null && !reference.get().isFinishing() && !mDialog.isShowing())
            showDialog(mDialog);
    }

    /**
     * 描述: 创建指定布局和背景的对话框
     */
    public Dialog setCommonDialogAttrRank(Dialog mDialog, @NonNull Activity activity,
                                          boolean trans, View layout, int decorBg) {
        // Builds the dialog without showing it, sizing it or assigning the field; the caller
        // stores and shows the returned dialog.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        SoftReference<Activity> reference = new SoftReference<>(activity);
        mDialog = new DialogIntercept(reference.get(), trans
                ? com.elbevio.quadelix.bcmpt.R.style.bcm_transparent_customDialogStyle : R.style.home_CustomDialogStyle);
        mDialog.setOwnerActivity(reference.get());
        Window window = mDialog.getWindow();
        window.setContentView(layout);
        window.setBackgroundDrawableResource(decorBg);
        return mDialog;
    }


    /**
     * 描述: 设置对话框的尺寸、位置及点击外部是否关闭
     */
    private Dialog setSpinnerDialogAttr(Dialog mDialog, @NonNull Activity activity, View rootView,
                                        boolean isFinishWhenClickOutside, int dialogWidth, int dialogHeight) {
        SoftReference<Activity> reference = new SoftReference<>(activity);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Sizes are given in dp and converted to px; a non-positive value means MATCH_PARENT.
        if (dialogWidth > 0) {
            params.width = DisplayUtil.dipToPx(reference.get(), dialogWidth);
        } else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        if (dialogHeight > 0) {
            params.height = DisplayUtil.dipToPx(reference.get(), dialogHeight);
        } else {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        // Only the vertical position is taken from rootView; x keeps its default.
        params.y = location[1];

        mDialog.getWindow().setAttributes(params);
        // 设置点击外部是否自动关闭对话框
        mDialog.setCanceledOnTouchOutside(isFinishWhenClickOutside);
        return mDialog;
    }

    /**
     * 描述: 关闭当前对话框
     */
    public void dismissDialog() {
        // The pending auto-dismiss timer is cancelled first, so it cannot later close a dialog
        // built after this call.
        handler.removeCallbacks(runnable);
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the singleton's hold on a dismissed dialog, and so on its activity, unless it was
     * shown again or replaced meanwhile.
     */
    private void releaseDialog(DialogInterface dialog) {
        if (mDialog == dialog && !mDialog.isShowing()) {
            mDialog = null;
        }
    }

    private void showDialog(Dialog mDialog) {
        if (mDialog == null) {
            return;
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * Dismisses the current dialog if it is showing and shows the same instance again. Exceptions
     * from either call are printed, not thrown.
     */
    public void showDiaLog() {
        try {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the JSON string stored under wrongBookGuide in the sp_wrong_book_guide preferences.
     * When Gson yields null, an empty list is returned.
     */
    public List<String> guiDeListAddAll() {
        List<String> guideList = new ArrayList<>();
        String guideStr = (String) CommonUtils.getMySP(BcmptInitor.context,
                "sp_wrong_book_guide", WRONG_BOOK_GUIDE_KEY, String.class, "");
        Gson gson = new Gson();
        List<String> test = gson.fromJson(guideStr, new TypeToken<List<String>>() {
        }.getType());
        if (test != null) {
            guideList.addAll(test);
        }
        return guideList;
    }

    public Dialog setCommonDialogAttr(@NonNull Activity activity,
                                      boolean trans, View layout, int decorBg,
                                      boolean isFinishWhenClickOutside, int dialogWidth, int dialogHeight) {
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        SoftReference<Activity> reference = new SoftReference<>(activity);
        mDialog = new DialogIntercept(reference.get(), trans ?
                com.elbevio.quadelix.bcmpt.R.style.bcm_transparent_customDialogStyle: com.elbevio.quadelix.bcmpt.R.style.bcm_CustomDialogStyle);
        mDialog.setOwnerActivity(reference.get());

        // The dialog is shown at once if its activity is alive. The layout, background and size
        // below are then applied to the already-showing window.
        if (reference.get() != null && !reference.get().isFinishing() && !mDialog.isShowing()) {
            showDialog(mDialog);
        }
        Window window = mDialog.getWindow();
        window.setContentView(layout);
        window.setBackgroundDrawableResource(decorBg);

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Non-positive width or height leaves the value from the dialog style unchanged, unlike
        // setSpinnerDialogAttr, which uses MATCH_PARENT.
        if (dialogWidth > 0) {
            params.width = DisplayUtil.dipToPx(reference.get(), dialogWidth);
        }


        if (dialogHeight > 0) {
            params.height = DisplayUtil.dipToPx(reference.get(), dialogHeight);
        }

        params.gravity = Gravity.CENTER;

        mDialog.getWindow().setAttributes(params);
        // 设置点击外部是否自动关闭对话框
        mDialog.setCanceledOnTouchOutside(isFinishWhenClickOutside);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                releaseDialog(dialog);
            }
        });
        return mDialog;
    }

    public interface DataChangeListener {
        void onDataChangeListener(String className, int type);
    }
}
