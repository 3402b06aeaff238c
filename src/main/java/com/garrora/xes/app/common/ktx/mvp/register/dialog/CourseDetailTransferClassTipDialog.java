/*
 * Shows a bottom-anchored transfer confirmation that places the original class beside the target
 * class, with an optional tip, and reports the user's choice to a TipDialogClick. The constructor
 * and reSetView both store the three inputs and then run initView. initView looks up the views,
 * binds both class panels, wires the two buttons and sets the tip's visibility. The caller must
 * register the callback with setmTipDialogClick before either button is tapped.
 */
package com.garrora.xes.app.common.ktx.mvp.register.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassinfoZhuanbanBean;
import com.garrora.xes.app.common.ktx.mvp.register.widget.PYClassInfoTransferClassDialogView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.activitydialog.base.BaseXDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailTransferClassTipDialog extends BaseXDialog {

    private ClassinfoZhuanbanBean originClass;
    /**
     * Typed as Object and passed unchanged to the target panel's bindData.
     */
    private Object targetClass;

    TextView mTvCancel;
    TextView mTvConfirm;
    PYClassInfoTransferClassDialogView mSourceClassInfoLayout;
    PYClassInfoTransferClassDialogView mTargetClassInfoLayout;
    TextView mTvTransferTip;

    private TipDialogClick mTipDialogClick;

    private String tipMessage;

    public CourseDetailTransferClassTipDialog(Context context, ClassinfoZhuanbanBean originClass, Object targetClass, String tipMessage) {
        super(context, R.style.dialogStyle);
        this.originClass = originClass;
        this.targetClass = targetClass;
        this.tipMessage = tipMessage;
        this.initView();
    }

    /**
     * Reuses the dialog for new data; the registered callback is kept because initView does not
     * touch it.
     */
    public void reSetView(ClassinfoZhuanbanBean originClass, Object targetClass, String tipMessage){
        this.originClass = originClass;
        this.targetClass = targetClass;
        this.tipMessage = tipMessage;
        this.initView();
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_course_detail_transfer_class ;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public void initView() {

        mTvCancel = findViewById(R.id.tv_cancel_transfer);
        mTvConfirm = findViewById(R.id.tv_confirm_transfer);
        mSourceClassInfoLayout = findViewById(R.id.class_info_layout_source);
        mTargetClassInfoLayout = findViewById(R.id.class_info_layout_target);
        mTvTransferTip = findViewById(R.id.tv_transfer_tip);

        // The back key and outside taps cannot close the dialog, so the two buttons are the user's
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mSourceClassInfoLayout.bindData(originClass);
        mTargetClassInfoLayout.bindData (targetClass);



        // Cancel dismisses first and then calls clickCancel; if no callback was registered, this
        // throws a NullPointerException.
        mTvCancel.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            dismiss();
            mTipDialogClick.clickCancel();
        });

        // Confirm runs the callback before dismissing, which is the reverse of the cancel order.
        mTvConfirm.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            mTipDialogClick.click();
            dismiss();
        });

        // A null or empty message hides the tip row entirely instead of leaving a blank space.
        if (TextUtils.isEmpty(tipMessage)){
            mTvTransferTip.setVisibility(View.GONE);
        }else{
            mTvTransferTip.setVisibility(View.VISIBLE);
            mTvTransferTip.setText(tipMessage);
        }
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.top_layout));
        list.add(findViewById(R.id.layout_content));
        return list;
    }

    /**
     * Full width, 0.8 of the height and bottom gravity; these values are returned to the base
     * dialog.
     */
    @Override
    public float getLayoutWidth() {
        return 1f;
    }

    @Override
    public float getLayoutHeight() {
        return 0.8f;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    public void setmTipDialogClick(TipDialogClick click) {
        this.mTipDialogClick = click;
    }

    public interface TipDialogClick {
        void click();

        void clickCancel();
    }
}
