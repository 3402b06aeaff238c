/*
 * Builds and shows a permission prompt whose image, description text and two button labels are
 * resource IDs chosen through the nested Builder. Builder.createBuilder starts from camera
 * defaults, setPermissionType or the single setters override them, and create copies every value
 * into a new dialog. The copied IDs sit unused until onCreate inflates the layout and initView
 * applies them, so they must be set before the dialog is first shown. Clicks go through onClick to
 * the DialogListener or NegativeListener, and isClickCloseView records which control took the
 * negative path so getNegativeView can return it.
 */
package com.garrora.xol.base.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xol.base.business.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class PermissionRequestDialog extends Dialog implements View.OnClickListener {
    private Button btSet;
    private Button btSkip;
    private ImageView mIvClose;
    private View rlView;

    private int imageRes;
    private int positiveStrRes;
    private int negativeStrRes;
    private int describeContentRes;
    private DialogListener listener;
    private NegativeListener negativeListener;
    private TextView tvDescribeContent;
    private View content_cons;
    /**
     * Set true when the close icon triggered the NegativeListener and false when the skip button
     * did; it changes only when a NegativeListener is present, and getNegativeView reads it.
     */
    private boolean isClickCloseView = false;

    /**
     * Private, so dialogs are made only through Builder.create; the theme goes straight to Dialog.
     */
    private PermissionRequestDialog(Context context, int theme) {
        super(context, theme);
    }

    private PermissionRequestDialog(Context context) {
        // Theme 0 makes Dialog resolve its default dialog theme from the context.
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_xolsc_dialog_permission);
        // A transparent window background means only the layout's own background image shows
        // around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog leaves it open.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        rlView = findViewById(R.id.rl_dialog_up);
        content_cons = findViewById(R.id.content_cons);
        btSet = (Button) findViewById(R.id.bt_set);
        btSkip = (Button) findViewById(R.id.bt_skip);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        tvDescribeContent = (TextView) findViewById(R.id.tv_content);

        // These setters treat the fields as resource IDs, so each must hold a valid ID; the
        // Builder defaults cover any the caller did not set.
        rlView.setBackgroundResource(imageRes);
        btSet.setText(positiveStrRes);
        btSkip.setText(negativeStrRes);
        tvDescribeContent.setText(describeContentRes);

        btSet.setOnClickListener(this);
        btSkip.setOnClickListener(this);
        mIvClose.setOnClickListener(this);

        // Applies the shared eye-protection color to the content container once the views are
        // bound.
        EyeProtection.trySetEyeProtectionColor(content_cons);

    }

    @Override
    public void onClick(View view) {
        // Both click reports always run; when MethodAgent.trackSwitch is true the handler stops
        // after them, and no listener or cancel runs.
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        if (MethodAgent.trackSwitch) return;
        int id = view.getId();
        // With a NegativeListener, the close icon sets the flag and delegates, leaving dismissal
        // to the listener; without one it cancels the dialog.
        if (id == R.id.iv_close) {
            if (negativeListener != null) {
                isClickCloseView = true;
                negativeListener.negativeListener(this);
            } else {
                cancel();
            }

        } else if (id == R.id.bt_set) {
            // With no DialogListener, the set button does nothing and the dialog stays open.
            if (listener != null) {
                listener.positiveListener(this);
            }

        } else if (id == R.id.bt_skip) {
            // Skip works like the close icon but clears the flag, so getNegativeView then returns
            // the skip button.
            if (negativeListener != null) {
                isClickCloseView = false;
                negativeListener.negativeListener(this);
            } else {
                cancel();
            }

        }
    }

    /**
     * 获取取消按钮对象
     *
     * @return
     */
    public View getNegativeView() {
        // Example: after the close icon fires the NegativeListener this returns mIvClose; before
        // any click, or after skip, it returns btSkip.
        return isClickCloseView ? mIvClose : btSkip;
    }

    /**
     * 获取设置按钮对象
     *
     * @return
     */
    public View getPositiveView() {
        return btSet;
    }


    public interface NegativeListener {
        void negativeListener(PermissionRequestDialog dialog);
    }

    public interface DialogListener {
        void positiveListener(PermissionRequestDialog dialog);
    }

    public static class Builder {
        private int imageRes;
        private int positiveStrRes;
        private int negativeStrRes;
        private int describeContentRes;
        private DialogListener listener;
        private NegativeListener negativeListener;
        private Context context;

        /**
         * The defaults are the shared mike/camera image, the camera description and the set and
         * skip labels, so a bare create() yields a camera prompt.
         */
        private Builder(Context context) {
            this.imageRes = R.drawable.online_image_permission_dialog_mike_camera;
            this.positiveStrRes = R.string.online_permission_set;
            this.negativeStrRes = R.string.online_permission_skip;
            this.describeContentRes = R.string.online_permission_camera_desc;
            this.context = context;
        }

        public static Builder createBuilder(Context context) {
            return new Builder(context);
        }

        /**
         * The dialog takes the IDs and listeners as they are now; later Builder changes do not
         * reach dialogs already created.
         */
        public PermissionRequestDialog create() {
            PermissionRequestDialog dialog = new PermissionRequestDialog(context);
            dialog.negativeStrRes = this.negativeStrRes;
            dialog.positiveStrRes = this.positiveStrRes;
            dialog.imageRes = this.imageRes;
            dialog.describeContentRes = this.describeContentRes;
            dialog.listener = this.listener;
            dialog.negativeListener = this.negativeListener;
            return dialog;
        }

        /**
         * 描述的图片
         *
         * @param imageRes
         * @return
         */
        public Builder setDescribeImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        /**
         * 描述的文字
         *
         * @param describeContentRes
         * @return
         */
        public Builder setDescribeContentRes(int describeContentRes) {
            this.describeContentRes = describeContentRes;
            return this;
        }

        /**
         * 确定文字
         *
         * @param strRes
         * @return
         */
        public Builder setPositiveStrRes(int strRes) {
            this.positiveStrRes = strRes;
            return this;
        }

        /**
         * 取消文字
         *
         * @param strRes
         * @return
         */
        public Builder setNegativeStrRes(int strRes) {
            this.negativeStrRes = strRes;
            return this;
        }

        /**
         * 设置按钮点击事件
         *
         * @param listener
         * @return
         */
        public Builder setDialogListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 取消监听按钮
         *
         * @param negativeListener
         * @return
         */
        public Builder setNegativeListener(NegativeListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * 设置类型,麦克风、摄像头或存储
         * @param type
         * @return
         */
        public Builder setPermissionType(PermissionType type){
            // Each case sets image and text together; MIKE and CAMERA share one image and differ
            // only in text. LOCATION has no case, so it keeps the image and text set before, and a
            // null type throws NullPointerException at the switch.
            switch (type){
                case MIKE:
                    setDescribeImageRes(R.drawable.online_image_permission_dialog_mike_camera).
                            setDescribeContentRes(R.string.online_permission_mike_desc);
                    break;
                case CAMERA:
                    setDescribeImageRes(R.drawable.online_image_permission_dialog_mike_camera).
                            setDescribeContentRes(R.string.online_permission_camera_desc);
                    break;
                case STORAGE:
                    setDescribeImageRes(R.drawable.online_image_permission_dialog_storage).
                            setDescribeContentRes(R.string.online_permission_storage_desc);
                    break;
                default:
                    break;
            }
            return this;
        }

    }

    public enum PermissionType{CAMERA,MIKE,STORAGE,LOCATION}
}
