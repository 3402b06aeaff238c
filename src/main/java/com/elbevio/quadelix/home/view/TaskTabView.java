/*
 * Shows one subject tab. It inflates a layout holding a subject-name label and a red-point image
 * into this RelativeLayout. Callers then set the name, switch between checked and unchecked looks,
 * and show or hide the red point. Every setter relies on a constructor having already found both
 * child views.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elbevio.quadelix.home.bean.SubjectBean;
import com.elbevio.home.R;

public class TaskTabView extends RelativeLayout {

    /**
     * Kept from the constructor and used both for inflating the layout and for looking up colours
     * and drawables in setCheckState.
     */
    private Context mContext;

    private ImageView mImageViewRed;
    private TextView mTextViewSubjectName;

    public TaskTabView(Context context) {
        super(context);
        this.mContext = context;
        initViewNo();
    }

    /**
     * Same steps as initView: the one-argument constructor calls this one, and the attribute
     * constructors call initView.
     */
    private void initViewNo() {
        // The layout is inflated with this view as parent but not attached, so its layout params
        // come from this RelativeLayout, and addView then adds it as a child once.
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.home_task_tab_view_layout, this, false);
        mTextViewSubjectName = view.findViewById(R.id.tv_subject_name);
        mImageViewRed = view.findViewById(R.id.iv_red_point);
        addView(view);
    }

    public TaskTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public TaskTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.home_task_tab_view_layout, this, false);
        mTextViewSubjectName = view.findViewById(R.id.tv_subject_name);
        mImageViewRed = view.findViewById(R.id.iv_red_point);
        addView(view);
    }

    public void setData(SubjectBean subjectBean) {
        // Only the bean's name is shown, and subjectBean must be non-null.
        mTextViewSubjectName.setText(subjectBean.getName());
    }

    public void setCheckState(boolean isCheck) {
        // Checked tabs get white text on the blue rounded selector background; unchecked tabs get
        // the other text colour and no background at all.
        if (isCheck) {
            mTextViewSubjectName.setTextColor(mContext.getResources()
                    .getColor(com.elbevio.quadelix.bcmpt.R.color.bcm_color_white));
            mTextViewSubjectName.setBackground(
                    ContextCompat.getDrawable(mContext,
                            com.elbevio.quadelix.viewtools.R.drawable.viewtools_blue_rectangle_corner_selector));
        } else {
            mTextViewSubjectName.setTextColor(mContext.getResources().getColor(R.color.home_color_464646));
            mTextViewSubjectName.setBackground(null);
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setRedPointVisibility(int visibility) {
        mImageViewRed.setVisibility(visibility);
    }
}
