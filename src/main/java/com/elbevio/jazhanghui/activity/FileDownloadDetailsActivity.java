package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elbevio.jazhanghui.bitmap.FileManager;
import com.elbevio.jazhanghui.download.OnLoadFileFinishedListener;
import com.elbevio.jazhanghui.httpTask.GetFileTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;

/**
 * 文件详情：名称、类型和大小；“下载”把文件存到本地后打开（PDF在讲义阅读页里，其他交给系统），
 * 已下载过的直接打开；下载完成时通知调用方给的回调
 */
public class FileDownloadDetailsActivity extends Activity implements View.OnClickListener {

    public static final String URL_KEY = "url";
    public static final String FILE_TYPE_KEY = "file_type_key";
    public static final String FILE_NAME_KEY = "file_name_key";
    public static final String FILE_SIZE_KEY = "file_size_key";
    public static final String IS_CAN_EMAIL_KEY = "is_can_email_key";
    public static final String ON_LOAD_FINISHED_KEY = "on_load_finished_callbackp_key";

    String url;
    String fileType;
    String fileName;
    Button downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download_details);
        Intent intent = getIntent();
        url = intent.getStringExtra(URL_KEY);
        // 聊天里的文件给的是扩展名，学习列表给的是类型编号
        Object type = intent.getExtras() == null ? null : intent.getExtras().get(FILE_TYPE_KEY);
        fileType = type == null ? null : String.valueOf(type);
        fileName = intent.getStringExtra(FILE_NAME_KEY);
        ((TextView) findViewById(R.id.tv_file_name)).setText(fileName);
        ((TextView) findViewById(R.id.tv_file_size)).setText(intent.getStringExtra(FILE_SIZE_KEY));
        downloadButton = (Button) findViewById(R.id.btn_file_download);
        downloadButton.setOnClickListener(this);
        findViewById(R.id.iv_back_action).setOnClickListener(this);
        if (new File(localPath()).exists()) {
            downloadButton.setText("打开");
        }
    }

    final String localPath() {
        String name = CommonUtils.getMD5Str(url == null ? "" : url);
        if (!StringUtil.isNullOrEmpty(fileType)) {
            name = name + "." + fileType;
        }
        return FileManager.getFilepath("file", name);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_action) {
            finish();
            return;
        }
        final String path = localPath();
        if (new File(path).exists()) {
            openFile(path);
            return;
        }
        if (StringUtil.isNullOrEmpty(url)) {
            CommonUtils.showMyToast(this, "文件地址无效");
            return;
        }
        downloadButton.setEnabled(false);
        downloadButton.setText("正在下载");
        new GetFileTask(this, url, path, new TaskCallback<String, Object>() {
            @Override
            public void onSuccess(String filepath) {
                downloadButton.setEnabled(true);
                if (StringUtil.isNullOrEmpty(filepath)) {
                    onFailure(null, null);
                    return;
                }
                downloadButton.setText("打开");
                Object listener = getIntent().getSerializableExtra(ON_LOAD_FINISHED_KEY);
                if (listener instanceof OnLoadFileFinishedListener) {
                    ((OnLoadFileFinishedListener) listener).onLoadFileFinished();
                }
                openFile(filepath);
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                downloadButton.setEnabled(true);
                downloadButton.setText("下载");
                CommonUtils.showMyToast(FileDownloadDetailsActivity.this, "下载失败，请稍后再试");
            }
        }).executeTask();
    }

    private void openFile(String path) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent;
        if ("pdf".equalsIgnoreCase(fileType)) {
            intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("title_name", fileName);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            CommonUtils.showMyToast(this, "没有可以打开此文件的应用");
        }
    }
}
