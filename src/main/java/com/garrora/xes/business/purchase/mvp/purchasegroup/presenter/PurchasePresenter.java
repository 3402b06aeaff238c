/*
 * Loads one page of the purchase list and hands every outcome to the view through the single
 * purchaseList callback. The view must therefore tell apart a successful response, a failed
 * response and null by inspecting what it receives.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseListBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class PurchasePresenter extends BasePurchasePresenter<PurchaseContract.View> implements PurchaseContract.Presenter {


    public PurchasePresenter(PurchaseContract.View view) {
        super(view);

    }

    @Override
    public void getListPurchase(int pageNum, int pageSize) {
        addSubscribe(API.getListPurchase(pageNum,pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PurchaseListBean>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<PurchaseListBean> response) {
                        mView.purchaseList(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // The base failure handling runs first, and then the failed response goes
                        // to the same callback as success.
                        super.onDataFailed(response);
                        mView.purchaseList(response);
                    }

                    @Override
                    public void onNetFailed(int errcode, String errMsg) {
                        super.onNetFailed(errcode, errMsg);
                        // A network failure has no response body, so the view gets null and must
                        // check for it.
                        mView.purchaseList(null);
                    }
                }));
    }
}
