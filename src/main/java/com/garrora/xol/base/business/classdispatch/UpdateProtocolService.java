/*
 * Carries app-upgrade notices over the shared Rx2Bus: onUpdate copies an UpgradeInfo into an
 * UpdateEventBusBean and posts it, and initNotifyListener subscribes a listener to
 * UpdateEventBusBean events. Every subscription is held in one static CompositeDisposable.
 * initNotifyListener must create it before subscribing, and release clears it and drops it.
 */
package com.garrora.xol.base.business.classdispatch;

import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UpdateProtocolService {


    public static abstract class NotifyListener implements Observer<UpdateEventBusBean> {

        @Override
        public void onSubscribe(Disposable d) {
            // Subscribing calls this method, so it relies on initNotifyListener having created the
            // static composite before subscribe.
            compositeDisposable.add(d);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    //初始化升级消息消息通道
    public void initNotifyListener(NotifyListener listener) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        Rx2Bus.getInstance().tObservable(UpdateEventBusBean.class)
                .subscribe(listener);
    }

    private static CompositeDisposable compositeDisposable;

    public void release() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
            // Dropping the composite lets the next initNotifyListener start a fresh one.
            compositeDisposable = null;
        }
    }

    public void onUpdate(UpgradeInfo upgradeInfo) {
        UpdateEventBusBean bean = new UpdateEventBusBean();
        bean.title = upgradeInfo.titleText;
        bean.content = upgradeInfo.bodyText;
        bean.version = upgradeInfo.targetVersion;
        bean.upgradeType = upgradeInfo.getUpgradeType();
        bean.setCode(1004);
        Rx2Bus.getInstance().post(bean);
    }

    private static volatile UpdateProtocolService instance;

    public static UpdateProtocolService getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from creating two
        // instances.
        if (instance == null) {
            synchronized (UpdateProtocolService.class) {
                if (instance == null) {
                    instance = new UpdateProtocolService();
                }
            }
        }
        return instance;
    }

}
