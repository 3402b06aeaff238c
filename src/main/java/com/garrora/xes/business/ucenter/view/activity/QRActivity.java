/*
 * Shows the user's name, round avatar and a QR code image fetched from the server.
 * initEventAndData puts the screen into its loading state and fills the name and avatar from
 * preferences. It then asks QRCodePresenter for the code with the current token and student id,
 * and the presenter answers through qrcodeInfo. doRetry repeats the same request.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.QRcodeBean;
import com.garrora.xes.business.ucenter.presenter.QRCodeContract;
import com.garrora.xes.business.ucenter.presenter.QRCodePresenter;

public class QRActivity extends BaseMvpActivity<QRCodePresenter> implements QRCodeContract.View {

    ImageView mIvUserPhoto;
    TextView mTvUserName;
    ImageView mIvQrCode;

    @Override
    protected int getLayout() {
        return R.layout.xes_qr_code_layout;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.qrcode));

        stateLoading();

        mTvUserName = findViewById(R.id.xes_uc_user_name);
        mIvUserPhoto = findViewById(R.id.xes_uc_user_img);
        mIvQrCode = findViewById(R.id.xes_uc_qr);

        mTvUserName.setText(PreferenceUtil.getStr("user_name"));

        mPresenter.getQrcode(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
        // Falls back to the xesapp_mine image while the avatar loads or if there is none.
        ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.xesapp_mine, mIvUserPhoto);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void qrcodeInfo(BaseResponse<QRcodeBean> bean) {
        // The status is turned into a string before comparing, so the image loads only when it
        // reads "0" and data is present; otherwise the QR view is left empty.
        if (bean != null && bean.getData() != null && "0".equals("" + bean.getStatus())) {
            ImageLoaderManager.getInstance().loadImage(bean.getData().qr_url, mIvQrCode);
        }
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        // Resets the loading state and sends the same request as on start-up, reading the token
        // and student id again.
        stateLoading();
        mPresenter.getQrcode(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
    }

    @Override
    protected QRCodePresenter initInject() {
        return new QRCodePresenter(this);
    }
}
