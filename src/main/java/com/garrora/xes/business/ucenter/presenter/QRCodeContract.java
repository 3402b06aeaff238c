/*
 * Declares the QR-code contract: the presenter fetches a code for a student ID, and the view
 * receives the whole response. The presenter in this package passes null on some failures.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.QRcodeBean;

public interface QRCodeContract {

    interface View extends BaseView {

        void qrcodeInfo(BaseResponse<QRcodeBean> qRcodeBeanBaseResponse);
    }

    interface Prenster extends BasePresenter<View> {
        void getQrcode(String source,String stuId);
    }
}
