/*
 * Form for redeeming a coupon code. TextChangeUtil watches the single field and styles the button.
 * A tap tracks the click, shows the loading dialog and sends the token and entered code to
 * CouponPresenter.addCoupon. addInfo closes the screen with result code 0 when the response status
 * is 0. Of the CouponContract.View callbacks, only addInfo has a body.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.CouponScreenBean;
import com.garrora.xes.business.ucenter.model.PYCouponBean;
import com.garrora.xes.business.ucenter.model.PYCouponDetail;
import com.garrora.xes.business.ucenter.model.TransfOrderDialogBean;
import com.garrora.xes.business.ucenter.presenter.CouponContract;
import com.garrora.xes.business.ucenter.presenter.CouponPresenter;
import com.garrora.xes.xeslogin.util.TextChangeUtil;
import com.garrora.xes.xeslogin.widget.XesEditText;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class CouponExchangeActivity extends BaseMvpActivity<CouponPresenter> implements CouponContract.View {

    XesEditText mEtExchange;
    Button mBtnExchange;

    @Override
    protected CouponPresenter initInject() {
        return new CouponPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xes_coupon_exchange_layout;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.exchange_coupon));
        mEtExchange = (XesEditText) findViewById(R.id.xes_coupon_eidt);
        mBtnExchange = (Button) findViewById(R.id.xes_coupon_button);
        ArrayList<EditText> list = new ArrayList<>();
        list.add(mEtExchange);
        // TextChangeUtil gets the field list, the button and two background drawables, and is
        // registered below as the field's text watcher.
        TextChangeUtil textChangeUtil = new TextChangeUtil(list, mBtnExchange,
                R.drawable.xes_border_line_disabled, R.drawable.xes_round_corner_blue,
                TextChangeUtil.TYPE.EDIT_VIEW);
        mEtExchange.addTextChangedListener(textChangeUtil);
        mBtnExchange.setOnClickListener(mExchangeListener);

    }

    /**
     * Kept as a field so it already exists when initEventAndData attaches it to the button.
     */
    private View.OnClickListener mExchangeListener = v -> {
        MethodAgent.onViewClicked(v);
        TrackAgent.getInstance().track("14-010-002");
        showLoadingDialog();
        // The code is sent as typed, read from the field at tap time; the reply comes back through
        // addInfo.
        mPresenter.addCoupon(TokenUtil.getToken(), mEtExchange.getText().toString(), "3");
    };


    @Override
    public void addInfo(BaseResponse baseResponse) {
        // Appending "" turns the status code into text, so only a code that prints as 0 counts as
        // success. Any other code leaves the screen open.
        // A failed exchange reaches here as null: the page stays open for another code.
        if (baseResponse != null && "0".equals(baseResponse.getStatusCode() + "")) {
            ToastUtil.show(this, getResources().getString(R.string.dui_huan_succ));
            // Result code 0 equals RESULT_CANCELED, the only code CouponActivity.onActivityResult
            // acts on, where it switches that screen to loading.
            setResult(0, new Intent());

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class's teardown.
        super.onDestroy();
    }

    /**
     * This and the callbacks below have empty bodies; this screen only reacts to addInfo.
     */
    @Override
    public void getFilterItemsSuccess(List<CouponScreenBean> datas) {

    }

    @Override
    public void getFilterItemsFiled() {

    }

    @Override
    public void couponListInfo(BaseResponse<List<CouponBean>> list) {

    }

    @Override
    public void getNewCouponList(BaseResponse<PYCouponBean> bean) {

    }

    @Override
    public void getCouponDetailSuccess(PYCouponDetail pyCouponDetail) {

    }

    @Override
    public void getCouponDetailFiled() {

    }

    @Override
    public void getTransOrderDialogInfoCallBack(TransfOrderDialogBean transfOrderDialogBean) {

    }

    @Override
    public void jumpToUseCoupon(String cust_id, String ext) {

    }
}
