/*
 * Fetches the current student's listening list over the network and pushes the outcome into the
 * view. A response is parsed by Gson into beans, turned into display items by
 * ListeningItem.fromBeans, and shown as data or an empty view; a network error shows the error
 * view. Loading is hidden first in both callbacks.
 */
package com.garrora.xol.newclass.newclassroom.listening.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningBoxItemBean;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;

import java.util.List;

/**
 * 聆听闯关盒子 ViewHelper。
 */
public class ListeningBoxViewHelper {
    private static final String TAG = "ListeningBoxViewHelper";
    private final IListeningBoxView mView;

    public ListeningBoxViewHelper(IListeningBoxView view) {
        this.mView = view;
    }

    public IListeningBoxView getView() {
        return mView;
    }

    /** 请求聆听闯关列表并更新界面。 */
    public void requestListeningBoxList() {
        // With no view there is nothing to update, so no request is sent.
        if (mView == null) return;
        // Without user info the request goes out with an empty student id.
        String stuId = AppGlobal.getInstance().getUserInfo() != null
                ? String.valueOf(AppGlobal.getInstance().getUserInfo().stuId)
                : "";
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getListeningBoxList(stuId),
                        new CustomResourceSubscriber<String>() {
                            @Override
                            public void onResponse(String result) {
                                mView.showLoading(false);
                                Gson gson = new Gson();
                                // Gson returns null for an empty body, which fromBeans turns into
                                // an empty list, so that case lands on the empty view.
                                List<ListeningBoxItemBean> beans = gson.fromJson(result,
                                        new TypeToken<List<ListeningBoxItemBean>>() {
                                        }.getType());
                                List<ListeningItem> items = ListeningItem.fromBeans(beans);
                                // A list whose entries are all null also ends here, since
                                // fromBeans skips null entries.
                                if (items.isEmpty()) {
                                    mView.showEmptyView();
                                } else {
                                    mView.setData(items);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {
                                LogUtil.d(TAG, "requestListeningBoxList onErr " + e);
                                mView.showLoading(false);
                                mView.showErrorView();
                            }
                        });
    }
}
