/*
 * Loads group assembly data from the network, parses the string response with Gson into
 * GroupAssemblyDataModel, and hands only its group list to the callback. Every outcome ends in
 * exactly one callback call: a parse failure or missing list gives a fixed error text, and a
 * network failure gives the throwable's message.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.logic;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.GroupAssemblyDataModel;

import java.util.List;

public class GroupAssemblyModelLogic {
    public interface NetGroupAssembleInfoCallBack {
        void onResponse(List<GroupAssemblyDataModel.GroupAssembleInfo> groups);
        void onErr(String msg);
    }

    public static void getGroupAssembleInfo(NetGroupAssembleInfoCallBack callBack) {
        // A null callback makes this return without sending any request.
        if (callBack == null) {
            return;
        }
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getGroupClassAssemblyData(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String str) {
                // Any exception thrown while parsing or inside the callback's onResponse is caught
                // here and reported as a parse error.
                try {
                    GroupAssemblyDataModel model = GsonUtils.parseJsonWithGson(str, GroupAssemblyDataModel.class);
                    // An empty but non-null groupList is still passed on as a success.
                    if (model == null || model.groupList == null) {
                        callBack.onErr("数据解析异常");
                        return;
                    }
                    callBack.onResponse(model.groupList);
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
