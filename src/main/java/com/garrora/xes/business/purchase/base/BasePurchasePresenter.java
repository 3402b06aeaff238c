package com.garrora.xes.business.purchase.base;

import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.purchase.api.PurchaseApis;
import com.garrora.xes.business.purchase.net.PurchaseNetManager;

/**
 * 购买模块 presenter 基类: 持有购买模块的接口 API, 订阅随 view 解绑一起取消.
 */
public class BasePurchasePresenter<T extends BaseView> extends RxPresenter<T> {

    protected PurchaseApis API;

    public BasePurchasePresenter(T view) {
        super(view);
        this.API = PurchaseNetManager.Companion.getInstance().getApi();
    }
}
