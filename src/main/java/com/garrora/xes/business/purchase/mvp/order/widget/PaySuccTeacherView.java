/*
 * Shows the teacher section of the pay-success page. bindData filters the incoming entries, fills
 * the list it shares with the RecyclerView adapter, shows the section against a spacer, sends a
 * tracking event and plays the title Lottie animation. The adapter is created once in init over
 * mList, so later updates change that same list and then call notifyDataSetChanged. The section
 * starts hidden and is shown only when at least one entry passes the filter. onDestroy pauses the
 * animation and passes the call on to the adapter.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.adapter.PayTeacherAdapter;
import com.garrora.xes.business.purchase.mvp.order.model.PayTeacherBean;
import com.garrora.xes.business.purchase.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 支付成功页 老师信息
 */
public class PaySuccTeacherView extends LinearLayout {

    private RecyclerView recyclerView;
    private PayTeacherAdapter mMAdapter;
    /**
     * This view owns the list and hands it to the adapter in init, so it must be changed in place
     * for the adapter to see new data.
     */
    ArrayList<PayTeacherBean> mList;
    private LottieAnimationView titleAnimaView;

    private View spaceView;
    private View teachersLayout;

    public PaySuccTeacherView(Context context) {
        super(context);
        init();
    }

    public PaySuccTeacherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.py_pay_succ_teacher, this);
        recyclerView = v.findViewById(R.id.recycle);
        spaceView = v.findViewById(R.id.space_view);
        teachersLayout = v.findViewById(R.id.teachersLayout);
        titleAnimaView = v.findViewById(R.id.ivTitle);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        mMAdapter = new PayTeacherAdapter(getContext(), mList);
        recyclerView.setAdapter(mMAdapter);

        // A repeat count of 2 makes the title animation play three times in all.
        titleAnimaView.setRepeatCount(2);

        // The section stays hidden until bindData finds a valid entry.
        setShowOrHide(false);
    }

    public void bindData(ArrayList<PayTeacherBean> list) {
        ArrayList<PayTeacherBean> validList = getValidTeacherBeans(list);
        if (ListUtils.isEmpty(validList)) {
            // When nothing passes the filter, the section is hidden and the adapter keeps its
            // previous contents, because the method returns before the list is cleared.
            setShowOrHide(false);
            return;
        } else {
            setShowOrHide(true);
        }
        mList.clear();
        mList.addAll(validList);
        mMAdapter.notifyDataSetChanged();

        if (validList != null && validList.size() > 0) {
            HashMap<String, String> map = new HashMap<>();
            ArrayList<String> classIds = new ArrayList<>();
            for (PayTeacherBean bean : validList) {
                // Only entries of type "1" add class ids, and the ids are sent as
                // ArrayList.toString, so ids 11 and 12 give "[11, 12]". No event is sent when no
                // entry is of type "1".
                if ("1".equals(bean.content_type)) {
                    classIds.add(bean.class_id);
                }
            }
            if (classIds.size() > 0) {
                map.put("cla_id", classIds.toString());
                TrackUtil.track("click", "129-1570", map);
            }

            // The animation restarts every time a non-empty list is bound.
            titleAnimaView.playAnimation();
        }

    }

    /**
     * A type "1" entry needs both route_url and mini_program_id. Any other entry is kept if it is
     * bound with a jump url and mini program id, or else if it has a wx_number. Entries keep their
     * input order.
     */
    private ArrayList<PayTeacherBean> getValidTeacherBeans(ArrayList<PayTeacherBean> list) {
        ArrayList<PayTeacherBean> validList = new ArrayList<>();
        for (PayTeacherBean bean : list) {
            if ("1".equals(bean.content_type)) {
                if (TextUtils.isEmpty(bean.route_url) || TextUtils.isEmpty(bean.mini_program_id)) {
                    continue;
                }
                validList.add(bean);
            } else {
                if ("1".equals(bean.wx_bind_status) && !TextUtils.isEmpty(bean.wx_jump_url)
                        && !TextUtils.isEmpty(bean.mini_program_id)) {
                    validList.add(bean);
                } else {
                    if (!TextUtils.isEmpty(bean.wx_number)) {
                        //有微信号时显示
                        validList.add(bean);
                    }

                }
            }
        }
        return validList;
    }

    /**
     * Passing true shows the teacher layout and hides the spacer, and false does the reverse. The
     * null checks allow calls before the views are found.
     */
    private void setShowOrHide(boolean isHide) {
        int showState = isHide ? View.VISIBLE : View.GONE;
        if (teachersLayout != null) {
            teachersLayout.setVisibility(showState);
        }
        if (spaceView != null) {
            spaceView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    public void onDestroy() {
        titleAnimaView.pauseAnimation();
        if (mMAdapter != null) {
            mMAdapter.onDestroy();
        }
    }
}
