package com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.utility.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:课程知识点的网络请求逻辑类. The reply's "data" is parsed into
 * {@link CourseKeyPointListBean}; an unsuccessful reply, a reply without data or a failed call
 * ends in onError.
 */
public class CourseKeyPointNetLogic {

    public static void getCourseKeyPointList(CourseKeyPointNetCallback<CourseKeyPointListBean> callback, String courseId) {
        AnyNetWorkManager.getInstance().getApi().getCourseKeyPointList(courseId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onError("");
                    return;
                }
                try (ResponseBody body = response.body()) {
                    JSONObject jsonObject = new JSONObject(body.string());
                    String dataString = jsonObject.getString("data");
                    callback.onSuccess(GsonUtils.parseJsonWithGson(dataString, CourseKeyPointListBean.class));
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    callback.onError("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onError("");
            }
        });
    }

    public interface CourseKeyPointNetCallback<T> {
        void onSuccess(T t);

        void onError(String msg);
    }
}
