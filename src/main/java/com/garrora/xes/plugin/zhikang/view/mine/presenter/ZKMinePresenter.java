/*
 * Sends the popup-record request for a given id and reports only failures to the view. A
 * successful response is received but not read, so the view gets no confirmation of success.
 */
package com.garrora.xes.plugin.zhikang.view.mine.presenter;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;

public class ZKMinePresenter extends ZKBasePresenter<ZKMineContact.View> implements ZKMineContact.Presenter {
    public ZKMinePresenter(ZKMineContact.View mView) {
        super(mView);
    }

    @Override
    public void getHomePopRecord(String id) {
        NET.request(API.getHomePopupRecord(id), new ZKNetSubscriber<ZKBaseResponse<ZKHomePopBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKHomePopBean> response) {
            }

            @Override
            protected void onFailure(int errcode, String msg) {
                // Failures still reach the view, passing along both the error code and the message
                // from the subscriber.
                if (mView != null) {
                    mView.getHomePopRecordFailure(errcode, msg);
                }
            }
        });
    }
}
