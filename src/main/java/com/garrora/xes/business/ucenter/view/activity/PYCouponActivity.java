package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.NewCouponListAdapter;
import com.garrora.xes.business.ucenter.model.CouponScreenBean;
import com.garrora.xes.business.ucenter.model.PYCouponBean;
import com.garrora.xes.business.ucenter.model.PYCouponDetail;
import com.garrora.xes.business.ucenter.model.TransfOrderDialogBean;
import com.garrora.xes.business.ucenter.presenter.CouponContract;
import com.garrora.xes.business.ucenter.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon choice of an order ("/center/PYCouponActivity", from the order confirmation or a class
 * transfer): lists the coupons the server offers for the order's class, lets the user tick them
 * and hands the ticked ones back under "coupon_py" (or "coupon_py_json" for a transfer), with
 * "isCouponOperated" telling whether the user changed the choice.
 */
public class PYCouponActivity extends BaseMvpActivity<CouponPresenter> implements CouponContract.View {

    private RecyclerView mRvCoupon;
    private NewCouponListAdapter mAdapter;
    private final List<CouponBean> mCoupons = new ArrayList<>();
    private String mClassId;
    private CouponBean mCouponBean;
    private boolean isTransClass;
    private boolean isCouponOperated;

    @Override
    protected CouponPresenter initInject() {
        return new CouponPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_py_coupon;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.hk_coupon));
        mRvCoupon = findViewById(R.id.rv_py_coupon);
        mRvCoupon.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewCouponListAdapter(this, mCoupons, "");
        mAdapter.setOnCouponSelectListener((classPrice, couponBean) -> {
            isCouponOperated = true;
            mAdapter.selectCouponBeans = selectedCoupons();
            mAdapter.notifyDataSetChanged();
        });
        mRvCoupon.setAdapter(mAdapter);

        Intent intent = getIntent();
        mClassId = intent.getStringExtra("id");
        isTransClass = intent.getBooleanExtra("isTransClass", false);
        OrderCouponRequestBean requestBean;
        if (isTransClass) {
            mCouponBean = GsonUtil.gson().fromJson(intent.getStringExtra("coupon_py_json"), CouponBean.class);
            requestBean = GsonUtil.gson().fromJson(intent.getStringExtra("orderCouponRequestBean_json"), OrderCouponRequestBean.class);
        } else {
            mCouponBean = (CouponBean) intent.getSerializableExtra("coupon_py");
            requestBean = (OrderCouponRequestBean) intent.getSerializableExtra("orderCouponRequestBean");
        }
        if (mCouponBean == null) {
            mCouponBean = new CouponBean();
        }
        if (requestBean == null) {
            requestBean = new OrderCouponRequestBean();
        }
        if (isTransClass) {
            mPresenter.getTransCouponList(requestBean);
        } else {
            mPresenter.getOrderCouponList(requestBean);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_py_coupon_ok).setOnClickListener(v -> backWithCoupons());
    }

    private List<CouponBean> selectedCoupons() {
        List<CouponBean> selected = new ArrayList<>();
        for (CouponBean coupon : mCoupons) {
            if ("1".equals(coupon.getIs_selected())) {
                selected.add(coupon);
            }
        }
        return selected;
    }

    private void backWithCoupons() {
        mCouponBean.setClassId(mClassId);
        mCouponBean.setSelecetedCoupon(selectedCoupons());
        Intent data = new Intent();
        data.putExtra("isCouponOperated", isCouponOperated);
        if (isTransClass) {
            data.putExtra("coupon_py_json", GsonUtil.gson().toJson(mCouponBean));
        } else {
            data.putExtra("coupon_py", mCouponBean);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void getNewCouponList(BaseResponse<PYCouponBean> response) {
        mCoupons.clear();
        PYCouponBean bean = response == null ? null : response.getData();
        if (bean != null) {
            List<CouponBean> offered = bean.coupon != null ? bean.coupon : bean.couponList;
            if (offered != null) {
                mCoupons.addAll(offered);
            }
        }
        TextView empty = findViewById(R.id.tv_py_coupon_empty);
        empty.setVisibility(mCoupons.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.selectCouponBeans = selectedCoupons();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void couponListInfo(BaseResponse<List<CouponBean>> response) {
    }

    @Override
    public void getTransOrderDialogInfoCallBack(TransfOrderDialogBean dialogBean) {
    }

    @Override
    public void addInfo(BaseResponse response) {
    }

    @Override
    public void getCouponDetailFiled() {
    }

    @Override
    public void getCouponDetailSuccess(PYCouponDetail response) {
    }

    @Override
    public void jumpToUseCoupon(String couponId, String jumpUrl) {
    }

    @Override
    public void getFilterItemsSuccess(List<CouponScreenBean> items) {
    }

    @Override
    public void getFilterItemsFiled() {
    }
}
