/*
 * Shows refund progress for one group order: the order arrives as a Serializable extra, its class
 * details go to TuanClassInfoView, and TuifeiProgressPresenter loads refund stages into a
 * RecyclerView. The loaded stages are kept so the customer-service menu item can open a chat
 * through startSobotChat, whose first message lists the order and each stage's refund figures
 * followed by a hidden JSON order summary. onPrepareIntent must set mClassInfo before
 * initEventAndData runs, as that method and the chat code read it without a null check.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.AllOrderInfoResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.PurchaseTuifeiProgressAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiBaseBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.TuifeiProgressContract;
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.TuifeiProgressPresenter;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组团退费详情
 */

public class PurchaseRefundDetialActivity extends BaseMvpActivity<TuifeiProgressPresenter> implements TuifeiProgressContract.View {

    /**
     * The order passed in by start; a missing extra finishes the activity in onPrepareIntent.
     */
    private TuanOrderWaitResult mClassInfo;
    private PurchaseTuifeiProgressAdapter tuifeiProgressAdapter;
    /**
     * Stages from the last successful load; it stays null until then, and while null the menu item
     * opens no chat.
     */
    private List<TuifeiBaseBean> mTuifeiProgressResponseBean;
    LinearLayout mLayoutProgress;
    RecyclerView rvProgress;
    TuanClassInfoView classInfoStages;
    NestedScrollView mScrollView;

    /**
     * The order is stored under the key "bean", the same key onPrepareIntent reads back.
     */
    public static void start(Context context, TuanOrderWaitResult classinfo) {
        Intent intent = new Intent(context, PurchaseRefundDetialActivity.class);
        intent.putExtra("bean", classinfo);
        context.startActivity(intent);

    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        mClassInfo = (TuanOrderWaitResult) intent.getSerializableExtra("bean");
        // Without an order there is nothing to show, so the activity finishes.
        if (mClassInfo == null) {
            finish();
        }
    }

    @Override
    protected TuifeiProgressPresenter initInject() {
        return new TuifeiProgressPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_refund_progress;
    }

    @Override
    protected void initEventAndData() {
        classInfoStages = this.findViewById(R.id.classInfoStages);
        mScrollView = this.findViewById(R.id.scrollView);
        mLayoutProgress = this.findViewById(R.id.layout_progress);
        rvProgress = this.findViewById(R.id.rv_tuifei_progress);

        classInfoStages.bindData(mClassInfo);//年级 班级 课程信息

        setTitle(getString(R.string.purchase_refund));
        // Refund progress is requested by registerId alone, with the other two arguments passed as
        // null.
        mPresenter.loadTuifeiProgress(mClassInfo.registerId, null, null);
        mLayoutProgress.setVisibility(View.VISIBLE);
        initProgressRecycle();

        // The scroll view takes focus before its children and requests focus on every touch;
        // returning false lets the touch still be handled as usual.
        mScrollView.setDescendantFocusability(NestedScrollView.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

    }

    /**
     * 退费进度列表
     */
    private void initProgressRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvProgress.setLayoutManager(manager);
        tuifeiProgressAdapter = new PurchaseTuifeiProgressAdapter(mContext);
        rvProgress.setAdapter(tuifeiProgressAdapter);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView rather
        // than scrolling on its own.
        rvProgress.setNestedScrollingEnabled(false);
    }



