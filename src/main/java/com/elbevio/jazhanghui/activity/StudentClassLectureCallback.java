package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.elbevio.jazhanghui.pdf.OnLoadFinishListener;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 讲义下载完：在讲义阅读页打开（标题“第几课.家庭版讲义”），稍后恢复可点；失败时提示
 */
class StudentClassLectureCallback implements OnLoadFinishListener {

    private final StudentClassInfoActivity activity;

    StudentClassLectureCallback(StudentClassInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnLoadSuccess(String filepath) {
        StudentClassInfoActivity.dismissProgress(activity);
        if (StringUtil.isNullOrEmpty(filepath)) {
            StudentClassInfoActivity.resetRequestIdle(activity);
            return;
        }
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("title_name", "第" + activity.currentLesson.lessonIndex + "课.家庭版讲义");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(filepath));
        activity.startActivity(intent);
        activity.scheduleDelayedReset();
    }

    @Override
    public void OnLoadFaile(String errorMsg) {
        StudentClassInfoActivity.dismissProgress(activity);
        Toast.makeText(activity, "讲义下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
        StudentClassInfoActivity.resetRequestIdle(activity);
    }

    @Override
    public void onProgress(int progress) {
    }
}
