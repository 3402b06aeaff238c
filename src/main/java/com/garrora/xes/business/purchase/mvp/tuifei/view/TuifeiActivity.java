package com.garrora.xes.business.purchase.mvp.tuifei.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.databinding.ActivityTuifeiBinding;
import com.garrora.xes.business.purchase.mvp.order.activity.RefundApplySuccActivity;
import com.garrora.xes.business.purchase.mvp.order.dialog.RefundSubmitDialog;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.StageMultiClassInfoAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.FreshRefundOtto;
import com.garrora.xes.business.purchase.mvp.tuifei.model.LoopRefundBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.SubmitRefund;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.TuifeiContract;
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.TuifeiPresenter;
import com.garrora.xes.business.purchase.utils.TuifeiTimeCountUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 退费申请: 列出要退的班级与退费金额, 选退费原因, 手机验证码, 同意退费须知后提交.
 * 提交后轮询退费结果, 成功进入退费申请已提交页, 并通知订单列表刷新.
 */
public class TuifeiActivity extends BaseMvpActivity<TuifeiPresenter> implements TuifeiContract.View {

    private static final int REQUEST_REASON = 1;

    private ActivityTuifeiBinding binding;
    private OrderRefundResult mOrder;
    private TuifeiV2StagesBean mStages;
    // 原因列表: 第一次点开时向服务器取, 之后带着选中状态在原因页与本页之间来回传
    private ArrayList<RefundExpandReasonBean> mReasons;
    private RefundExpandReasonBean mReason;
    private boolean mHaveMobile;
    private TuifeiTimeCountUtil mTimerToGetCode;

    public static void start(Context context, OrderRefundResult classInfo, TuifeiV2StagesBean stages) {
        Intent intent = new Intent(context, TuifeiActivity.class);
        intent.putExtra("bean", classInfo);
        intent.putExtra("stages", stages);
        context.startActivity(intent);
    }

    @Override
    protected TuifeiPresenter initInject() {
        return new TuifeiPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tuifei;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.tuifei));
        binding = ActivityTuifeiBinding.bind(contentLayout);
        mOrder = (OrderRefundResult) getIntent().getSerializableExtra("bean");
        mStages = (TuifeiV2StagesBean) getIntent().getSerializableExtra("stages");
        if (mStages == null) {
            mStages = new TuifeiV2StagesBean();
        }

        binding.rvTuifeiClass.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTuifeiClass.setAdapter(new StageMultiClassInfoAdapter(this, mStages.list, 0));

        mHaveMobile = !TextUtils.isEmpty(mStages.phoneNo);
        binding.layoutWithMobile.setVisibility(mHaveMobile ? View.VISIBLE : View.GONE);
        binding.layoutWithoutMobile.setVisibility(mHaveMobile ? View.GONE : View.VISIBLE);
        binding.tvMobile.setText(mStages.phoneNo);

        binding.scholarshipRefundDesc.setVisibility(TextUtils.isEmpty(mStages.scholarshipRefundDesc) ? View.GONE : View.VISIBLE);
        binding.scholarshipRefundDesc.setText(mStages.scholarshipRefundDesc);
        if (!TextUtils.isEmpty(mStages.refundProtocolTitle)) {
            binding.tvAggrentment.setText(mStages.refundProtocolTitle);
        }
        mTimerToGetCode = new TuifeiTimeCountUtil(60 * 1000, 1000, binding.btnGetcode);
        submitProxy();
    }

    @Override
    protected void setListener() {
        binding.layoutReason.setOnClickListener(v -> {
            if (ListUtils.isEmpty(mReasons)) {
                mPresenter.getRefundReason(regId());
            } else {
                chooseReason();
            }
        });
        binding.btnGetcode.setOnClickListener(v -> mPresenter.getCode(regId(), mOrder == null ? null : mOrder.getClass_id()));
        binding.checkboxAggrentment.setOnCheckedChangeListener((buttonView, isChecked) -> submitProxy());
        binding.yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                submitProxy();
            }
        });
        binding.btnCommit.setOnClickListener(v -> submit());
    }

    private String regId() {
        return mOrder == null ? null : mOrder.getReg_id();
    }

    private void chooseReason() {
        Intent intent = new Intent(this, TuifeiExpandReasonActivity.class);
        intent.putExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_LIST, mReasons);
        startActivityForResult(intent, REQUEST_REASON);
    }

    /**
     * 与 submit() 同样的检查, 只是不提示: 条件不全时提交按钮上盖着一层不可点的遮罩.
     */
    private void submitProxy() {
        boolean ready = mReason != null && binding.checkboxAggrentment.isChecked() && mHaveMobile
                && binding.yanzhengma.getText().length() == 6;
        binding.tvCommitCover.setVisibility(ready ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        if (mReason == null) {
            ToastUtil.show(this, getString(R.string.tuifei_reason));
            return;
        }
        if (!binding.checkboxAggrentment.isChecked()) {
            ToastUtil.show(this, getString(R.string.please_read_notice));
            return;
        }
        if (!mHaveMobile) {
            ToastUtil.show(this, getString(R.string.please_bind_cellphone));
            return;
        }
        if (binding.yanzhengma.getText().length() != 6) {
            ToastUtil.show(this, getString(R.string.please_enter_six_code));
            return;
        }
        RefundSubmitDialog dialog = new RefundSubmitDialog(mContext);
        dialog.bindData(mStages, () -> mPresenter.commitTuifei(new SubmitRefund(mReason.getId(), mReason.getReason(),
                binding.yanzhengma.getText().toString(), registList())));
        dialog.show();
    }

    /**
     * 每个要退的班级一项; 当前订单的班级是主申请.
     */
    private List<SubmitRefund.ClassInfo> registList() {
        List<SubmitRefund.ClassInfo> list = new ArrayList<>();
        if (mStages.list != null) {
            for (TuifeiV2StagesBean.ClassBean classBean : mStages.list) {
                list.add(new SubmitRefund.ClassInfo(classBean.registId, TextUtils.equals(classBean.registId, regId()),
                        classBean.promotionId, classBean.promotionName, classBean.promotionType, classBean.promotionTypeName));
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REASON && resultCode == Activity.RESULT_OK && data != null) {
            mReasons = (ArrayList<RefundExpandReasonBean>) data.getSerializableExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_LIST);
            mReason = (RefundExpandReasonBean) data.getSerializableExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_REASONBEAN);
            binding.tvReason.setText(mReason == null ? null : mReason.getReason());
            submitProxy();
        }
    }

    @Override
    public void onCodeGeted(BaseResponse response) {
        mTimerToGetCode.start();
    }

    @Override
    public void onSubmitSucc(LoopRefundBean bean) {
        RefundApplySuccActivity.start(this);
        EventBus.getDefault().post(new FreshRefundOtto());
        finish();
    }

    @Override
    public void getRefundReasonSucc(List<RefundExpandReasonBean> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        mReasons = new ArrayList<>(list);
        chooseReason();
    }

    @Override
    protected void onDestroy() {
        if (mTimerToGetCode != null) {
            mTimerToGetCode.cancel();
        }
        super.onDestroy();
    }
}
