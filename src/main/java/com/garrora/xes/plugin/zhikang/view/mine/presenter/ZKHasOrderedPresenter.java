/*
 * Implements the booked-list contract by sending two network requests through the inherited NET
 * and API helpers and routing each result to the view. For the list, a response with no data
 * becomes a failure that carries the server's error code and message. For cancellation, the data
 * is passed on even when it is null. Every callback first checks that the view reference is
 * non-null before calling it.
 */
package com.garrora.xes.plugin.zhikang.view.mine.presenter;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKCancelOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKOrderedListResponseBean;

import java.util.HashMap;

public class ZKHasOrderedPresenter extends ZKBasePresenter<ZKHasOrderedContact.View> implements ZKHasOrderedContact.Presenter {

    public ZKHasOrderedPresenter(ZKHasOrderedContact.View mView) {
        super(mView);
    }

    @Override
    public void getOrderedList(int pageIndex,int pageSize) {
        NET.request(API.getOrderedList(pageIndex,pageSize), new ZKNetSubscriber<ZKBaseResponse<ZKOrderedListResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKOrderedListResponseBean> response) {
                // A null response is dropped here, so neither view callback fires.
                if (response != null && mView != null) {
                    if (response.getData() != null) {
                        mView.getOrderedListSuccess(response.getData());
                    } else {
                        // Calls this subscriber's own onFailure, so an empty payload reaches the
                        // view through getOrderedListFailure just as a transport error would.
                        onFailure(response.getErrcode(), response.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int errcode, String msg) {
                if (mView != null) {
                    mView.getOrderedListFailure(errcode, msg);
                }
            }
        });
    }

    @Override
    public void cancelOrder(String bizId) {
        // The id is wrapped in a one-key map under bizId, which the inherited helper turns into a
        // JSON request body.
        HashMap<String, String> params = new HashMap<>();
        params.put("bizId", bizId);
        NET.request(API.cancelOrder(paramsToJsonRequestBody(params)), new ZKNetSubscriber<ZKBaseResponse<ZKCancelOrderResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKCancelOrderResponseBean> response) {
                if (response != null && mView != null) {
                    mView.cancelSuccess(response.getData());
                }
            }

            @Override
            protected void onFailure(int errcode, String msg) {
                if (mView != null) {
                    // Only the message is forwarded; the error code is discarded.
                    mView.cancelFailure(msg);
                }
            }
        });
    }
}
