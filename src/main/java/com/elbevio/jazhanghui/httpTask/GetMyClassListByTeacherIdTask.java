/*
 * Requests the class list for one teacher. execute puts teacherId into a parameter holder and
 * passes it to get. The reply is deserialized as Response<ArrayList<TeacherMyClassInfo>>, and the
 * md5 header is derived from the same teacherId.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TeacherMyClassInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 获取教师所在班级列表的接口
 */
public class GetMyClassListByTeacherIdTask extends BaseTask<ArrayList<TeacherMyClassInfo>, Object> {

    private final String teacherId;

    public GetMyClassListByTeacherIdTask(Context context, String teacherId,
            TaskCallback<ArrayList<TeacherMyClassInfo>, Object> responseCallback) {
        super(context, responseCallback);

        this.teacherId = teacherId;
    }

    @Override
    public void execute() {
        // The holder starts as null, and put returns the holder to use, so the reassignment on the
        // next line is required.
        RequestParams params = null;
        params = put(params, "teacherId", teacherId);
        get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        // The anonymous subclass keeps the full generic type, which a plain class literal would
        // lose to erasure.
        return new TypeToken<Response<ArrayList<TeacherMyClassInfo>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "jzhClass/classList.json";
    }

    @Override
    protected String getAPIMd5() {
        // Uses the same teacherId that execute sends, so the signature and the query must change
        // together.
        return JzhConfig.getAPIMd5(teacherId, false);
    }
}
