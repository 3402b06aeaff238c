/*
 * Activity shown as a dialog that presents shared content described by a ContentCommendBean read
 * from the intent extra "contentCommendBean". onCreate binds views through ButterKnife, then
 * getData fills the image URL, title, target path and login flag, initView renders them, and
 * setListener wires the buttons; getData must run before initView because initView reads those
 * fields. The go button opens the path through SchemeManagerActivity, or routes a guest to
 * LoginActivity when login is required, and then finishes. The back key is swallowed, so the page
 * closes only through the close icon or the go button.
 */
package com.elbevio.jazhanghui.activity.widget.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.xeslogin.model.ContentCommendBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.PasswordCommend;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.garrora.xes.business.ucenter.widget.CustomRoundAngleImageView;

public class PasswordCommandDialog extends Activity {

    @BindView(R.id.iv_password_commend)
    CustomRoundAngleImageView ivPasswordCommend;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_password_commend)
    TextView tvPasswordCommend;
    @BindView(R.id.tv_password_commend_body)
    TextView tvPasswordCommendBody;
    @BindView(R.id.tv_go_info_activity)
    TextView tvGoInfoActivity;

    /**
     * Unbinder returned by ButterKnife.bind, released once in onDestroy.
     */
    private Unbinder bind;
    private String imageUrl;
    private String bodySting;
    private String arouterUrl;
    /**
     * True only when the bean's needToLogIn equals "1"; any other value, or no bean, skips the
     * login check.
     */
    private boolean needToLogIn;
    private ContentCommendBean contentCommendBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MethodAgent.ActivityManager is called with a different integer in onCreate, onStart,
        // onResume and onWindowFocusChanged, each time before the superclass call.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password_commend);
        bind = ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        UpdateStatus.getInstance().process = 0L;
        getData();
        initView();
        setListener();
        XesGrayPageManager.getInstance().setGrayWithHomeOrTab(getWindow());
    }

    public void initView() {
        //上报口令事件
        TrackUtil.track("11-001-064$0.0.5");
        // With no image URL the picture is hidden; otherwise it loads with the default icon as
        // placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            ivPasswordCommend.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().loadImage(imageUrl, R.mipmap.xesapp_kouling_moren_icon_commend, ivPasswordCommend);
        } else {
            ivPasswordCommend.setVisibility(View.GONE);
        }
        // When the title is empty, the layout's own text stays in place.
        if (!TextUtils.isEmpty(bodySting)) {
            tvPasswordCommendBody.setText(bodySting);
        }
    }


    private void getData() {
        // Without agreement this returns before reading the intent, so every field keeps its
        // default: no image, layout text only, and the go button just finishes.
        if (!XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()) return;
        ClipboardManager cbm = (ClipboardManager) XesApplicationUtil.INSTANCE.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cbm != null) {
            // Replaces the clipboard content with an empty plain-text clip.
            cbm.setPrimaryClip(ClipData.newPlainText(null, ""));
            if (cbm.hasPrimaryClip()) {
                cbm.getPrimaryClip().getItemAt(0).getText();
            }
        }
        contentCommendBean= (ContentCommendBean) getIntent()
                .getSerializableExtra("contentCommendBean");
        if (null != contentCommendBean) {
            imageUrl = contentCommendBean.popUpPicture;
            bodySting = contentCommendBean.title;
            arouterUrl = contentCommendBean.appPath;
            needToLogIn = "1".equals(contentCommendBean.needToLogIn);
        }
    }

    protected void setListener() {
        tvGoInfoActivity.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            //点击口令事件
            TrackUtil.track("11-001-065$0.0.5");

            // An empty path skips navigation, and the click only finishes the page.
            if (!TextUtils.isEmpty(arouterUrl)) {
                if (needToLogIn) {
                    if (!GuestBean.isGuest()) {
                        SchemeManagerActivity.startScheme(this, arouterUrl, "", "PasswordCommandDialog");
                    } else {
                        // The bean is handed on both through the PasswordCommend singleton and
                        // under the same extra name this activity reads.
                        PasswordCommend.getInstance().contentCommendBean = contentCommendBean;
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("contentCommendBean", contentCommendBean);
                        startActivity(intent);
                    }
                } else {
                    SchemeManagerActivity.startScheme(this, arouterUrl, "", "PasswordCommandDialog");
                }
            }

            // Runs on every click of this button, whether or not navigation happened.
            finish();
        });
        ivClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind on the same binding throws.
        bind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed; every other key reports unhandled without calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**
             屏蔽返回键
             */
            return true;
        }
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
