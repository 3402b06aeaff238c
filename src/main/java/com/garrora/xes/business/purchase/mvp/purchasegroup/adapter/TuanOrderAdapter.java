/*
 * Lists a user's group-buy orders in one of two modes, chosen through showRewardView and compared
 * against TuanOrderPayListActivity.PAY and REFUND. In pay mode each card shows the paid time, a
 * label for the groupon state and a share button. Tapping the card or, for a group creator, the
 * share button opens the groupon web page. Otherwise the share button hands an invite request to
 * the listener. In refund mode those parts are hidden and a refund-progress row may appear; its
 * button reports the position to the same listener. The mode is only read while binding, so
 * showRewardView must be called before data is added or refreshed.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailParamBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanClassInfoView;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanOrderPayListActivity;
import com.garrora.xes.business.purchase.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuanOrderAdapter extends RecyclerView.Adapter<TuanOrderAdapter.ViewHolder> {

    private Context mContext;
    private List<TuanOrderWaitResult> arrayList;
    private OnRefundListener onRefundListener;
    private OnRefundScheduleListener onRefundScheduleListener;

    /**
     * Starts at 0; each bind compares it with the PAY and REFUND constants, and when it matches
     * neither, the mode-specific setup is skipped.
     */
    private int payType = 0;

    public TuanOrderAdapter(Context mContext) {
        this.mContext = mContext;
        arrayList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tuan_item_multiplex_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TuanOrderWaitResult orderWaitResult = arrayList.get(position);

        // Both margins are set because holders are recycled: only the first card gets the 16dp top
        // gap.
        if (position == 0) {
            ((RecyclerView.LayoutParams)holder.llTuanOrder.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 16f);
        } else {
            ((RecyclerView.LayoutParams)holder.llTuanOrder.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 0f);

        }
        // Type-1 classes are identified by courseId and all others by classId, e.g. xesclassType 1
        // with courseId "c9" gives "c9".
        String id = 1 == orderWaitResult.xesclassType ? orderWaitResult.courseId : orderWaitResult.classId;

        holder.classInfoStages.bindData(orderWaitResult);

        // Tapping a card does something only in pay mode; the bean built here supplies course_id
        // and activity_id to the tracking map.
        holder.itemView.setOnClickListener(v->{
            if (payType == TuanOrderPayListActivity.PAY) {

                PkgPtDetailParamBean pkgPtDetailParamBean = new PkgPtDetailParamBean();
                pkgPtDetailParamBean.activity_id = orderWaitResult.activityId;
                pkgPtDetailParamBean.course_id = id;
                pkgPtDetailParamBean.teacher_id = orderWaitResult.getTeacherId();
                pkgPtDetailParamBean.class_type = String.valueOf(orderWaitResult.xesclassType);

                go2H5(id, orderWaitResult);

                Map<String, Object> builder = new HashMap<>();
                builder.put("course_id", pkgPtDetailParamBean.course_id);
                builder.put("activity_id", pkgPtDetailParamBean.activity_id);
                TrackUtil.track("view", "11-048-001$0.0.7", builder);
            }
        });

        if (payType == TuanOrderPayListActivity.PAY) {
            holder.tvLeftTime.setVisibility(View.VISIBLE);
            holder.rlClassTimeTitle.setVisibility(View.VISIBLE);
            holder.tvLeftTime.setText(mContext.getString(R.string.pay_order_time,orderWaitResult.paidIndentTime));

            // Each known state picks a label and colour: RUNNING and SUCCESS use the secondary
            // colour, FAIL uses the hint colour.
            if ("RUNNING".equals(orderWaitResult.grouponState)) {

                holder.tvRightContent.setTextColor(mContext.getResources().getColor(R.color.COLOR_SECOND));
                holder.tvRightContent.setText(mContext.getResources().getString(R.string.pt_running));
            } else if ("FAIL".equals(orderWaitResult.grouponState)) {
                holder.tvRightContent.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
                holder.tvRightContent.setText(mContext.getResources().getString(R.string.pt_fail));

            } else if ("SUCCESS".equals(orderWaitResult.grouponState)){
                holder.tvRightContent.setTextColor(mContext.getResources().getColor(R.color.COLOR_SECOND));
                holder.tvRightContent.setText(mContext.getResources().getString(R.string.pt_succ));
            }

            holder.rlStartTuan.setVisibility(View.VISIBLE);

            // The creator case wins over showFriend; when neither flag is set, the whole
            // start-group row is hidden.
            if (orderWaitResult.showCreateGroupon) {
                holder.btnToTuan.setText(mContext.getResources().getString(R.string.share_tuan));
                holder.btnToTuan.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_unfill));
                holder.btnToTuan.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF482C));
            }
            // 参团邀请好友
            else if(orderWaitResult.showFriend){
                holder.btnToTuan.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius_16_f45d00));
                holder.btnToTuan.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
                holder.btnToTuan.setText(mContext.getResources().getString(R.string.share_tuan_friends));
            }else{
                holder.rlStartTuan.setVisibility(View.GONE);
            }
        }

        // 退款
        else if (payType == TuanOrderPayListActivity.REFUND) {
            holder.rlStartTuan.setVisibility(View.GONE);
            holder.rlClassTimeTitle.setVisibility(View.GONE);
            // The progress row is made visible only when the order reports showRebateProgress.
            if (orderWaitResult.showRebateProgress) {
                holder.rlRefundSchedule.setVisibility(View.VISIBLE);
            }
        }

        // Set in both modes; the click reports only the bind-time position to onRefund.
        holder.btnRefundSchedule.setOnClickListener(v->{
            if (onRefundScheduleListener != null) {
                onRefundScheduleListener.onRefund(position);
            }
        });

        //分享
        holder.btnToTuan.setOnClickListener(v->{
            // Same branching as the button label: a creator opens the web page, and any other case
            // sends promotion, team and class ids to showFriend.
            if (payType == TuanOrderPayListActivity.PAY) {
                // 团长拼团
                if (orderWaitResult.showCreateGroupon) {

                    PkgPtDetailParamBean pkgPtDetailParamBean = new PkgPtDetailParamBean();
                    pkgPtDetailParamBean.activity_id = orderWaitResult.activityId;
                    pkgPtDetailParamBean.course_id = id;
                    pkgPtDetailParamBean.teacher_id = orderWaitResult.getTeacherId();
                    pkgPtDetailParamBean.class_type = String.valueOf(orderWaitResult.xesclassType);

                    go2H5(id, orderWaitResult);

                    Map<String, Object> builder = new HashMap<>();
                    builder.put("course_id", pkgPtDetailParamBean.course_id);
                    builder.put("activity_id", pkgPtDetailParamBean.activity_id);
                    TrackUtil.track("view", "11-048-001$0.0.7", builder);

                    Map<String, Object> builder2 = new HashMap<>();
                    builder2.put("activity_id", orderWaitResult.activityId);
                    builder2.put("group_id", orderWaitResult.teamId);
                    TrackUtil.track("14-039-003$0.0.7", builder2);
                }
                //邀请好友
                else {
                    PurchaseOrderRequest paperData = new PurchaseOrderRequest();
                    paperData.promotionId = orderWaitResult.promotionId;
                    paperData.teamId = orderWaitResult.teamId;
                    paperData.classId = orderWaitResult.classId;

                    if (onRefundScheduleListener != null) {
                        onRefundScheduleListener.showFriend(paperData);
                    }

                    Map<String, Object> builder = new HashMap<>();
                    builder.put("activity_id", orderWaitResult.activityId);
                    builder.put("group_id", orderWaitResult.teamId);
                    TrackUtil.track("14-039-002$0.0.7", builder);

                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // The null check keeps the count at 0 even if the list reference were missing, although
        // the constructor always creates it.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * 追加数据
     *
     * @param orderWaitResultList
     */
    public void addAll(List<TuanOrderWaitResult> orderWaitResultList) {

        // Appends to the existing rows and rebinds them all.
        arrayList.addAll(orderWaitResultList);
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param orderWaitResultList
     */
    public void refreshData(List<TuanOrderWaitResult> orderWaitResultList) {

        // Replaces all rows with the given list.
        arrayList.clear();
        arrayList.addAll(orderWaitResultList);
        notifyDataSetChanged();
    }

    /**
     * 获取所有数据列表
     */
    public List<TuanOrderWaitResult> getAllData() {
        // Returns the adapter's own list rather than a copy, so changes made through it show up
        // only after the adapter is notified.
        return arrayList;
    }

    /**
     * 是否展示退款布局
     */

    public void showRewardView(int showRewardView) {

        // Only stores the mode; nothing is rebound until the data is next changed.
        this.payType = showRewardView;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlClassTimeTitle;
        TextView tvLeftTime;
        RelativeLayout rlRefundSchedule;
        Button btnRefundSchedule;
        TextView tvAlreadyRefund;
        TextView tvRightContent;
        Button btnToTuan;
        TuanClassInfoView classInfoStages;
        RelativeLayout rlStartTuan;
        LinearLayout llTuanOrder;

        public ViewHolder(View itemView) {
            super(itemView);

            rlClassTimeTitle = (RelativeLayout) itemView.findViewById(R.id.rl_class_time_title);
            tvLeftTime = (TextView) itemView.findViewById(R.id.tv_left_time);
            rlRefundSchedule = (RelativeLayout) itemView.findViewById(R.id.rl_refund_schedule);
            btnRefundSchedule = (Button) itemView.findViewById(R.id.btn_refund_schedule);
            tvAlreadyRefund = (TextView) itemView.findViewById(R.id.tv_already_refund);
            classInfoStages = itemView.findViewById(R.id.stagesInfoStages);
            tvRightContent = (TextView) itemView.findViewById(R.id.tv_right_content);
            rlStartTuan = (RelativeLayout) itemView.findViewById(R.id.rl_start_tuan);
            btnToTuan = itemView.findViewById(R.id.btn_to_tuan);
            llTuanOrder = itemView.findViewById(R.id.llTuanOrder);
        }
    }

    public interface OnRefundListener {
        void onRefund(int pos);
    }

    public void setOnRefundListener(OnRefundListener onRefundListener) {
        this.onRefundListener = onRefundListener;
    }

    public void setOnRefundScheduleListener(OnRefundScheduleListener onRefundScheduleListener) {
        this.onRefundScheduleListener = onRefundScheduleListener;
    }

    /**
     * One listener handles both refund-progress clicks and friend-invite requests built from the
     * order.
     */
    public interface OnRefundScheduleListener {
        void onRefund(int pos);
        void showFriend(PurchaseOrderRequest purchaseOrderRequest);
    }

    /**
     * The host defaults to the release site, debug builds switch to beta, and a releaseTest build
     * type overrides both because it is checked last. Only classId and promotionId go into the
     * query, e.g. 12 and 7 give classId=12&promotionId=7.
     */
    private void go2H5(String id, TuanOrderWaitResult orderWaitResult) {
        String prefix = "https://h5.example";

        if (Occasion.INSTANCE.isDebug()) {
            prefix = "https://h5-beta.example";
        }

        if("releaseTest".equals(Occasion.INSTANCE.getBuildType())) {
            prefix = "https://h5-release.example";
        }

        String appointUrl = prefix + "/page/activity/groupon/home?classId=" + orderWaitResult.classId + "&promotionId=" + orderWaitResult.promotionId;

        // The URL is passed as the url extra to the in-app web view route through ARouter.
        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url",appointUrl).navigation();

    }
}
