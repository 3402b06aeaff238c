/*
 * Pairs presenter and view for the purchase list: getListPurchase asks for one page, and
 * purchaseList receives the response, which PurchasePresenter also delivers on failure and as null
 * after a network error.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseListBean;

public interface PurchaseContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取
         * @param pageNum
         * @param pageSize
         */
        void getListPurchase(int pageNum,int pageSize);

    }

    interface View extends BaseView {

        /**
         * 我的拼团
         * @param response
         */
        void purchaseList(BaseResponse<PurchaseListBean>  response);

    }

}
