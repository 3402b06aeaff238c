/*
 * A dialog-styled screen telling the user their account is on the blacklist, shown with a fixed
 * title and image. Its only button logs the user out to the login screen and then closes itself.
 * Outside touches and hardware keys do not dismiss it, and the window is re-centred once it is
 * attached. Each lifecycle callback passes a stage number to MethodAgent.ActivityManager before
 * calling super.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 被加入黑名单提醒
 */
public class BlackListUserActivity extends Activity {

    TextView mTvTitle;
    LinearLayout mLlLayoutTwo;
    LinearLayout mLlLayoutOne;
    Button mBtnDialogOnly;
    ImageView dialogImage;
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stage 0 is used here, 1 in onStart, 2 in onResume and 3 in onWindowFocusChanged, each
        // before the super call.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        mLlLayoutTwo = (LinearLayout) findViewById(R.id.layout_dialog_two);
        mLlLayoutOne = (LinearLayout) findViewById(R.id.layout_dialog_one);
        mBtnDialogOnly = (Button) findViewById(R.id.btn_dialog_only);
        dialogImage = (ImageView) findViewById(R.id.img_dialog);
        msg = getIntent().getStringExtra("msg");
        // Keeps the dialog open when the user touches outside it, so the button is the only way
        // out.
        setFinishOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvTitle.setText(getResources().getString(R.string.black_list_user_error));
        dialogImage.setImageResource(R.mipmap.icon_other_device_login);
        mLlLayoutOne.setVisibility(View.VISIBLE);
        mLlLayoutTwo.setVisibility(View.GONE);
        // The click is reported to MethodAgent first, then the user is sent to login with the
        // blacklist label, and then this screen finishes.
        mBtnDialogOnly.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            LoginOut.startToLogin(BlackListUserActivity.this, "黑名单");
            finish();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The decor view is attached at this point, so its layout params are the window's own.
        // Setting CENTER gravity and calling updateViewLayout re-centres the dialog.
        View decorView = this.getWindow().getDecorView();
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) decorView.getLayoutParams();
        window.gravity = Gravity.CENTER;
        this.getWindowManager().updateViewLayout(decorView, window);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽实体返回键
        return false;
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
