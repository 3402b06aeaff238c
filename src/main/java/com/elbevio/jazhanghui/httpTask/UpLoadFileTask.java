/*
 * Uploads a local image or voice file for one user as a multipart POST to the message-file
 * endpoint, reading the reply as Response<UpLoadFile>. execute builds the form and calls
 * BaseTask's post, and the base class takes the URL, the parse type and the userId-based signature
 * from the overrides below.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.UpLoadFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;

public class UpLoadFileTask extends BaseTask<UpLoadFile, Object> {

    private final String userId;
    private final String filePath;
    private final int type;

    public UpLoadFileTask(final Context context, String userId, String filePath, int type, TaskCallback<UpLoadFile, Object> responseCallback) {
        super(context, responseCallback);
        this.userId = userId;
        this.filePath = filePath;
        this.type = type;
    }

    @Override
    public void execute() {
        // A null path sends nothing.
        if (filePath != null) {
            File file = new File(filePath);
            // The upload name depends only on type: 1 gives file.png, 2 gives file.amr, and any
            // other value leaves it empty.
            String filename = "";
            // 1: image, 2: voice
            if (type == 1) {
                filename = "file.png";
            } else if (type == 2) {
                filename = "file.amr";
            }
            InputStream is;
            try {
                is = new FileInputStream(file);
                RequestParams requestParams = null;
                // put is given null and returns the params object that the file part is then added
                // to.
                requestParams = put(requestParams, "userId", userId);
                requestParams.put("file", is, filename, "application/octet-stream");
                post(requestParams, null);
            } catch (Exception e) {
                // A missing or unreadable file throws from the stream constructor and goes to
                // onFailure, so no post is made.
                onFailure(e, null);
            }
        }

    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<UpLoadFile>>(){}.getType();
    }

    @Override
    public String getUrl() {
        return "sendMsg/saveMsgFile.json";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(userId, false);
    }
}
