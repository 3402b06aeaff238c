/*
 * Shows an optional confirmation before handing a URL and token to XesShareTool.openWeChatAppImpl,
 * then closes itself. start() launches the activity with both values as intent extras. onCreate
 * first makes the window draw under transparent system bars and rejects missing extras. It then
 * reads a stored message from PreferenceUtil, which decides between opening at once and first
 * asking through a CommonDialog. openWeChatAppImpl(), the dialog's cancel button and the back key
 * each call finish(), since the activity shows no content of its own.
 */
package com.garrora.xes.app.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class OpenWeChatActivity extends Activity {

    /**
     * Intent extra keys under which start() stores the URL and token and onCreate reads them back.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TOKEN = "extra_token";

    /**
     * Copied from the launching intent in onCreate and later passed unchanged to
     * XesShareTool.openWeChatAppImpl.
     */
    private String url;
    private String token;

    /**
     * Builds the launching intent with both values. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context, such as the application context, start the activity, which Android otherwise
     * refuses.
     */
    public static void start(Context context, String url, String token) {
        Intent starter = new Intent(context, OpenWeChatActivity.class);
        starter.putExtra(EXTRA_URL, url);
        starter.putExtra(EXTRA_TOKEN, token);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);

        // Runs before any dialog appears, so the window already draws behind the system bars.
        setTransparentStatusBar();

        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        token = intent.getStringExtra(EXTRA_TOKEN);
        // Both values are required. A null or empty one shows an error toast and closes the
        // activity before the stored message is read, so openWeChatAppImpl never runs with a
        // missing argument.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(token)) {
            ToastUtil.show(this, "参数错误");
            finish();
            return;
        }

        // The stored message works as a switch: when it is absent or empty, WeChat opens right
        // away; otherwise its text becomes the body of a confirmation dialog. For example, with
        // "Open the mini program?" stored, the user must tap confirm first.
        String msg = PreferenceUtil.getStr(this, "OPEN_MINI_PROGRAM_MSG");
        if (TextUtils.isEmpty(msg)) {
            openWeChatAppImpl();
        } else {
            showConfirmDialog(msg);
        }

    }


    /**
     * 显示二次确认弹框
     * @param msg 弹框内容
     */
    private void showConfirmDialog(String msg) {
        // Declared final so that the anonymous listeners below can dismiss this same dialog
        // instance.
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setMessageTextSize(16.0F);
        commonDialog.setContent(msg);
        commonDialog.setMessageTextGravity(Gravity.CENTER_HORIZONTAL);
        commonDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is true, the click returns here and leaves both the
                // dialog and the activity open.
                if (MethodAgent.trackSwitch){
                    return;
                }
                commonDialog.dismiss();
                // Cancel also finishes the activity, because onCreate sets no content view and
                // nothing would be left behind the dialog.
                finish();
            }
        });

        commonDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch){
                    return;
                }
                commonDialog.dismiss();
                openWeChatAppImpl();
            }
        });
        // A back press on the dialog is consumed and, like cancel, closes both the dialog and the
        // activity. Only ACTION_DOWN is handled, so a single press does not act again on its
        // ACTION_UP.
        commonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    commonDialog.dismiss();
                    finish();
                    return true;
                }
                return false;
            }
        });
        commonDialog.show();
    }

    /**
     * Common exit for both the direct and the confirmed path. It hands url and token to
     * XesShareTool and then finishes, so the activity does not remain once WeChat has been
     * requested.
     */
    private void openWeChatAppImpl() {
        XesShareTool.openWeChatAppImpl(this, url, token);
        finish();
    }

    /**
     * 设置透明的状态栏
     */
    private void setTransparentStatusBar() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // From Lollipop on, the translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set; Android requires both for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
            // These layout flags let the decor view place content under the status and navigation
            // bars while keeping the insets stable.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE) : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.getDecorView().setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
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
