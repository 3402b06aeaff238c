/*
 * A compound view that inflates a class section and shows one of two class lists in a horizontal
 * RecyclerView, picked by a two-button RadioGroup, with a panel for empty or error states.
 * setClassAdapter is the entry point: it selects the in-read button, shows that list, logs a
 * tracking event and installs a listener that swaps lists as the selection changes. Each swap
 * builds a fresh adapter, which notifyClass can later refresh. setViewShowOrHind fixes the
 * section's height and shows the selector.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.home.adapter.ClassAdapter;
import com.elbevio.quadelix.home.bean.StudyBean;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.home.R;
import com.elbevio.home.R2;

import java.util.List;

public class HomeFragmentClassView extends ConstraintLayout{
    @BindView(R2.id.cl_content_main)
    ConstraintLayout                 mConstraintLayoutMain;
    @BindView(R2.id.home_fra_content_title)
    TextView                         mTextViewTitle;
    @BindView(R2.id.home_fra_content_in_class)
    RadioButton                      mRadioButtonInRead;
    @BindView(R2.id.home_fra_content_out_class)
    RadioButton                      mRadioButtonOutRead;
    @BindView(R2.id.home_fra_content_class_banner)
    RadioGroup                       mRadioGroup;
    @BindView(R2.id.home_fra_content_recycle)
    RecyclerView                     mRecyclerView;

    @BindView(R2.id.rl_task_complete_main)
    RelativeLayout                   mRelativeTaskComplete;
    @BindView(R2.id.ll_finish)
    LinearLayout                     mLinearFinish;
    @BindView(R2.id.iv_complete_bg)
    ImageView                        mImageViewEmpty;
    @BindView(R2.id.tv_complete_content)
    TextView                         mTextViewEmpty;

    /**
     * Kept for inflation, string lookup, the layout manager and the adapter.
     */
    private Context                  mContext;

    public HomeFragmentClassView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeFragmentClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public HomeFragmentClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflation attaches the layout under this view; binding must come after it, since the
        // lookups search the inflated children.
        inflate(mContext, R.layout.home_fragment_content_course_view_layout, this);
        ButterKnife.bind(this);
        mRecyclerView.setFocusableInTouchMode(false);

    }


    public void setViewShowOrHind(){
        // Replaces any params the parent assigned with full-width LinearLayout params 180dp tall,
        // converted to pixels by DisplayUtil.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dipToPx(mContext,180.0F)));
        mRadioGroup.setVisibility(VISIBLE);
        mTextViewTitle.setText(mContext.getString(R.string.home_my_class));
    }

    /**
     * Each call makes a new layout manager and adapter and keeps the adapter in classAdapter, so
     * notifyClass always refreshes the list shown last.
     */
    private void setTaskAdapter(List list,int type){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        classAdapter = new ClassAdapter(list);
        mRecyclerView.setAdapter(classAdapter);
        classAdapter.notifyDataSetChanged();
    }

    private ClassAdapter classAdapter;
    public void setClassAdapter(List<StudyBean>classListInner,List<StudyBean> classListOutter){
        // The listener is installed further down, so on the first call this check does not fire
        // it.
        mRadioButtonInRead.setChecked(true);
        // Only the case where both lists are null is handled: the selector is hidden and the error
        // panel is shown before any listener is set. Otherwise both lists must be non-null, since
        // each branch and the listener call isEmpty on them.
        if (classListInner == null && classListOutter == null){
            mRadioGroup.setVisibility(GONE);
            setEmptyView(false,true,"加载班级失败");
            return;
        }
        if (mRadioButtonOutRead.isChecked()) {
            setEmptyView(classListOutter.isEmpty(), false, mContext.getString(R.string.home_no_end_class));
            setTaskAdapter(classListOutter, 2);
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", mContext.getString(R.string.home_my_class_end),
                    true, "", "");
        }
        else {
            setTaskAdapter(classListInner,2);
            setEmptyView(classListInner.isEmpty(),false,mContext.getString(R.string.home_no_read_class));
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", mContext.getString(R.string.home_my_class_read),
                    true, "", "");
        }

        // The listener captures the two lists from this call, and a later call replaces it. Each
        // switch logs an event and rebuilds the adapter for the chosen list.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.home_fra_content_in_class) {
                    HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", mContext.getString(R.string.home_my_class_read),
                            true, "", "");
                    setEmptyView(classListInner.isEmpty(),false,mContext.getString(R.string.home_no_read_class));
                    setTaskAdapter(classListInner, 2);
                } else if (checkedId == R.id.home_fra_content_out_class) {
                    HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", mContext.getString(R.string.home_my_class_end),
                            true, "", "");
                    setEmptyView(classListOutter.isEmpty(), false, mContext.getString(R.string.home_no_end_class));
                    setTaskAdapter(classListOutter, 2);
                }
            }
        });



    }

    /**
     * isEmpty wins over isError when choosing the icon, and the message is shown either way; only
     * when both are false is the panel hidden.
     */
    private void setEmptyView(boolean isEmpty,boolean isError,String error){
        if (isEmpty || isError){
            mRelativeTaskComplete.setVisibility(View.VISIBLE);
            if (isEmpty) {
                mImageViewEmpty.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_no_data);
            }else {
                mImageViewEmpty.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_img_system_error);
            }

            mTextViewEmpty.setText(error);
        }else {
            mRelativeTaskComplete.setVisibility(View.GONE);
        }
    }



    /**
     * Does nothing until setClassAdapter has built an adapter, for example after the both-null
     * early return.
     */
    public void notifyClass() {
        if (classAdapter != null){
            classAdapter.notifyDataSetChanged();
        }
    }
}
