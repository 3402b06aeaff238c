/*
 * Loads the student list for X-style assembly. It parses the JSON array response into
 * XAssemblyDataModel items and returns them through the callback. Every outcome ends in one
 * callback call: a null list or an exception gives a fixed parse-error text, and a network failure
 * gives the throwable's message. With a null callback, no request is made.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.logic;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.XAssemblyDataModel;

import java.util.List;

public class XAssemblyModelLogic {
    public interface NetXAssembleInfoCallBack {
        void onResponse(List<XAssemblyDataModel> list);
        void onErr(String msg);
    }

    public static void getXAssembleInfo(NetXAssembleInfoCallBack callBack) {
        if (callBack == null) {
            return;
        }
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getXClassAssemblyData(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String str) {
                try {
                    List<XAssemblyDataModel> modelList = GsonUtils.parseJsonArrayWithGson(str, XAssemblyDataModel.class);
                    // Only a null result counts as an error. An empty list goes to onResponse,
                    // where ClassAssemblyPresenter ignores it.
                    if (modelList == null) {
                        callBack.onErr("数据解析异常");
                        return;
                    }
                    callBack.onResponse(modelList);
                } catch (Exception e) {
                    callBack.onErr("数据解析异常");
                }
            }

            @Override
            public void onErr(Throwable e) {
                callBack.onErr(e.getMessage());
            }
        });
    }
}
