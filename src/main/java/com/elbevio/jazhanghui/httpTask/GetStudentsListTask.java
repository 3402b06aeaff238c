/*
 * Retrieves the students of one class from jzhClass/studentList.json as a list of
 * StudentsListItem. classId is the only query parameter and the value passed to
 * JzhConfig.getAPIMd5, so the signature is built from the class id rather than from a user id.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.StudentsListItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GetStudentsListTask extends BaseTask<ArrayList<StudentsListItem>, Object> {

    private final String classId;

    public GetStudentsListTask(Context context, String classId,
                               TaskCallback<ArrayList<StudentsListItem>, Object> responseCallback) {
        super(context, responseCallback);
        // classId is stored as given and used twice later: once as the query value and once as the
        // digest input.
        this.classId = classId;
    }

    @Override
    public void execute() {
        RequestParams params = null;
        params = put(params, "classId", classId);
        get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ArrayList<StudentsListItem>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "jzhClass/studentList.json";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(classId, false);
    }

}