    @Override
    public void onTuifeiProgressLoaded(TuifeiStagesBean responseBean) {
        // The saved stages come from getRefundInfo while the adapter is filled from the
        // refundTransac field; a null response or null refund info shows the empty state and
        // leaves the saved stages as they were.
        if (responseBean != null && responseBean.getRefundInfo() != null) {
            mTuifeiProgressResponseBean = responseBean.getRefundInfo();
            tuifeiProgressAdapter.addAll(responseBean.refundTransac);
        } else {
            stateEmpty();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_purchase, menu);
        // The customer-service item is visible only when the stored hk_show_cs flag is true.
        if (PreferenceUtil.getBoolTrue("hk_show_cs")) {
            menu.findItem(R.id.menu_customer).setVisible(true);
        } else {
            menu.findItem(R.id.menu_customer).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_customer) {
            // The chat opens only once refund stages have loaded; the tracking below runs either
            // way.
            if (mTuifeiProgressResponseBean != null) {
                JunpSobotChat(mTuifeiProgressResponseBean);
            }
            // Tracking sits in a try so a failure there cannot stop the menu handling; the item is
            // consumed with true in both cases.
            try {
                Map<String, String> argsMap = new HashMap<>();
                argsMap.put("reg_id", mClassInfo.registerId);
                TrackUtil.track("14-019-001$0.0.3", argsMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // 跳转到智齿客服
    public void JunpSobotChat(List<TuifeiBaseBean> tuifeiBaseBean) {
        // The message is the readable order and stage text from getSendSobotString, followed by
        // the order as an AllOrder holding one ClassInfo, serialized by Gson into a hidden
        // paragraph at the end.
        StringBuffer sendSobotString = getSendSobotString(tuifeiBaseBean);
        AllOrderInfoResult.AllOrder allOrders = new AllOrderInfoResult.AllOrder();

        try {
            allOrders.bussionId = 1;// 订单来源

        } catch (Exception e) {
            e.printStackTrace();
        }
        // orderId and orderNo both take the order number, and orderStatus is fixed at 2 below.
        allOrders.orderId = mClassInfo.orderNo;// 订单id
        allOrders.orderNo = mClassInfo.orderNo;// 订单号
        allOrders.time = mClassInfo.beginTime;// 开课时间
        allOrders.orderStatus = 2;// 订单退费状态
        allOrders.reg_id = mClassInfo.registerId;// 登记id
        allOrders.titleName = mClassInfo.courseName; // 课程名字

        AllOrderInfoResult.ClassInfo classInfo = new AllOrderInfoResult.ClassInfo();

        classInfo.classType = String.valueOf(mClassInfo.classType);// 班级类型
        classInfo.classId = mClassInfo.classId;// 班级id
        classInfo.courseId = mClassInfo.courseId;// 课程id
        classInfo.className = mClassInfo.courseName;// 班级名称
        classInfo.classPrice = mClassInfo.activityPrice;// 价格 --

        classInfo.classTime = mClassInfo.beginTime;// 开课时间
        classInfo.teacherName = mClassInfo.teachTeacher;// 教师名字 --
        classInfo.tutorName = mClassInfo.tutorTeacher;// 班主任名字
        classInfo.num = "1";// 班级数量
        allOrders.classInfo = new ArrayList<>();
        allOrders.classInfo.add(classInfo);
        sendSobotString.append("<br/><p hidden>").append(new Gson().toJson(allOrders)).append("</p>");

        // The user's city code is the key for a stored preference; its value, or an empty string
        // when absent, is passed to startSobotChat with the refund title and the course detail
        // label.
        String cityToCheck = XesCityUtils.getUserCity().getCityCode();
        IntentUtil.startSobotChat(this, sendSobotString.toString(), getResources().getString(R.string.tui_fei), 0, PreferenceUtil.get(cityToCheck, "").toString(),
                getString(R.string.hk_tuan_course_detail));
    }

    /**
     * Builds an HTML text block: a header and the course name, then one block of bracketed labels
     * and values per stage in list order; an empty list yields only the header and course name.
     */
    @NonNull
    private StringBuffer getSendSobotString(List<TuifeiBaseBean> tuifeiBaseBean) {
        StringBuffer sendSobotString = new StringBuffer();
        sendSobotString.append(getResources().getString(R.string.hk_order_info) + "：");// 订单信息
        sendSobotString.append("<br/><br/>[" + getResources().getString(R.string.hk_course_name) + "]:");// 课程名称
        sendSobotString.append(mClassInfo.courseName);

        for (TuifeiBaseBean item : tuifeiBaseBean) {
            sendSobotString.append("<br/>[" + getResources().getString(R.string.fen_qi) + "]:");//分期名字
            sendSobotString.append(item.getStageName());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_returns_money) + "]:");//实际退款金额
            sendSobotString.append(item.getActualRefundAmount());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_returns_money_method) + "]:");//退款方式
            // A refund type of "1" shows the yin_lian string; any other value, null included,
            // shows the hk_alipay string.
            sendSobotString.append("1".equals(item.getRefundType()) ?
                    getResources().getString(R.string.yin_lian) : getResources().getString(R.string.hk_alipay));
            // Progress is added only when stages are saved; on the menu path JunpSobotChat runs
            // only with mTuifeiProgressResponseBean non-null, so there this line always appears.
            if (mTuifeiProgressResponseBean != null) {
                String progress;
                // Status 1 shows the refund string while getSubmitBankTime is empty and progress_3
                // once it is set; any other status shows hk_refund_succ.
                if (item.getRefundStatus() == 1) {//退款状态
                    progress = TextUtils.isEmpty(item.getSubmitBankTime()) ?
                            getResources().getString(R.string.refund) : getResources().getString(R.string.progress_3);

                } else {
                    progress = getResources().getString(R.string.hk_refund_succ);
                }
                sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_returns_money_process) + "]:");//退款进度
                sendSobotString.append(progress);
            }
            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_total_course_time) + "]:");//总课时
            sendSobotString.append(item.getCurriculumCount());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_left_course_time) + "]:");//剩余课时
            sendSobotString.append(item.getAbsentCurriculumCount());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_course_pay_pirce) + "]:");//实际支付金额
            sendSobotString.append(item.getActualPayableAmount());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_fee_refund) + "]:");//退费
            sendSobotString.append(item.getTuitionRefundFee());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_book_fee) + "]:");//扣教材
            sendSobotString.append(item.getDeductedTextbookFee());

            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_tallage_fee) + "]:");//扣税费
            sendSobotString.append(item.getDeductedTaxs());

            // The actual refund amount appears twice per stage, under hk_returns_money and under
            // hk_retreating_amount.
            sendSobotString.append("<br/>[" + getResources().getString(R.string.hk_retreating_amount) + "]:");//退款金额
            sendSobotString.append(item.getActualRefundAmount());
        }
        return sendSobotString;
    }


    /**
     * No listeners are set here; the only touch listener is attached in initEventAndData.
     */
    @Override
    protected void setListener() {

    }

}
