/*
 * Draws a check task's icon with a status badge over a background that can be styled. The
 * constructors inflate the icon layout and apply the optional icon_bg attribute, falling back to a
 * default rounded drawable. setData picks the badge from the CheckResult's type. Hardware has
 * pass, warning and error states, and courseware hides the badge. Network hides the badge while
 * checking and otherwise shows pass or warning, and every other type shows pass or error.
 */
package com.garrora.online_new_phone.courseready.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;

public class TaskIconView extends RelativeLayout {

    private ImageView mIvTaskIcon;
    private ImageView mIvTaskStatus;


    public TaskIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TaskIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context mContext, AttributeSet attrs) {
        View rootView = View.inflate(getContext(), R.layout.online_xolsc_phone_view_csready_task_icon, null);
        addView(rootView);
        mIvTaskIcon = (ImageView) rootView.findViewById(R.id.iv_task_icon);
        mIvTaskStatus = (ImageView) rootView.findViewById(R.id.iv_task_status);

        View rootBg = rootView.findViewById(R.id.fl_task_icon_root);

        // When attrs is null or omits icon_bg, the attribute is absent and the default drawable
        // below is used.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.TaskIconView);

        int iconBg = ta.getResourceId(R.styleable.TaskIconView_icon_bg, R.drawable.online_business_shape_radius_8_16ffffff);

        rootBg.setBackgroundResource(iconBg);

        // The TypedArray is recycled once read so the framework can reuse it.
        ta.recycle();
    }

    /**
     * 以控制器模式进行耦合，不单纯只设置一张图
     *
     * @param checkResult
     */
    public void setData(CheckResult checkResult) {
        mIvTaskIcon.setImageResource(checkResult.readyIconResId);
        if (checkResult.getItemType() == BaseResult.ItemType.HARDWARE.value) {
            // Pass is tested before warning, so a result that reports both shows the pass badge.
            if (checkResult.hardwareResult.isPass()) {
                mIvTaskStatus.setImageResource(R.drawable.online_pad_csready_status_right);
            } else if (checkResult.hardwareResult.isWarnning()) {
                mIvTaskStatus.setImageResource(R.drawable.online_pad_csready_status_warning);
            } else {
                mIvTaskStatus.setImageResource(R.drawable.online_pad_csready_status_error);
            }
        } else if (checkResult.getItemType() == BaseResult.ItemType.COURSEWARE.value) {
            // Courseware rows show download progress instead of a badge; INVISIBLE keeps the
            // badge's space so the icon does not shift.
            mIvTaskStatus.setVisibility(INVISIBLE);
        } else if (checkResult.getItemType() == BaseResult.ItemType.NETWORK.value) {
            // A passed check shows the pass badge even if isChecking is still set; isChecking only
            // matters when the check has not passed.
            if (checkResult.netWorkResult.isPass()) {
                mIvTaskStatus.setVisibility(VISIBLE);
                mIvTaskStatus.setImageResource(R.drawable.online_pad_csready_status_right);
            } else {
                if (checkResult.netWorkResult.isChecking) {
                    mIvTaskStatus.setVisibility(INVISIBLE);
                } else {
                    mIvTaskStatus.setVisibility(VISIBLE);
                    mIvTaskStatus.setImageResource(R.drawable.online_pad_csready_status_warning);
                }
            }
        } else {
            // Other types, such as permission and avatar, use the generic isPass and have no
            // warning state.
            mIvTaskStatus.setImageResource(checkResult.isPass() ? R.drawable.online_pad_csready_status_right : R.drawable.online_pad_csready_status_error);
        }
    }


}
