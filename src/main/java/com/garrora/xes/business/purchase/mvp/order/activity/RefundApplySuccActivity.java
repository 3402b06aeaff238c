package com.garrora.xes.business.purchase.mvp.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccReqBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccRespBean;
import com.garrora.xes.business.purchase.mvp.order.presenter.RefundApplySuccContract;
import com.garrora.xes.business.purchase.mvp.order.presenter.RefundApplySuccPresenter;

/**
 * 退费申请提交成功页: 告知申请已提交, 并展示服务端配置的推广图, 点击图片打开其跳转地址.
 */
public class RefundApplySuccActivity extends BaseMvpActivity<RefundApplySuccPresenter>
        implements RefundApplySuccContract.View {

    private ImageView imgAdvertising;
    private String skipUrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RefundApplySuccActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund_apply_succ;
    }

    @Override
    protected RefundApplySuccPresenter initInject() {
        return new RefundApplySuccPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.refund_apply_succ_title));
        imgAdvertising = findViewById(R.id.img_advertising);
        imgAdvertising.setVisibility(View.GONE);
        mPresenter.getImgAdvertising(new RefundApplySuccReqBean());
    }

    @Override
    protected void setListener() {
        imgAdvertising.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(skipUrl)) {
                ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", skipUrl).navigation();
            }
        });
    }

    /** The image shows only when the server sends one. */
    @Override
    public void getImgAdvertisingSucceed(RefundApplySuccRespBean respBean) {
        if (respBean == null || TextUtils.isEmpty(respBean.getBannerImage())) {
            return;
        }
        skipUrl = respBean.getSkipUrl();
        imgAdvertising.setVisibility(View.VISIBLE);
        Glide.with(this).load(respBean.getBannerImage()).into(imgAdvertising);
    }
}
