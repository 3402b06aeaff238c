/*
 * Binds a list of order rows into a RecyclerView, drawing each row either as a VIP card or as a
 * class-stages view. It then shows one action section picked by the adapter-wide payType: 1 for
 * the paid section, 3 for the refund section, 2 for the refund-progress section. Button taps are
 * passed to the listeners set by the owner, together with the row position, or they open routes, a
 * popup or the pay-history screen directly. Call showRewardView, setPayTypeCode and
 * setDealRefundBtn before the data arrives, because none of them refreshes rows already drawn.
 * Call onDestroy when the screen ends so the pending delayed callback is dropped.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.web.WXLaunchMiniUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.activity.PayHistoryActivity;
import com.garrora.xes.business.purchase.mvp.order.dialog.PayItemMorePopWindow;
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {
    /**
     * Backing list of rows, created in the constructor. addAll and refreshData change it, and
     * getAllData hands out this same object.
     */
    protected List<OrderRefundResult> arrayList;
    /**
     * Chooses the action section for every row. At the default 0, or any value other than 1, 2 or
     * 3, no section is made visible and only the card view and the click listeners are bound.
     */
    private int payType = 0;
    /**
     * Read only in the payType 1 branch. When it is false, the refund button keeps whatever text
     * the layout or an earlier bind gave it.
     */
    private boolean dealRefundBtn = false;
    /**
     * Holds the most recently opened popup, and each tap on the more icon replaces it. Its dismiss
     * runs after the pay-history screen is started.
     */
    private PayItemMorePopWindow morePopWindow;

    private OnSignContractListener onSignContractListener;
    private OnRefundListener onRefundListener;
    private OnRefundScheduleListener onRefundScheduleListener;
    private Context mContext;
    /**
     * Passed to ClassInfoStages on every non-VIP bind.
     */
    private int payTypeCode;
    /**
     * Points to the same Activity as mContext, but only this field is cleared in onDestroy, so
     * inflation and resource lookups through mContext still work afterwards.
     */
    private Activity activity;

    /**
     * One pending delayed add-teacher callback shared by every row. A new one replaces the old
     * one, so at most one is ever waiting.
     */
    private Disposable disposable;

    /**
     * The Activity type is required here because the more-icon handler later casts mContext to
     * Activity to build the popup.
     */
    public OrderItemAdapter(Activity context) {
        this.mContext = context;
        activity = context;
        arrayList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderRefundResult orderRefundResult = arrayList.get(position);

        boolean isVipOrder = orderRefundResult.isVipOrder();


        // 显示 vip 订单卡片  还是传统的订单卡片
        if (isVipOrder){
            holder.classInfoStages.setVisibility(View.GONE);
            holder.vipOrderCardView.setVisibility(View.VISIBLE);

            List<CardInfoBean> cardInfos = orderRefundResult.cardInfos;
            // Only the first card of cardInfos is shown. When the list is empty, setCardInfo is
            // not called and the card view is hidden.
            if(!ListUtils.isEmpty(cardInfos)){
                CardInfoBean cardInfoBean = cardInfos.get(0);
                holder.vipOrderCardView.setCardInfo(cardInfoBean,null);
            } else {
                holder.vipOrderCardView.setVisibility(View.GONE);
            }

        }else{
            // Both branches set the visibility of both views because a recycled holder may still
            // show the other kind of card from a previous row.
            holder.vipOrderCardView.setVisibility(View.GONE);
            holder.classInfoStages.setVisibility(View.VISIBLE);
            holder.classInfoStages.setPayTypeCode(payTypeCode);
            // The false argument is passed as is to ClassInfoStages.bindData, whose behaviour is
            // defined there.
            holder.classInfoStages.bindData(orderRefundResult, false);
        }



        // The row is looked up again at click time. Navigation happens only when bussion id is
        // "1", the row is not VIP and pageJumpRoute is non-empty, so a VIP row or an empty route
        // makes the tap do nothing.
        holder.itemView.setOnClickListener((View v)->{
            OrderRefundResult completeResult = arrayList.get(position);
            if(completeResult.getBussion_id().equals("1") && !isVipOrder && !TextUtils.isEmpty(completeResult.pageJumpRoute)) {
                IntentUtil.toSchemeManager(completeResult.pageJumpRoute);
            }
        });
        // Types 1 and 3 share the order-time footer set at the end of this block; type 1 fills
        // rlPaid and type 3 fills rlRefurd.
        if (payType == 1 || payType == 3) {
            if (payType == 1) {
                holder.rlPaid.setVisibility(View.VISIBLE);
                // The contract button needs a contract, a state and a non-empty URL. State 0 gives
                // the orange sign style, states 10, 20 and 30 give the grey look style, and any
                // other state hides the button even though its listener is still attached.
                if (orderRefundResult.getContract() != null && orderRefundResult.getContract().getState() != null && !TextUtils.isEmpty(orderRefundResult.getContract().getContractUrl())) {
                    int state = orderRefundResult.getContract().getState();
                    String contactUrl = orderRefundResult.getContract().getContractUrl();
                    String contractNo = orderRefundResult.getContract().getContractNo();
                    String contractPdfId = orderRefundResult.getContract().getContractPdfId();
                    holder.btnSignContract.setVisibility(View.VISIBLE);
                    if (state == 0) {
                        holder.btnSignContract.setText(mContext.getString(R.string.sign_contract));
                        holder.btnSignContract.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_corner15));
                        holder.btnSignContract.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF));
                    } else if (state == 10 || state == 20 || state == 30) {
                        holder.btnSignContract.setText(mContext.getString(R.string.look_contract));
                        holder.btnSignContract.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_grey_corner15));
                        holder.btnSignContract.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_80000000));
                    } else {
                        holder.btnSignContract.setVisibility(View.GONE);
                    }

                    // state, URL, number and pdf id are final locals captured at bind time, so the
                    // click uses the values from the moment the row was drawn.
                    holder.btnSignContract.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {

                            if (onSignContractListener != null) {
                                // State 0 hands over the contract number to sign. Any other
                                // visible state (10, 20 or 30) hands over the pdf id to view.
                                if (state == 0) {
                                    trackButton("签订合同");

                                    onSignContractListener.onSignContract(contactUrl, contractNo);
                                } else {
                                    trackButton("查看合同");
                                    onSignContractListener.onLookContract(contactUrl, contractPdfId);
                                }
                            }
                        }
                    });
                } else {
                    holder.btnSignContract.setVisibility(View.GONE);
                }


                // is_given 0 shows the refund button and the more icon. Any other value hides both
                // and shows refund_tip text in their place.
                if (orderRefundResult.getIs_given() == 0) {
                    holder.tvRefundClassDesPaid.setVisibility(View.GONE);

                    if (payType == 3)
                        holder.btnRefundPaid.setVisibility(View.GONE);
                    else
                        holder.btnRefundPaid.setVisibility(View.VISIBLE);
                    if (dealRefundBtn) {
                        // The constant comes first, so a null if_refund falls to the progress
                        // label rather than failing. For example, "1" gives the refund text and
                        // "0" gives the progress text.
                        if ("1".equals(orderRefundResult.getIf_refund())) {
                            holder.btnRefundPaid.setText(R.string.refund);
                        } else {
                            holder.btnRefundPaid.setText(R.string.hk_returns_money_process);
                        }
                    }
                    holder.imgMore.setVisibility(View.VISIBLE);
                } else {
                    holder.tvRefundClassDesPaid.setVisibility(View.VISIBLE);
                    holder.tvRefundClassDesPaid.setText(orderRefundResult.getRefund_tip());
                    holder.btnRefundPaid.setVisibility(View.GONE);
                    holder.imgMore.setVisibility(View.GONE);

                }

                //添加老师
                if ("1".equals(orderRefundResult.wxBindStatus) || (("0".equals(orderRefundResult.wxBindStatus) || orderRefundResult.wxBindStatus==null) && !TextUtils.isEmpty(orderRefundResult.getWx_number()))) {
                    holder.btnTeacherPaid.setVisibility(View.VISIBLE);
                    Map<String, String> map = new HashMap<>();
                    map.put("course_type", String.valueOf(orderRefundResult.getCla_class_type()));
                    TrackUtil.track("view", "129-2433", map);
                } else {
                    holder.btnTeacherPaid.setVisibility(View.GONE);
                }

                // Resolves the refund button's relative start/end rules as left-to-right and
                // reapplies the params, which only applies when the parent is a RelativeLayout.
                ViewGroup.LayoutParams refundLayoutParams = holder.btnRefundPaid.getLayoutParams();
                if(refundLayoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refundLayoutParams;
                    layoutParams.resolveLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    holder.btnRefundPaid.setLayoutParams(layoutParams);
                }

                //支付记录弹框
                holder.imgMore.setOnClickListener(v -> {
                    // A new popup is built on every tap and stored in morePopWindow, replacing the
                    // previous reference.
                    morePopWindow = new PayItemMorePopWindow((Activity) mContext);
                    morePopWindow.setOnClick(v12 -> {

                        Map<String, String> map = new HashMap<>();
                        map.put("cla_id", orderRefundResult.getClass_id());
                        map.put("reg_id", orderRefundResult.getReg_id());
                        TrackUtil.track("14-016-004$0.0.6", map);
                        // For non-VIP rows this is always the empty string; see getOrderDetailId.
                        String orderDetailId = getOrderDetailId(isVipOrder, orderRefundResult);
                        PayHistoryActivity.start(mContext, orderRefundResult.getReg_id(), orderRefundResult.getGoodsType(),orderDetailId);
                        if (morePopWindow != null) {
                            morePopWindow.dismiss();
                        }

                    });

                    // The offsets are converted from dp to pixels, so the popup opens 24dp to the
                    // left of and 26dp above the usual drop-down spot under the icon.
                    morePopWindow.showAsDropDown(holder.imgMore, -ScreenUtil.dip2px(mContext, 24f), -ScreenUtil.dip2px(mContext, 26f));
                });

                // Only the position is passed; the listener is expected to read the row from
                // getAllData.
                holder.btnRefundPaid.setOnClickListener(v -> {
                    if (onRefundListener != null) {
                        onRefundListener.onRefund(position);
                    }
                });

                //添加老师
                holder.btnTeacherPaid.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("course_type", String.valueOf(orderRefundResult.getCla_class_type()));
                        TrackUtil.track("click", "129-2317", map);
                        //1:表示已经绑定, 0:表示未绑定
                        if (!XesShareTool.isShareAppInstalled(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.show(getActivity(), getActivity().getString(R.string.add_teacher_wx_add_noweixin));
                        } else {
                            // Status "1" launches the mini program with its id, jump URL and type.
                            // Otherwise the wx number is copied to the clipboard and a toast is
                            // shown first.
                            if ("1".equals(orderRefundResult.wxBindStatus)) {
                                WXLaunchMiniUtil wxMiniLaunch = new WXLaunchMiniUtil(mContext);
                                wxMiniLaunch.sendReq(orderRefundResult.miniProgramId, orderRefundResult.wxJumpUrl, orderRefundResult.miniProgramType);
                            } else {
                                ClipboardUtil.INSTANCE.clipboardCopyText(getActivity(), orderRefundResult.getWx_number());
                                ToastUtil.show(getActivity(), mContext.getResources().getString(R.string.add_to_wx));
                                // Cancelling the earlier subscription means a second tap within
                                // 1.5 seconds restarts the wait, so onAddTeacher and toWX run once
                                // rather than twice.
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                // Emits a single item after 1500 ms and delivers it on the main
                                // thread, where the listener is told first and toWX is called
                                // next.
                                disposable = Observable.just("bind").delay(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((String s) -> {
                                            if (onRefundListener != null) {
                                                onRefundListener.onAddTeacher();
                                            }
                                            ClipboardUtil.INSTANCE.toWX(mContext);
                                        });
                            }
                        }
                    }
                });
            } else {
                // This branch runs for payType 3 and fills the refund-section layout instead of
                // the paid one.
                holder.rlRefurd.setVisibility(View.VISIBLE);
                if (orderRefundResult.getIs_given() == 0) {
                    holder.tvRefundClassDes.setVisibility(View.GONE);

                    if (payType == 3)
                        holder.btnRefund.setVisibility(View.GONE);
                    else {
                        holder.btnRefund.setVisibility(View.VISIBLE);
                        String refundJindu = orderRefundResult.getIf_refund().equals("1") ? mContext.getResources().getString(R.string.refund) : mContext.getResources().getString(R.string.refund_schedule);
                        holder.btnRefund.setText(refundJindu);
                    }

                    holder.mBtnPayRecrod.setVisibility(View.VISIBLE);

                    // With no notice URL, the reminder is hidden and the how-to-teach button shows
                    // only when getType() equals "1". With a URL, the reminder opens it in the
                    // web-view route and how-to-teach is hidden.
                    if (orderRefundResult.getNotice_url() == null) {

                        holder.btnSchoolReminder.setVisibility(View.GONE);
                        holder.btnHowToTeach.setVisibility(String.valueOf(1).equals(orderRefundResult.getType()) ? View.VISIBLE : View.GONE);
                    } else {
                        holder.btnHowToTeach.setVisibility(View.GONE);
                        holder.btnSchoolReminder.setVisibility(View.VISIBLE);
                        holder.btnSchoolReminder.setOnClickListener(v -> {
                            // The web-view route receives the page through the "url" extra.
                            ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", orderRefundResult.getNotice_url()).navigation();
                            TrackUtil.track("14-016-006$0.0.6");
                        });
                    }
                } else {
                    //只展示退款提示文字
                    holder.tvRefundClassDes.setVisibility(View.VISIBLE);
                    holder.tvRefundClassDes.setText(orderRefundResult.getRefund_tip());
                    holder.btnRefund.setVisibility(View.GONE);
                    holder.btnSchoolReminder.setVisibility(View.GONE);
                    holder.btnHowToTeach.setVisibility(View.GONE);
                    holder.mBtnPayRecrod.setVisibility(View.GONE);

                }

                //支付记录
                holder.mBtnPayRecrod.setOnClickListener(v -> {

                    // The same tracking and pay-history start as the payType 1 popup path. The
                    // listener is attached even when the button is hidden.
                    Map<String, String> map = new HashMap<>();
                    map.put("cla_id", orderRefundResult.getClass_id());
                    map.put("reg_id", orderRefundResult.getReg_id());
                    TrackUtil.track("14-016-004$0.0.6", map);
                    String orderDetailId = getOrderDetailId(isVipOrder, orderRefundResult);
                    PayHistoryActivity.start(mContext, orderRefundResult.getReg_id(), orderRefundResult.getGoodsType(),orderDetailId);

                });
            }

            // The row's creation date is formatted into the pay_order_time string resource.
            holder.tvLeftTime.setVisibility(View.VISIBLE);
            holder.rlClassTimeTitle.setVisibility(View.VISIBLE);
            holder.tvLeftTime.setText(mContext.getString(R.string.pay_order_time, orderRefundResult.getFina_create_date()));

        } else if (payType == 2) {
            // 退款进度
            holder.rlRefundSchedule.setVisibility(View.VISIBLE);
            // refund_status 1 shows the already-refunded label. Any other value shows the progress
            // button, and both open the same listener below.
            if (orderRefundResult.getRefund_status() == 1) {
                holder.btnRefundSchedule.setVisibility(View.GONE);
                holder.tvAlreadyRefund.setVisibility(View.VISIBLE);
            } else {
                holder.btnRefundSchedule.setVisibility(View.VISIBLE);
                holder.tvAlreadyRefund.setVisibility(View.GONE);
            }
            // State is compared with boxed Integer equals against 10, 20 and 30, the same set that
            // gives the look style in the paid section.
            if (orderRefundResult.getContract() != null && orderRefundResult.getContract().getState() != null
                    && (orderRefundResult.getContract().getState().equals(20)
                    || orderRefundResult.getContract().getState().equals(30)
                    || orderRefundResult.getContract().getState().equals(10))) {
                holder.tvRefundLookContract.setVisibility(View.VISIBLE);
                holder.tvRefundLookContract.setText(mContext.getString(R.string.look_contract));
                holder.tvRefundLookContract.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onSignContractListener != null) {
                            HashMap<String, String> map = new HashMap<>();
                            TrackAgent.getInstance().track("click", "click_9tonUmVM", map);
                            // The contract is read from the row again at click time rather than
                            // captured as locals.
                            onSignContractListener.onLookContract(orderRefundResult.getContract().getContractUrl(), orderRefundResult.getContract().getContractPdfId());
                        }
                    }
                });
            } else {
                holder.tvRefundLookContract.setVisibility(View.GONE);
            }
        }

        // These four listeners are attached on every bind, whatever payType is, and take effect
        // only where their views are visible.
        holder.btnRefund.setOnClickListener(v -> {
            if (onRefundListener != null) {
                onRefundListener.onRefund(position);
            }
        });

        holder.btnHowToTeach.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Opens a fixed guide page through the same web-view route. MethodAgent receives the
            // clicked view before navigation.
            ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", "https://m.school.example/course/guide").navigation();
        });

        // refund schedule
        holder.btnRefundSchedule.setOnClickListener(v -> {

            if (onRefundScheduleListener != null) {
                onRefundScheduleListener.onRefund(position);
            }
        });

        // The already-refunded label leads to the same progress listener as the button, so a
        // finished refund can still be opened.
        holder.tvAlreadyRefund.setOnClickListener(v -> {

            if (onRefundScheduleListener != null) {
                onRefundScheduleListener.onRefund(position);
            }
        });


    }


    /**
     * Sends one click event whose button_name parameter carries the label of the tapped contract
     * action.
     */
    private void trackButton(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("button_name", name);
        TrackAgent.getInstance().track("click", "click_kJ61DbcV", map);
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing if the list reference is null.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Takes effect only on rows bound after this call.
     */
    public void setDealRefundBtn(boolean dealRefundBtn) {
        this.dealRefundBtn = dealRefundBtn;
    }

    /**
     * Appends to the current rows and redraws every row, not just the new range.
     */
    public void addAll(List<OrderRefundResult> orderRefundResultList) {
        arrayList.addAll(orderRefundResultList);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so passing an empty list leaves the adapter empty.
     */
    public void refreshData(List<OrderRefundResult> orderRefundResultList) {
        arrayList.clear();
        arrayList.addAll(orderRefundResultList);
        notifyDataSetChanged();
    }

    /**
     * The live backing list is returned, so callers see later changes, and their own edits reach
     * the adapter without any notify.
     */
    public List<OrderRefundResult> getAllData() {
        return arrayList;
    }

    /**
     * Caches every child view of item_order_detail once per holder, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        Button btnRefund;
        Button btnHowToTeach;
        Button btnSchoolReminder;
        RelativeLayout rlClassTimeTitle;
        RelativeLayout rlRefurd;
        TextView tvLeftTime;
        RelativeLayout rlRefundSchedule;
        Button btnRefundSchedule;
        TextView tvAlreadyRefund;
        TextView tvRefundClassDes;
        ClassInfoStages classInfoStages;
        Button mBtnPayRecrod;
        RelativeLayout rlPaid;
        ImageView imgMore;
        Button btnTeacherPaid;
        Button btnRefundPaid;
        Button tvRefundLookContract;
        TextView tvRefundClassDesPaid;
        Button btnSignContract;
        VipOrderCardView vipOrderCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            btnRefund = (Button) itemView.findViewById(R.id.btn_refund);
            btnHowToTeach = (Button) itemView.findViewById(R.id.btn_how_to_teach);
            btnSchoolReminder = (Button) itemView.findViewById(R.id.btn_school_reminder);
            rlClassTimeTitle = itemView.findViewById(R.id.rl_class_time_title);
            rlRefurd = itemView.findViewById(R.id.rl_refund);

            tvLeftTime = (TextView) itemView.findViewById(R.id.tv_left_time);

            rlRefundSchedule = itemView.findViewById(R.id.rl_refund_schedule);
            btnRefundSchedule = itemView.findViewById(R.id.btn_refund_schedule);
            tvAlreadyRefund = itemView.findViewById(R.id.tv_already_refund);
            tvRefundClassDes = (TextView) itemView.findViewById(R.id.tv_refund_class_des);
            classInfoStages = itemView.findViewById(R.id.stagesInfoStages);
            mBtnPayRecrod = itemView.findViewById(R.id.btn_pay_recrod);


            rlPaid = (RelativeLayout) itemView.findViewById(R.id.rl_paid);
            imgMore = (ImageView) itemView.findViewById(R.id.img_more);
            btnTeacherPaid = (Button) itemView.findViewById(R.id.btn_teacher_paid);
            btnRefundPaid = (Button) itemView.findViewById(R.id.btn_refund_paid);
            tvRefundLookContract = (Button) itemView.findViewById(R.id.btn_refund_look_contract);
            tvRefundClassDesPaid = (TextView) itemView.findViewById(R.id.tv_refund_class_des_paid);

            btnSignContract = (Button) itemView.findViewById(R.id.btn_sign_contract);
            vipOrderCardView = itemView.findViewById(R.id.vipCardInfoView);
        }
    }

    /**
     * Sets payType for every row. It does not notify, so rows already on screen keep their old
     * section until they are rebound.
     */
    public void showRewardView(int payType) {
        this.payType = payType;
    }

    public void setOnSignContractListener(OnSignContractListener onSignContractListener) {
        this.onSignContractListener = onSignContractListener;
    }

    public void setOnRefundListener(OnRefundListener onRefundListener) {
        this.onRefundListener = onRefundListener;
    }

    public void setOnRefundScheduleListener(OnRefundScheduleListener onRefundScheduleListener) {
        this.onRefundScheduleListener = onRefundScheduleListener;
    }

    /**
     * onLookContract receives the contract URL and pdf id, and onSignContract receives the URL and
     * contract number.
     */
    public interface OnSignContractListener {
        void onLookContract(String contactUrl, String contractPdfId);

        void onSignContract(String contactUrl, String contractNo);
    }

    /**
     * onRefund receives the position from both the paid and the refund-section buttons.
     * onAddTeacher fires only on the delayed, non-mini-program add-teacher path.
     */
    public interface OnRefundListener {
        void onRefund(int pos);

        void onAddTeacher();
    }

    /**
     * Called with the row position from both the progress button and the already-refunded label.
     */
    public interface OnRefundScheduleListener {
        void onRefund(int pos);
    }

    /**
     * Read on every non-VIP bind, so set it before data is added.
     */
    public void setPayTypeCode(int payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    /**
     * Returns null once onDestroy has run.
     */
    Activity getActivity() {
        return activity;
    }

    /**
     * Disposes the pending delayed callback so the listener and toWX do not run after teardown,
     * then drops the Activity reference.
     */
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }

        if (activity != null) {
            activity = null;
        }

    }

    /**
     * Returns the first card's orderDetailId for VIP rows with cards, and "" otherwise. For
     * example, a VIP row with an empty card list and any non-VIP row both give "".
     */
    private String getOrderDetailId(boolean isVipOrder,OrderRefundResult orderRefundResult){
        String orderDetailId ="";
        if (isVipOrder){
            List<CardInfoBean> cardInfos = orderRefundResult.cardInfos;
            if (!ListUtils.isEmpty(cardInfos)){
                orderDetailId = cardInfos.get(0).orderDetailId;
            }
        }
        return orderDetailId;
    }



}
