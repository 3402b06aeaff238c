/*
 * Implements the navigation contract with four requests sent through the inherited NET and API
 * helpers, each handled by an anonymous subscriber built with the view. User info is not passed to
 * the view; only its phone number is stored in UserInfoUtil. The experiment and popup requests
 * treat a response without data as a failure and reuse the subscriber's own onFailure with the
 * server's code and message. The popup-record request reports failures through the popup failure
 * callback and ignores success.
 */
package com.garrora.xes.plugin.zhikang.view.navigation.presenter;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKUserInfoResponseBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKABTestBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;

public class ZKNavigationPresenter extends ZKBasePresenter<ZKNavigationContact.View> implements ZKNavigationContact.Presenter {

    public ZKNavigationPresenter(ZKNavigationContact.View mView) {
        super(mView);
    }

    @Override
    public void getUserInfo() {
        NET.request(API.getUserInfo(), new ZKNetSubscriber<ZKBaseResponse<ZKUserInfoResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKUserInfoResponseBean> response) {
                if (response != null && response.getData() != null && mView != null) {
                    // Only the phone number is taken from the user data; nothing else in the
                    // response is kept.
                    UserInfoUtil.setPhone(response.getData().getPhone());
                }
            }

            // Failures are dropped with no view callback and no retry.
            @Override
            protected void onFailure(int errcode, String msg) {

            }
        });
    }

    @Override
    public void getABTestInfo(String traceName, String tabName) {
        // traceName and tabName are passed unchanged to the request builder.
        NET.request(API.getABTestInfo(traceName, tabName), new ZKNetSubscriber<ZKBaseResponse<ZKABTestBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKABTestBean> response) {
                if (response != null) {
                    // Because mView is tested in the same condition, a null view also takes the
                    // failure branch, where onFailure checks it again and then does nothing.
                    if (response.getData() != null && mView != null) {
                        mView.getABTestSuccess(response.getData());
                    } else {
                        onFailure(response.getErrcode(), response.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int errcode, String msg) {
                if (mView != null) {
                    mView.getABTestFailure(errcode, msg);
                }
            }
        });
    }

    @Override
    public void getHomePop(String id) {
        // The second argument is fixed at 1 for every popup request.
        NET.request(API.getHomePop(id, 1), new ZKNetSubscriber<ZKBaseResponse<ZKHomePopBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKHomePopBean> response) {
                if (response != null) {
                    if (response.getData() != null && mView != null) {
                        mView.getHomePopSuccess(response.getData());
                    } else {
                        onFailure(response.getErrcode(), response.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int errcode, String msg) {
                if (mView != null) {
                    mView.getHomePopFailure(errcode, msg);
                }
            }
        });
    }

    @Override
    public void getHomePopRecord(String id) {
        NET.request(API.getHomePopupRecord(id), new ZKNetSubscriber<ZKBaseResponse<ZKHomePopBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKHomePopBean> response) {
            }

            @Override
            protected void onFailure(int errcode, String msg) {
                // Record failures reach the view through getHomePopFailure, the same callback that
                // the popup load uses.
                if (mView != null) {
                    mView.getHomePopFailure(errcode, msg);
                }
            }
        });
    }
}
