/*
 * Full-screen dialog-style activity that tells the user they were logged out and sends them to
 * login. onCreate binds the views and reads the optional "msg" extra. initView picks the title and
 * text from it and wires the single button. That button tracks the popup type, calls
 * LoginOut.startToLogin and finishes. Outside touches, and keys through onKeyDown, do not close
 * it, and onAttachedToWindow centres the window.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public class KickOutActivity extends Activity {
    TextView tvOk, tvMsg, tvTitle;
    private String msg;
    View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kickout);
        tvTitle = (TextView) findViewById(R.id.tv_kickout_dialog_title);
        tvMsg = (TextView) findViewById(R.id.tv_kickout_dialog_msg);
        tvOk = (TextView) findViewById(R.id.tv_kickout_dialog_y);
        contentView = findViewById(R.id.contentView);
        msg = getIntent().getStringExtra("msg");
        setFinishOnTouchOutside(false);
        initView();
        // The window is greyed only when the gray-page manager says the home view needs it.
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()){
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(getWindow());
        }
    }

    private void initView() {
        // A non-empty "msg" is shown as-is under one title; without it, a fixed title and a
        // change-password prompt are used and the message view is made visible.
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
            tvTitle.setText(getString(R.string.new_to_login_out));
        } else {
            tvTitle.setText(getResources().getString(R.string.login_others));
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(getResources().getString(R.string.please_change_pwd));
        }
        LoginBusinessTrack.logoutTrack("登录互踢弹窗 ;  msg: " + msg);

        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                String popType = "";
                // The tracked pop_type tells the two cases apart by whether "msg" was present,
                // matching the branch chosen in initView.
                popType = !TextUtils.isEmpty(msg) ? "token失效" : "云信";
                HashMap<String, String> map = new HashMap<>();
                map.put("pop_type", popType);
                //退出登录弹窗点击事件埋点
                TrackAgent.getInstance().track("10-001-018$0.0.4", map);
                LoginOut.startToLogin(KickOutActivity.this, "其他");
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        // Applied on each resume rather than once, so the eye-protection colour is refreshed
        // whenever the dialog returns to the front.
        EyeProtection.trySetEyeProtectionColor(contentView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        View view = window.getDecorView();

        // The decor view's layout params exist only once the window is attached, which is why the
        // centring happens here rather than in onCreate.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
        //弹窗居中显示
        lp.gravity = Gravity.CENTER;

        //重新更新window布局，使设置生效
        getWindowManager().updateViewLayout(view, lp);
    }

    /**
     * 屏蔽按键（包括返回键）
     *
     * @return false
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because super is never called, Activity's default key handling, including finishing on
        // back, never runs.
        return false;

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
