package com.garrora.xes.app.trackerautosdk.interceptor;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrora.xes.app.trackerautosdk.helper.ObjectReflectDataManager;
import com.garrora.xes.app.trackerautosdk.utils.VisualizedDataThreadPool;
import com.elbevio.basedatasupport.utils.ActivityManagerUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

public class VisualizedTrackInterceptor  implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String fullUrl = request.url().toString();
        String host = request.url().host();
        String url = fullUrl.replace(request.url().scheme()+"://"+host,"");
        return responseCast(chain.proceed(request),url);
    }

    private Response responseCast(Response response,String path) throws IOException {
        // Responses without a body, such as HEAD, 204 or 304, pass through unchanged.
        if (HttpHeaders.hasBody(response)) {
            ResponseBody responseBody = response.body();
            responseBody.source().request(Long.MAX_VALUE); // Buffer the entire body.

            String string = null;
            try {

                // string() consumes the body, so the response must be rebuilt with a new body
                // below.
                string = responseBody.string();
                if(string!= null){
                    String finalString = string;
                    // Parsing and storing happen off the calling thread. For each activity, only
                    // the first response per path is kept.
                    VisualizedDataThreadPool.getInstance().execute(()->{
                        try {
                            JsonObject jsonObject = new Gson().fromJson(finalString,JsonObject.class);
                            String activityName = ActivityManagerUtil.getInstance().getActivityName();
                            HashMap<Object, Object> gsonHashMap = ObjectReflectDataManager.INSTANCE.getDataByView(activityName);
                            if(gsonHashMap == null){
                                gsonHashMap = new HashMap<>();
                            }
                            if(gsonHashMap.get(path) == null){
                                gsonHashMap.put(path,jsonObject);
                            }
                            ObjectReflectDataManager.INSTANCE.putData(activityName,gsonHashMap);
                            Log.e("Visualized","Interceptor activityName:"+activityName+"  value"+gsonHashMap.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    });

                }
                // Adds the x-request-id header as "requestId". If the header is absent, the
                // property is JSON null. If the body is not a JSON object, the parse or
                // addProperty throws and the original text is kept.
                JsonObject jsonObject = new Gson().fromJson(string,JsonObject.class);
                jsonObject.addProperty("requestId",response.header("x-request-id"));
                string = jsonObject.toString();
            }catch (Exception e){
                e.printStackTrace();
            }

            // Same content type as before, carrying the possibly modified text.
            response = response.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), string))
                    .build();
        }
        return response;
    }
}
