package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 闹钟提醒对话框: 提醒 CLA_NAME 里的课程就要开始, 关闭对话框即结束本页.
 */
public class DialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String className = getIntent().getStringExtra("CLA_NAME");
        String message = TextUtils.isEmpty(className) ? "您的课程就要开始了" : "您的课程 " + className + " 就要开始了";
        new AlertDialog.Builder(this)
                .setTitle("上课提醒")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
