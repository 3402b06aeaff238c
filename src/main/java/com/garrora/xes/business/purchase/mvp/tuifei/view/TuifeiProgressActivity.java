/*
 * Shows the refund progress of one order, read from the OrderRefundResult placed in the intent by
 * start. On setup it fills the order header, either as a single VIP card or as class stages, and
 * asks the presenter to load refund data using the order's reg_id plus the VIP card's goods type
 * and detail id. The presenter answers through onTuifeiProgressLoaded, which stores the per-stage
 * refund list in a field and fills the progress list, the price breakdown and the total. The
 * toolbar customer-service item turns that same stored list into an HTML summary with a hidden
 * JSON order record and opens a chat with it, so it does nothing until a load has succeeded.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.view;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.activity.PayHistoryActivity;
import com.garrora.xes.business.purchase.mvp.order.model.AllOrderInfoResult;
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.TuifeiAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.TuifeiProgressAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiBaseBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.TuifeiProgressContract;
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.TuifeiProgressPresenter;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MVP view for the refund-progress screen; it also reports a fixed page id through ICidTracker.
 */
public class TuifeiProgressActivity extends BaseMvpActivity<TuifeiProgressPresenter> implements TuifeiProgressContract.View, ICidTracker {

    NestedScrollView mScrollView;
    LinearLayout mLayoutProgress;
    ClassInfoStages classInfoStages;
    LinearLayout llRefundOnlinePayDes;
    TextView tvRefundOnlinePayDes;
    RecyclerView rvProgress;
    RecyclerView mRvTuifeiPriceInfo;
    TextView mTvMoneySigle;
    TextView mTotalPrice;
    View mBtnRefundHistory;
    private TuifeiAdapter tuifeiPriceAdapter;
    private TuifeiProgressAdapter tuifeiProgressAdapter;
    private VipOrderCardView vipOrderCardView;
    TextView tvOrderKindReminder;

    /**
     * Order passed in by start; every header field, tracking parameter and chat field is read from
     * it.
     */
    private OrderRefundResult mClassInfo;

    /**
     * Per-stage refund rows from the last successful load; it stays null until then, and the chat
     * menu item checks for that.
     */
    private List<TuifeiBaseBean> mTuifeiProgressResponseBean;

    /**
     * Set only for VIP orders that have at least one card; otherwise both stay null and are passed
     * as null to the presenter and to PayHistoryActivity.
     */
    private String goodsType;
    private String orderDetailId;

    MultipleStatusLayout multipleStatusLayout;

    /**
     * The order goes in as a serializable extra under the key "bean", which onPrepareIntent reads
     * back with the same key.
     */
    public static void start(Context mContext, OrderRefundResult classInfo) {
        Intent intent = new Intent(mContext, TuifeiProgressActivity.class);
        intent.putExtra("bean", classInfo);
        mContext.startActivity(intent);
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);

