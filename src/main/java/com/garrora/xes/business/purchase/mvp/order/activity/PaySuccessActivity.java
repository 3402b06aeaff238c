package com.garrora.xes.business.purchase.mvp.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.model.PayTeacherBean;
import com.garrora.xes.business.purchase.mvp.order.widget.PaySuccTeacherView;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.ArrayList;

/**
 * 支付成功页: 零元购、支付完成与电子合同签署完成后打开 (fromWhereType), 展示本单的辅导老师,
 * 家长可添加老师微信; 从微信回来时重新拉取老师列表.
 */
public class PaySuccessActivity extends BaseMvpActivity<PaySuccessActivity.Presenter> {

    /** fromWhereType of the contract-signed page (AppWebViewActivity). */
    public static final String SIGN_SUCCEED = "sign_succeed";
    /** The order being paid is a combined order; set by the order screens before they pay. */
    public static boolean isOrderFlag;
    /** Set when the parent was sent to WeChat to add a teacher: the list is fetched again on return. */
    public static boolean isAddTeacherWeChat;

    private String fromWhereType;
    private String orderNo;
    private PaySuccTeacherView teacherView;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected Presenter initInject() {
        return new Presenter(this);
    }

    @Override
    protected void initEventAndData() {
        fromWhereType = getIntent().getStringExtra("fromWhereType");
        orderNo = getIntent().getStringExtra("orderNo");
        TextView title = findViewById(R.id.tv_pay_success);
        TextView des = findViewById(R.id.tv_pay_success_des);
        teacherView = findViewById(R.id.recycleview_teacher);
        teacherView.setVisibility(View.GONE);
        if (SIGN_SUCCEED.equals(fromWhereType)) {
            title.setText(R.string.pay_success_sign_title);
            des.setText(R.string.pay_success_sign_des);
        } else if (ValueMap.PayFromWhere.ZERO_PAY_SUCCEED.equals(fromWhereType)) {
            title.setText(R.string.pay_success_zero_title);
            des.setText(R.string.pay_success_des);
        } else {
            title.setText(R.string.pay_success_title);
            des.setText(R.string.pay_success_des);
        }
        mPresenter.getTeachers(orderNo);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.bt_check_class).setOnClickListener(v -> {
            ARouter.getInstance().build("/xes/app/HomeActivity").navigation();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAddTeacherWeChat) {
            isAddTeacherWeChat = false;
            mPresenter.getTeachers(orderNo);
        }
    }

    @Override
    protected void onDestroy() {
        if (teacherView != null) {
            teacherView.onDestroy();
        }
        super.onDestroy();
    }

    void onTeachers(ArrayList<PayTeacherBean> teachers) {
        boolean any = teachers != null && !teachers.isEmpty();
        teacherView.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            teacherView.bindData(teachers);
        }
    }

    /** Fetches the order's tutors for the signed-in student. */
    public static class Presenter extends BasePurchasePresenter<BaseView> {
        private final PaySuccessActivity activity;

        Presenter(PaySuccessActivity activity) {
            super(activity);
            this.activity = activity;
        }

        void getTeachers(String orderNo) {
            String studentId = PreferenceUtil.getStr("student_id");
            if (TextUtils.isEmpty(studentId) || TextUtils.isEmpty(orderNo)) {
                return;
            }
            addSubscribe(API.getTutorTeacherList(studentId, orderNo)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new NetSubscriber<BaseResponse<ArrayList<PayTeacherBean>>>(mView, 3) {
                        @Override
                        public void onDataSuccess(BaseResponse<ArrayList<PayTeacherBean>> result) {
                            activity.onTeachers(result.getData());
                        }
                    }));
        }
    }
}
