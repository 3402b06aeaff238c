/*
 * Presenter for the main screen that sends each request through the inherited NET and API helpers.
 * An anonymous ZKNetSubscriber passes each outcome to the view held in mView. Every callback
 * checks mView for null first, so a result that arrives after the view is gone is dropped. A
 * main-data response with no data payload becomes a failure carrying the response's own error code
 * and message.
 */
package com.garrora.xes.plugin.zhikang.view.main.presenter;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.view.main.model.ZKMainResponseBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;

public class ZKMainPresenter extends ZKBasePresenter<ZKMainContact.View> implements ZKMainContact.Presenter {

    public ZKMainPresenter(ZKMainContact.View view) {
        super(view);
    }

    @Override
    public void getMainData() {
        NET.request(API.getMainData(), new ZKNetSubscriber<ZKBaseResponse<ZKMainResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKMainResponseBean> bean) {
                // A null response is dropped silently, and neither success nor failure reaches the
                // view.
                if (null != bean && null != ZKMainPresenter.this.mView) {
                    if (null != bean.getData()) {
                        ZKMainPresenter.this.mView.getMainDataSuccess(bean.getData());
                    } else {
                        // Routing an empty payload through onFailure means the view gets the same
                        // failure callback as for a network error.
                        onFailure(bean.getErrcode(), bean.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                if (null != ZKMainPresenter.this.mView) {
                    ZKMainPresenter.this.mView.getMainDataFailure(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void getHomePopRecord(String popId) {
        NET.request(API.getHomePopupRecord(popId), new ZKNetSubscriber<ZKBaseResponse<ZKHomePopBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKHomePopBean> bean) {
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                if (null != ZKMainPresenter.this.mView) {
                    ZKMainPresenter.this.mView.getHomePopRecordFailure(errorCode, msg);
                }
            }
        });
    }
}