        // A missing or wrongly typed extra leaves mClassInfo null, and the activity then asks to
        // finish.
        mClassInfo = (OrderRefundResult) intent.getSerializableExtra("bean");
        if(mClassInfo == null){
            finish();
        }
    }

    @Override
    protected TuifeiProgressPresenter initInject() {
        return new TuifeiProgressPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tuifei_progress;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Binds the views, styles the reminder, picks the header style for VIP or class orders, starts
     * the refund load and wires the scroll focus and the refund-history button.
     */
    @Override
    protected void initEventAndData() {
        mScrollView = findViewById(R.id.scrollView);
        mLayoutProgress = findViewById(R.id.layout_progress);
        multipleStatusLayout = findViewById(R.id.layout_mult_status);
        rvProgress = findViewById(R.id.rv_tuifei_progress);
        classInfoStages = findViewById(R.id.classInfoStages);
        llRefundOnlinePayDes = findViewById(R.id.ll_refund_online_pay_des);
        tvRefundOnlinePayDes = findViewById(R.id.tv_refund_online_pay_des);
        mRvTuifeiPriceInfo = findViewById(R.id.rv_tuifei_price_info);
        mTvMoneySigle = findViewById(R.id.tv_money_sigle);
        mTotalPrice = findViewById(R.id.total_price);
        mBtnRefundHistory = findViewById(R.id.btn_refund_history);
        vipOrderCardView = findViewById(R.id.vipCardInfoView);
        tvOrderKindReminder = findViewById(R.id.tv_order_kind_reminder);
        String tvReminderText = getString(R.string.purchse_order_kind_reminder);
        SpannableString tvReminderStyled = new SpannableString(tvReminderText);
        ForegroundColorSpan tvReminderStyledSpan1 = new ForegroundColorSpan(getColor(R.color.COLOR_F87420));
        // The reminder gets one color over characters 0–4 and another over the rest, so the string
        // resource must have at least five characters; setSpan rejects ranges past the end.
        tvReminderStyled.setSpan(tvReminderStyledSpan1,0,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan tvReminderStyledSpan2 = new ForegroundColorSpan(getColor(R.color.COLOR_969CA3));
        tvReminderStyled.setSpan(tvReminderStyledSpan2,5, tvReminderText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOrderKindReminder.setText(tvReminderStyled);
        // Sets up the price adapter early so the list has an adapter before any data arrives;
        // initRefundCard builds a fresh one on each load.
        initRefundCardRecycle();

        // VIP orders show only the first card and take their goods type and detail id from it;
        // class orders show the stage view, and tapping its class info follows the order's jump
        // route.
        if (mClassInfo.isVipOrder()) {
            List<CardInfoBean> cardInfoList = mClassInfo.cardInfos;
            classInfoStages.setVisibility(View.GONE);
            vipOrderCardView.setVisibility(View.VISIBLE);
            if (!ListUtils.isEmpty(cardInfoList)) {
                CardInfoBean cardInfoBean = cardInfoList.get(0);
                this.goodsType = cardInfoBean.goodsType;
                this.orderDetailId = cardInfoBean.orderDetailId;
                vipOrderCardView.setCardInfo(cardInfoBean, null);
            }
        } else {
            classInfoStages.setVisibility(View.VISIBLE);
            vipOrderCardView.setVisibility(View.GONE);
            classInfoStages.bindData(mClassInfo, true);
            classInfoStages.getPyClassInfoView().setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                skip2Page();
            });
        }

        setToolbarLineVisibly(View.GONE);
        setTitle(getString(R.string.tuifei_progress));
        // The load starts after goodsType and orderDetailId are set above, so a VIP order sends
        // its card's ids and a class order sends nulls.
        mPresenter.loadTuifeiProgress(mClassInfo.getReg_id(), goodsType, orderDetailId);
        initProgressRecycle();

        // let the scroll view take focus before its children
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        // Requesting focus on each touch keeps focus on the scroll view rather than on a child
        // list; returning false lets the touch go on to scroll the page.
        mScrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });
        // Tracks the click with the class and reg ids, then opens the payment history for the same
        // reg id and card ids used for the refund load.
        mBtnRefundHistory.setOnClickListener(v ->{
            MethodAgent.onViewClicked(v);
            Map<String, String> map = new HashMap<>();
            map.put("cla_id", mClassInfo.getClass_id());
            map.put("reg_id", mClassInfo.getReg_id());
            TrackUtil.track("14-019-002$0.0.6",map);
            PayHistoryActivity.start(mContext,mClassInfo.getReg_id(),goodsType,orderDetailId);
        });
    }

    /**
     * An empty or null route means the tap does nothing.
     */
    private void skip2Page() {
        if (!TextUtils.isEmpty(mClassInfo.pageJumpRoute)) {
            IntentUtil.toSchemeManager(mClassInfo.pageJumpRoute);
        }
    }


    private void initProgressRecycle() {

        LinearLayoutManager LManager = new LinearLayoutManager(mContext);
        rvProgress.setLayoutManager(LManager);
        tuifeiProgressAdapter = new TuifeiProgressAdapter(mContext);
        rvProgress.setAdapter(tuifeiProgressAdapter);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling by itself.
        rvProgress.setNestedScrollingEnabled(false);

    }

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return multipleStatusLayout;
    }

    @Override
    public void onTuifeiProgressLoaded(TuifeiStagesBean tuifeiStagesBean) {
        if (tuifeiStagesBean == null || tuifeiStagesBean.getRefundInfo() == null) {
            stateEmpty();
            return;
        }
        String refundTips = tuifeiStagesBean.getRefundTips();
        // The online-pay note is shown only when tips are present; this method never hides it
        // again.
        if (!TextUtils.isEmpty(refundTips)) {
            tvRefundOnlinePayDes.setText(refundTips);
            llRefundOnlinePayDes.setVisibility(View.VISIBLE);
        }
        // Stored before initRefundCard runs, because that method hands this field, not the bean's
        // list, to the price adapter.
        mTuifeiProgressResponseBean = tuifeiStagesBean.getRefundInfo();
        List<TuifeiStagesBean.RefundProgressItem> refundProgress = tuifeiStagesBean.refundTransac;
        // The progress section is made visible and filled only when at least one progress step
        // exists.
        if (!ListUtils.isEmpty(refundProgress)) {
            mLayoutProgress.setVisibility(View.VISIBLE);
            tuifeiProgressAdapter.addAll(refundProgress);
        }
        // A null curriculumText is replaced with an empty bean, because the next line and
        // initRefundCard write into it.
        if (tuifeiStagesBean.curriculumText == null) {
            tuifeiStagesBean.curriculumText = new CurriculumTextBean();
        }
        tuifeiStagesBean.curriculumText.setTagName(mClassInfo.tagName);
        initRefundCard(tuifeiStagesBean);
    }

    private void initRefundCardRecycle() {
        LinearLayoutManager LManager = new LinearLayoutManager(mContext);
        mRvTuifeiPriceInfo.setLayoutManager(LManager);
        // The adapter is built with false and the order's tagId; initRefundCard calls this method
        // again, so each load starts with a new, empty adapter.
        tuifeiPriceAdapter = new TuifeiAdapter(mContext, false, mClassInfo.tagId);
        mRvTuifeiPriceInfo.setAdapter(tuifeiPriceAdapter);
        mRvTuifeiPriceInfo.setNestedScrollingEnabled(false);
    }

    /**
     * Expects curriculumText to be non-null, which onTuifeiProgressLoaded ensures. It copies the
     * lesson-amount detail flag into it, fills the price list from the stored refund rows, and
     * shows the total with its currency label.
     */
    public void initRefundCard(TuifeiStagesBean tuifeiStagesBean) {
        initRefundCardRecycle();
        tuifeiStagesBean.curriculumText.setShowLessonAmountDetail(tuifeiStagesBean.showLessonAmountDetail);
        tuifeiPriceAdapter.addAll(mTuifeiProgressResponseBean, tuifeiStagesBean.curriculumText);
        mTvMoneySigle.setText(InternationalizeUtils.priceLabel(getApplicationContext()));
        // With no total amount the currency label is hidden and the total text is cleared, so a
        // value from an earlier load does not remain.
        if (tuifeiStagesBean.getTotalRefundAmount() != null) {
            mTvMoneySigle.setVisibility(View.VISIBLE);
            mTotalPrice.setText(tuifeiStagesBean.getTotalRefundAmount());
        } else {
            mTvMoneySigle.setVisibility(View.GONE);
            mTotalPrice.setText("");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_black,menu);
        // The customer-service item's visibility follows the stored "hk_show_cs" flag.
        if (PreferenceUtil.getBoolTrue("hk_show_cs")) {
            menu.findItem(R.id.menu_customer).setVisible(true);
        } else {
            menu.findItem(R.id.menu_customer).setVisible(false);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chat opens only after refund rows have loaded, but the tap is tracked and consumed
        // either way. The tracking call sits in a try block so an error there is printed and does
        // not stop the menu handling.
        if(item.getItemId() == R.id.menu_customer){
            if(mTuifeiProgressResponseBean != null){
                JunpSobotChat(mTuifeiProgressResponseBean);
            }


            try {
                Map<String, String> trackParams = new HashMap<>();
                trackParams.put("reg_id", mClassInfo.getReg_id());
                TrackUtil.track("14-019-001$0.0.3", trackParams);
            }catch (Exception e){
                e.printStackTrace();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the readable summary, then adds a hidden paragraph with a Gson JSON copy of the order
     * built from mClassInfo, and opens the chat with the refund title, the value stored under the
     * user's city code, and the progress title.
     */
    public void JunpSobotChat(List<TuifeiBaseBean> list) {
        StringBuffer stringBuffer = getSendSobotString(list);

        AllOrderInfoResult.AllOrder allOrder = new AllOrderInfoResult.AllOrder();
        try {
            // A business id that is not a number is printed and skipped, leaving bussionId at its
            // default.
            allOrder.bussionId = Integer.parseInt(mClassInfo.getBussion_id());
        }catch (Exception e){
            e.printStackTrace();
        }
        allOrder.orderId = mClassInfo.getOrder_id();
        allOrder.orderNo = mClassInfo.getOrder_no();
        allOrder.time = mClassInfo.getTime();
        // The status is fixed at 1 for every chat opened from this screen.
        allOrder.orderStatus = 1;
        allOrder.reg_id = mClassInfo.getReg_id();
        allOrder.titleName = mClassInfo.getTitle();

        AllOrderInfoResult.ClassInfo classInfo = new AllOrderInfoResult.ClassInfo();
        classInfo.classType = mClassInfo.getType();
        classInfo.classId = mClassInfo.getClass_id();
        classInfo.courseId = mClassInfo.getCourse_id();
        classInfo.className = mClassInfo.getTitle();
        // The class price is the first stage's actual refund amount, or "0" when the list is null
        // or empty.
        classInfo.classPrice = ListUtils.isEmpty(list)?"0":String.valueOf(list.get(0).getActualRefundAmount());
        classInfo.tagId = mClassInfo.tagId;
        classInfo.tagName = mClassInfo.tagName;
        // The classroom name is appended straight after the location with no separator; with no
        // classroom name only the location is used.
        if(null==mClassInfo.getClassroom_name()){
            classInfo.location = mClassInfo.getLocation();
        }else{
            classInfo.location = mClassInfo.getLocation()+mClassInfo.getClassroom_name();
        }

        // Without a preset class time, the time is built from its parts: start A, end B and time T
        // give "A - B q T", where q is the quota string. Without an end date the result is "AT",
        // and blank parts are left out.
        if (TextUtils.isEmpty(mClassInfo.getCst_class_time())) {
            StringBuilder timeBuilder = new StringBuilder();
            if (!StringUtil.isSpace(mClassInfo.getStart_date())) {
                timeBuilder.append(mClassInfo.getStart_date());
            }
            if (!StringUtil.isSpace(mClassInfo.getEnd_date())) {
                timeBuilder.append(" - ");
                timeBuilder.append(mClassInfo.getEnd_date());
                timeBuilder.append(" ");
                timeBuilder.append(mContext.getString(R.string.quota));
                timeBuilder.append(" ");
            }
            if (!StringUtil.isSpace(mClassInfo.getTime())) {
                timeBuilder.append(mClassInfo.getTime());
            }
            classInfo.classTime = timeBuilder.toString();
        } else {
            classInfo.classTime = mClassInfo.getCst_class_time();
        }

        classInfo.teacherName = mClassInfo.getTeacher_name();
        classInfo.tutorName = mClassInfo.getClass_tutorRealName();
        classInfo.num = mClassInfo.getNum();

        allOrder.classInfo = new ArrayList<>();
        allOrder.classInfo.add(classInfo);

        // The JSON sits in a hidden paragraph after a line break, so it travels with the message
        // without showing in the readable part.
        stringBuffer.append("<br/><p hidden>")
                .append(new Gson().toJson(allOrder)).append("</p>");

        // The city code is used as a preference key, and the stored value, or "" when there is
        // none, is passed to the chat.
        String cityId = XesCityUtils.getUserCity().getCityCode();

        IntentUtil.startSobotChat(TuifeiProgressActivity.this,stringBuffer.toString(),getResources().getString(R.string.tui_fei),0, PreferenceUtil.get(cityId,"").toString(),getString(R.string.tuifei_progress));

    }

    /**
     * Returns a StringBuffer so JunpSobotChat can append the hidden JSON to it. It starts with an
     * order-info heading and the course title, then adds one labelled block per stage, each line
     * starting with a <br/> tag; an empty list yields only the heading and the title.
     */
    private StringBuffer getSendSobotString(List<TuifeiBaseBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getResources().getString(R.string.hk_order_info) + "：");
        stringBuffer.append("<br/><br/>[" + getResources().getString(R.string.hk_course_name) + "]:");
        stringBuffer.append(mClassInfo.getTitle());

        for (TuifeiBaseBean tuifeiBaseBean : list) {
            stringBuffer.append("<br/>[" + getResources().getString(R.string.fen_qi) + "]:");
            stringBuffer.append(tuifeiBaseBean.getStageName());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_returns_money) + "]:");
            stringBuffer.append(tuifeiBaseBean.getActualRefundAmount());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_returns_money_method) + "]:");
            // Refund type "1" selects the yin_lian label; any other value, null included, selects
            // the hk_alipay label.
            if ("1".equals(tuifeiBaseBean.getRefundType())) {
                stringBuffer.append(getResources().getString(R.string.yin_lian));
            } else {
                stringBuffer.append(getResources().getString(R.string.hk_alipay));
            }


            // The progress line is written only when refund rows have been stored.
            if (mTuifeiProgressResponseBean != null) {
                String submitStatus;
                // Status 1 with no bank-submit time maps to the refund string and with a submit
                // time to progress_3; any other status maps to the refund-success string.
                if (tuifeiBaseBean.getRefundStatus() == 1) {
                    //处理中
                    if (TextUtils.isEmpty(tuifeiBaseBean.getSubmitBankTime())) {
                        //未退款
                        submitStatus = getResources().getString(R.string.refund);
                    } else {
                        //已提交银行
                        submitStatus = getResources().getString(R.string.progress_3);
                    }
                }else {
                    submitStatus = getResources().getString(R.string.hk_refund_succ);
                }
                stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_returns_money_process) + "]:");
                stringBuffer.append(submitStatus);
            }

            // Each stage block ends with its lesson counts, payable amount, tuition refund fee,
            // textbook and tax deductions, and actual refund amount.
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_total_course_time) + "]:");
            stringBuffer.append(tuifeiBaseBean.getCurriculumCount());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_left_course_time) + "]:");
            stringBuffer.append(tuifeiBaseBean.getAbsentCurriculumCount());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_course_pay_pirce) + "]:");
            stringBuffer.append(tuifeiBaseBean.getActualPayableAmount());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_fee_refund) + "]:");
            stringBuffer.append(tuifeiBaseBean.getTuitionRefundFee());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_book_fee) + "]:");
            stringBuffer.append(tuifeiBaseBean.getDeductedTextbookFee());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_tallage_fee) + "]:");
            stringBuffer.append(tuifeiBaseBean.getDeductedTaxs());
            stringBuffer.append("<br/>[" + getResources().getString(R.string.hk_retreating_amount) + "]:");
            stringBuffer.append(tuifeiBaseBean.getActualRefundAmount());
        }
        return stringBuffer;
    }

    @Override
    public String getCid() {
        // Fixed page id returned to the tracker through ICidTracker.
        return "61_073";
    }

}
