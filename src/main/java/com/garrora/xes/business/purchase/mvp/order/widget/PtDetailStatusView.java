/*
 * Renders the status block of a group-buy detail. While the group is open it shows a countdown and
 * a coloured prompt with the missing head count; once the group ends it shows a result icon and
 * text. It also shows a row of member slots. setProcessStatus drives the block: it applies the
 * order status first, then starts the countdown, writes the prompt through TextParser and rebuilds
 * the member row. When the countdown ends, the view switches itself to status "3" and then passes
 * the event to the listener set with setCountDownTimeEndListener.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.dialog.PtOtherMemberDialog;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailInfoBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TakePartBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class PtDetailStatusView extends LinearLayout {

    private CountDownTextView mCountRemindTime;
    private LinearLayout mLLPtStatus;
    private ImageView mIvResultIcon;
    private TextView mTvResultText;
    private TextView mTvRemainderCount;
    private LinearLayout mLLPtContainerView;
    /**
     * This outer listener is optional and may be null; it is read only when the countdown ends.
     */
    private CountDownTimeEndListener mCountDownTimeEndListener;
    /**
     * A member total above this number turns the last slot into a "more members" entry.
     */
    public static final int PT_COUNT_FALG = 4;  //超过4人时只显示4个坑位，最后一个替换为查看更多成员

    public PtDetailStatusView(Context context) {
        super(context);
        init(context);
    }

    public PtDetailStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PtDetailStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.purchase_layout_pt_detail_status, this);
        mCountRemindTime = (CountDownTextView) findViewById(R.id.cdtv_pt_detail_remainder_time);
        mLLPtStatus = (LinearLayout) findViewById(R.id.ll_pt_detail_status_result);
        mIvResultIcon = (ImageView) findViewById(R.id.iv_pt_detail_status_result);
        mTvResultText = (TextView) findViewById(R.id.tv_pt_detail_status_text);
        mTvRemainderCount = (TextView) findViewById(R.id.tv_pt_detail_status_remainder);
        mLLPtContainerView = (LinearLayout) findViewById(R.id.ll_pt_detail_status_person_rootview);
    }

    public void setProcessStatus(PkgPtDetailInfoBean.TakepartScheduleBean takepartScheduleBean, String orderStatus, int memberNum) {
        // The status is applied even when the schedule bean is null. In that case only the status
        // part changes, and the countdown, prompt and member row keep their previous content.
        setTimeEndStatus(orderStatus);
        if (takepartScheduleBean != null) {
            mCountRemindTime.setText(takepartScheduleBean.left_time, new CountDownTimeEndListener() {
                @Override
                public void isTimeEnd(boolean is_time_end) {
                    // When the countdown ends, the view always switches to the failed state,
                    // whatever orderStatus was passed in and whatever value is_time_end has.
                    setTimeEndStatus("3");  //拼团结束并且拼团失败
                    if (mCountDownTimeEndListener != null) {
                        mCountDownTimeEndListener.isTimeEnd(is_time_end);
                    }
                }
            });
            // For example, a left_num of 2 gives "还差2人，赶紧邀请好友拼团吧！" with only "2人" in the highlight
            // colour.
            new TextParser().append("还差")
                    .append(takepartScheduleBean.left_num + "人", getContext().getResources().getColor(R.color.COLOR_FF482C))
                    .append("，赶紧邀请好友拼团吧！")
                    .parse(mTvRemainderCount);
            setPtMemberView(takepartScheduleBean.take_part, memberNum);
        }
    }

    /**
     * 根据拼团倒计时和拼团状态设置显示内容
     *
     * @param orderStatus
     */
    private void setTimeEndStatus(String orderStatus) {
        // Status "0" or "1" shows the countdown and prompt and hides the result row. Status "2"
        // shows the pay icon with the success text, and "3" shows the sad icon with the failure
        // text. Any other value keeps the initial defaults, with the countdown hidden.
        boolean visibleCountTime = false;    //是否显示拼团倒计时内容
        int drawableRes = R.mipmap.xesapp_icon_sad;
        int strRes = R.string.pt_status_succes;
        if ("0".equals(orderStatus) || "1".equals(orderStatus)) {
            visibleCountTime = true;
        } else if ("2".equals(orderStatus)) {
            drawableRes = R.mipmap.xesapp_icon_pay;
            strRes = R.string.pt_status_succes;
            visibleCountTime = false;
        } else if ("3".equals(orderStatus)) {
            drawableRes = R.mipmap.xesapp_icon_sad;
            strRes = R.string.pt_status_failure;
            visibleCountTime = false;
        }
        mCountRemindTime.setVisibility(visibleCountTime ? VISIBLE : GONE);
        mLLPtStatus.setVisibility(visibleCountTime ? GONE : VISIBLE);
        mTvRemainderCount.setVisibility(visibleCountTime ? VISIBLE : GONE);

        mIvResultIcon.setImageResource(drawableRes);
        mTvResultText.setText(getContext().getString(strRes));
    }

    /**
     * @param memberNum 拼团上限数量订单
     */
    private void setPtMemberView(List<TakePartBean> takePartBeanList, int memberNum) {
        int bindCount = 0;
        mLLPtContainerView.removeAllViews();
        // A null or empty member list leaves the row cleared with no slots, even when memberNum is
        // positive.
        if (takePartBeanList == null || takePartBeanList.size() <= 0) {
            return;
        }

        // The number of slots is the smaller of memberNum and PT_COUNT_FALG, so a memberNum of 3
        // gives 3 slots and a memberNum of 9 gives 4.
        boolean overFlag = false;   //是否显示查看全部拼团内容
        if (memberNum > PT_COUNT_FALG) {
            overFlag = true;
            bindCount = PT_COUNT_FALG;
        } else {
            bindCount = memberNum;
        }
        // Slots past the end of the member list are inflated without data and keep the layout's
        // empty look. For example, memberNum 3 with one joined member gives one filled slot and
        // two empty ones.
        for (int i = 0; i < bindCount; i++) {
            TakePartBean takePartBean = null;
            if (i < takePartBeanList.size()) {
                takePartBean = takePartBeanList.get(i);
            }
            View v = View.inflate(getContext(), R.layout.layout_pt_detail_member, null);
            ImageView avatar = v.findViewById(R.id.iv_pt_member_avatar);
            TextView head = v.findViewById(R.id.tv_pt_member_head);
            TextView name = v.findViewById(R.id.tv_tv_pt_member_name);
            View more = v.findViewById(R.id.ll_pt_member_add);  //坑位
            if (takePartBean != null) {
                head.setVisibility(takePartBean.is_main_member ? VISIBLE : GONE);
                name.setText(takePartBean.member_name);
                name.setTextColor(getContext().getResources().getColor(R.color.COLOR_33333));
                if (!TextUtils.isEmpty(takePartBean.member_head_url)) {
                    ImageLoaderManager.getInstance().loadCircleImage(takePartBean.member_head_url, R.mipmap.xesapp_mine, avatar);
                } else {
                    avatar.setImageResource("1".equals(takePartBean.member_sex) ? R.mipmap.xesapp_me_boy2_card : R.mipmap.xesapp_me_gril2_card);
                }
            }

            mLLPtContainerView.addView(v);
            // The add marker shows on every slot except the last when memberNum is at most 4; with
            // memberNum 3 it shows on slots 0 and 1 and is hidden on slot 2. When the total is
            // over 4, all four slots get the marker, and the fourth slot is then removed below.
            if ((i == bindCount - 1) && memberNum <= PT_COUNT_FALG) {
                more.setVisibility(GONE);
            } else {
                more.setVisibility(VISIBLE);
            }
        }
        if (overFlag) {
            // With memberNum 6, four slots are built, the fourth is removed and this "other
            // members" entry takes its place, so three members appear before it.
            mLLPtContainerView.removeViewAt(mLLPtContainerView.getChildCount() - 1);    //移除最后一个坑位
            View v = View.inflate(getContext(), R.layout.layout_pt_detail_member, null);
            ImageView avatar = v.findViewById(R.id.iv_pt_member_avatar);
            TextView name = v.findViewById(R.id.tv_tv_pt_member_name);
            avatar.setImageResource(R.mipmap.xesapp_icon_other);
            name.setText(getContext().getString(R.string.pt_status_member));

            mLLPtContainerView.addView(v);
            // These final copies let the click listener open the dialog with the full member list
            // and the total, not only the members shown.
            final int totalUnit = memberNum;
            final List<TakePartBean> totalList = takePartBeanList;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When trackSwitch is set, the click is only reported and the dialog does not
                    // open.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    PtOtherMemberDialog otherMemberDialog = new PtOtherMemberDialog(getContext(), totalList, totalUnit);
                    otherMemberDialog.show();
                }
            });
        }
    }

    public void setCountDownTimeEndListener(CountDownTimeEndListener countDownTimeEndListener) {
        mCountDownTimeEndListener = countDownTimeEndListener;
    }
}
