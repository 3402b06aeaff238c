/*
 * Loads the privacy-policy list for a position and hands the view just the list inside the reply's
 * group object. Only success is forwarded; failures take NetSubscriber's default handling and get
 * no view callback from this class. The Disposable is registered through addSubscribe.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.PrivacyListGroupBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PrivacyPresenter extends RxPresenter<PrivacyContract.View> implements PrivacyContract.Presenter {

    private CenterApis API;

    public PrivacyPresenter(PrivacyContract.View mView) {
        super(mView);
        this.API = CenterNetManager.getInstance().getApi();
    }


    @Override
    public void getPrivacyPolicyList(int position) {
        // The position goes out as an integer value under key position, so getPrivacyPolicyList(2)
        // sends {position=2}.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("position", position);

        Disposable disposable = API.getPrivacyPolicyList(map).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PrivacyListGroupBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<PrivacyListGroupBean> bean) {
                        mView.getPrivacyPolicyListSucc(bean.getData().list);
                    }
                });
        addSubscribe(disposable);
    }
}
