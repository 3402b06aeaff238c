package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elbevio.jazhanghui.dto.HomeworkInfo;
import com.elbevio.jazhanghui.httpTask.GetHomeworkTask;
import com.elbevio.jazhanghui.httpTask.GetLectureUrlTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.pdf.OnLoadFinishListener;
import com.elbevio.jazhanghui.pdf.PdfDownload;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

/**
 * 消息里的讲义、作业链接：按“request_params”先取讲义地址（下载后在讲义阅读页打开）或作业内容
 * （打开作业详情），取到就关闭本页；失败时提示并关闭
 */
public class MsgLinkLoadingActivity extends Activity {

    public enum RequestType {
        getLectureInfo, getHomeworkInfo
    }

    public static class RequestParams implements Serializable {
        private static final long serialVersionUID = 1L;
        public RequestType requestType;
        public String classId;
        public String lessonIndex;
        public String gradeId;
        public String classLevelId;
        public String subjectId;
        public String title;
    }

    RequestParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_link_loading);
        params = (RequestParams) getIntent().getSerializableExtra("request_params");
        if (params == null || params.requestType == null) {
            finish();
            return;
        }
        if (params.requestType == RequestType.getLectureInfo) {
            new GetLectureUrlTask(this, params.classId, params.lessonIndex, new TaskCallback<String, Object>() {
                @Override
                public void onSuccess(String url) {
                    openLecture(url);
                }

                @Override
                public void onFailure(Throwable error, String content) {
                    fail();
                }
            }).executeTask();
        } else {
            new GetHomeworkTask(this, params.classId, params.lessonIndex, new TaskCallback<HomeworkInfo, Object>() {
                @Override
                public void onSuccess(HomeworkInfo info) {
                    openHomework(info);
                }

                @Override
                public void onFailure(Throwable error, String content) {
                    fail();
                }
            }).executeTask();
        }
    }

    final void openLecture(String url) {
        if (StringUtil.isNullOrEmpty(url)) {
            fail();
            return;
        }
        new PdfDownload(this, new OnLoadFinishListener() {
            @Override
            public void OnLoadSuccess(String path) {
                Intent intent = new Intent(MsgLinkLoadingActivity.this, PdfViewerActivity.class);
                intent.putExtra("title_name", params.title);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(StringUtil.isNullOrEmpty(path) ? null : Uri.parse(path));
                startActivity(intent);
                finish();
            }

            @Override
            public void OnLoadFaile(String message) {
                fail();
            }

            @Override
            public void onProgress(int progress) {
            }
        }).startLoadPdf(url);
    }

    final void openHomework(HomeworkInfo info) {
        if (info == null || info.lesson == null) {
            fail();
            return;
        }
        // stores the class and lesson and gives the lesson its class's ids, as the homework page reads them
        info.init();
        Intent intent = new Intent(this, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("lesson", info.lesson);
        if (info.classInfo != null) {
            bundle.putSerializable("class_info", info.classInfo);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void fail() {
        CommonUtils.showMyToast(this, "加载失败，请稍后再试");
        finish();
    }
}
