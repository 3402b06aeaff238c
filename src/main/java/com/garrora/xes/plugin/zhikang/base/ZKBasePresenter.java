/*
 * Presenter base that takes the shared ZhiKangApi and NetHelper singletons at construction for
 * subclasses to call. It also turns a string map into a JSON request body.
 */
package com.garrora.xes.plugin.zhikang.base;

import com.google.gson.Gson;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.plugin.zhikang.api.ZhiKangApi;
import com.garrora.xes.plugin.zhikang.net.NetRequest;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ZKBasePresenter<T extends BaseView> extends RxPresenter<T> {

    protected ZhiKangApi API;
    protected NetHelper NET;


    public ZKBasePresenter(T view) {
        super(view);
        API = NetRequest.getInstance().getApi();
        NET = NetHelper.getInstance();
    }



    /**
     * Gson serialises the map, e.g. {a=1} becomes {"a":"1"}, and the text is wrapped as a UTF-8
     * application/json body; a null map yields the JSON text null.
     */
    protected RequestBody paramsToJsonRequestBody(Map<String,String> params){
        Gson gson=new Gson();
        String json = gson.toJson(params);
        return  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
