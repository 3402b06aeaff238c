package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbevio.jazhanghui.utils.WelcomeHelper;

/**
 * 首次登录后的欢迎页：看过即记下（以后登录直接进首页），点“进入”到首页
 */
public class WelcomeActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_welcome_enter).setOnClickListener(this);
        WelcomeHelper.saveIsShowWelcome(true);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, IndexActivity.class));
        finish();
    }
}
