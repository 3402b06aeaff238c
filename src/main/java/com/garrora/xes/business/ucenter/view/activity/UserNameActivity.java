/*
 * Lets the user edit their display name, starting from the name stored under "user_name" in
 * preferences. The OK button and the back key run the same check. An unchanged name just closes
 * the screen, a length outside 2 to 20 shows a toast and stays, and any other change asks for
 * confirmation. Confirming sends the new name to the account service as realname, and on success
 * returns it to the caller in the "username" result extra.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.presenter.UserNameContract;
import com.garrora.xes.business.ucenter.presenter.UserNamePresenter;
import com.garrora.xes.business.ucenter.presenter.UserRefreshContract;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.widget.XesEditText;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class UserNameActivity extends BaseMvpActivity<UserNamePresenter> implements UserNameContract.View, UserRefreshContract.View, ICidTracker {

    ArrayList<EditText> textViewBeans;
    /**
     * Trimmed name from the field, set by dialogSave and changeName and read again in the success
     * callback.
     */
    String              mResultName;
    XesEditText         mEtUsername;
    TextView            mTvSetType;
    TextView            mTvCancel;
    TextView            mTvOk;
    /**
     * Trimmed starting name; each comparison uses it to tell whether the user changed anything.
     */
    private String tempUserName;

    @Override
    protected UserNamePresenter initInject() {
        return new UserNamePresenter(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_modify_student_info;
    }

    @Override
    protected void initEventAndData() {
        setStatusBarColor(Color.WHITE);
        mEtUsername = findViewById(R.id.et_change_name_content);
        mTvSetType = findViewById(R.id.tv_set_type);
        mTvCancel = findViewById(R.id.tv_change_cancel);
        mTvOk = findViewById(R.id.tv_change_ok);
        // Trimming here matches the trimmed field value read later, so a stored name with
        // surrounding spaces still counts as unchanged.
        tempUserName = PreferenceUtil.getStr("user_name").trim();
        mEtUsername.setText(tempUserName);
        // Moves the cursor to the end of the preset name.
        Selection.setSelection(mEtUsername.getText(), mEtUsername.getText().length());
        mEtUsername.setDrawableImg(R.mipmap.xesapp_ic_input_delete);
        textViewBeans = new ArrayList<>();
        textViewBeans.add(mEtUsername);
        setFullScreen(true);
        setHasToolBar(false);
    }

    @Override
    protected void setListener() {
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                dialogSave();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same save check as the OK button instead of the default
        // key handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialogSave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns without a dialog when the name is unchanged or its length is wrong, and the toast
     * leaves the screen open for correction; for example "Al" passes, while "A" or a 21-character
     * name shows the 2-character toast.
     */
    private void dialogSave() {
        //正常返回
        if (mEtUsername.getText() != null) {
            mResultName = mEtUsername.getText().toString().trim();

            if (tempUserName.equals(mResultName)) {
                finish();
                return;
            }
            if (mResultName.length() < 2 || mResultName.length() > 20) {
                ToastUtil.show(UserNameActivity.this, getResources().getString(R.string.enter_2_caracter));
                return;
            }
            if (mResultName.length() > 32) {
                ToastUtil.show(UserNameActivity.this, getResources().getString(R.string.enter_32_caracter));
                return;
            }
        }

        // Reached with a changed name of valid length; the dialog's cancel button discards the
        // edit and closes, and OK runs changeName.
        if (!mResultName.equals(tempUserName)) {
            CommonDialog dialog = new CommonDialog(UserNameActivity.this);
            dialog.setMessageTextSize(16f);
            dialog.setContent(getResources().getString(R.string.save_this_change));
            dialog.setNegativeButton(getResources().getString(
                    R.string.hk_cancel), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    finish();
                }
            });

            dialog.setPositiveButton(
                    getResources().getString(R.string.btn_ok_str),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            changeName();
                        }
                    });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Checks the field again by the same rules, but an empty field is not rejected here; a default
     * name built from four random digits is used instead.
     */
    public void changeName() {

        if (mEtUsername.getText() != null && !TextUtils.isEmpty(mEtUsername.getText().toString())) {
            mResultName = mEtUsername.getText().toString().trim();
            if (tempUserName.equals(mResultName)) {
                finish();
                return;
            }
            if (mResultName.length() < 2 || mResultName.length() > 20) {
                ToastUtil.show(UserNameActivity.this, getResources().getString(R.string.enter_2_caracter));
                return;
            }
            if (mResultName.trim().length() > 32) {
                ToastUtil.show(UserNameActivity.this, getResources().getString(R.string.enter_32_caracter));
                return;
            }
        } else {
            StringBuilder random = new StringBuilder();
            // Each pass adds one digit from 0 to 9, because (int)(Math.random() * 10) truncates,
            // so 0.73 becomes 7; leading zeros are kept, so "0415" can occur.
            for (int i = 0; i < 4; i++) {
                random.append(String.valueOf((int) (Math.random() * (10))));
            }
            // The digits are filled into the xes_default_name format string.
            mResultName = String.format(getResources().getString(R.string.xes_default_name), random.toString());
        }


        // The loading dialog is hidden again in both callbacks.
        showLoadingDialog();
        TalAccReq.EditUserInfoReq editUserInfoReq = new TalAccReq.EditUserInfoReq();
        editUserInfoReq.realname = mResultName;
        TalUserCenterManger.getInstance().getTalAccRequestsApi().editUserInfo((editUserInfoReq) , new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp stringResp) {
                hideLoadingDialog();
                ToastUtil.show(UserNameActivity.this, getResources().getString(R.string.change_succed));
                // Skips setting the result and finishing when the context is already finishing.
                if (mContext!=null && !mContext.isFinishing()){
                    Intent intent = new Intent();
                    intent.putExtra("username", mResultName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onError(TalAccErrorMsg errorMsg) {
                super.onError(errorMsg);
                hideLoadingDialog();
                // On error the server message is shown and the screen closes without setting a
                // result, so the caller gets no "username" extra.
                ToastUtil.show(mContext, errorMsg.getMsg());
                finish();
            }
        });
    }

    @Override
    public void userInfo(UserBean userBean) {
        // Forwards user info from the presenter to LoginIn.changeUserInfo.
        LoginIn.changeUserInfo(userBean,mContext);
    }

    @Override
    public void changeNameAndGradInfo(BaseResponse baseResponse) {

    }

    @Override
    public String getCid() {
        // Fixed page id reported through ICidTracker.
        return "61_045";
    }
}
