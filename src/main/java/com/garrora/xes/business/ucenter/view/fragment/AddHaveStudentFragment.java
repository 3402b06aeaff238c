/*
 * Lets a user link an existing student by account and password. Both fields share one
 * TextChangeUtil watcher tied to the add button. Each throttled tap shows a loading dialog,
 * RSA-encrypts both values with a key from JNIUtil and hands them to
 * AddStudentPresenter.addHaveStudent. Results return through the AddStudentContract.View
 * callbacks: a response with status "0" and data shows a success toast, sets result 1 on the host
 * activity and finishes it. A request 0 that returns result 1 resubmits the same fields.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.AddStudentBean;
import com.garrora.xes.business.ucenter.model.NewStudentInfoBean;
import com.garrora.xes.business.ucenter.presenter.AddStudentContract;
import com.garrora.xes.business.ucenter.presenter.AddStudentPresenter;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.util.TextChangeUtil;
import com.garrora.xes.xeslogin.widget.EmptyEdittext;
import com.garrora.xes.xeslogin.widget.XesEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 添加已有学员
 **/

public class AddHaveStudentFragment extends MvpFragment<AddStudentPresenter> implements AddStudentContract.View {
    private boolean complete = false;
    /**
     * 账号
     */
    XesEditText mTvAccount;
    /**
     * 密码
     */
    XesEditText mTvPwd;

    Button mBtnAdd;

    private TextChangeUtil textChangeUtil;

    /**
     * Returns a fresh fragment carrying an empty argument Bundle; nothing here reads arguments
     * back.
     */
    public static AddHaveStudentFragment newInstance() {
        Bundle bundle = new Bundle();
        AddHaveStudentFragment fragment = new AddHaveStudentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AddStudentPresenter initInject() {
        return new AddStudentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_student;
    }

    @Override
    protected void initEventAndData() {
        // These lookups go through getView(), so the fragment's view must already exist when
        // initEventAndData runs.
        mTvAccount = getView().findViewById(R.id.xes_account_edittext);
        mTvPwd = getView().findViewById(R.id.xes_pwd_edittext);
        mBtnAdd = getView().findViewById(R.id.add_have_btn);
        // The list holds account then password; TextChangeUtil gets it with the button, and the
        // same instance is then added as the watcher on both fields.
        ArrayList<EditText> list = new ArrayList<>();
        list.add(mTvAccount);
        list.add(mTvPwd);
        //添加输入框监听
        textChangeUtil = new TextChangeUtil(list, mBtnAdd, R.drawable.bg_radius_23_solid_30ffaa0a,
                R.drawable.bg_radius_23_solid_ffaa0a, ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF), ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF), TextChangeUtil.TYPE.EDIT_VIEW);
        EmptyEdittext.setEditTextInhibitInputSpace(mTvPwd);
        // The clear icon on the account field empties the password as well, so a password is not
        // left behind for a different account.
        mTvAccount.setRightPicOnclickListener(() -> {
            mTvAccount.setText("");
            mTvPwd.setText("");
        });
        mTvAccount.addTextChangedListener(textChangeUtil);
        mTvPwd.addTextChangedListener(textChangeUtil);
        //设置输入框点击事件
        setListener();
    }

    /**
     * 设置事件监听
     */
    public void setListener() {
        //添加学员
        RxView.clicks(mBtnAdd).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // throttleFirst keeps only the first click in each 1000 ms window, so a double
                    // tap sends one request; stream errors go to LogUtil.e instead of reaching
                    // RxJava's default error handling.
                    showLoadingDialog();
                    addStudent();
                    // Tracked after the request is issued, tagging the event with this screen's
                    // fixed add_type value; the new-student screen sends the same event id with a
                    // different value.
                    HashMap<String,Object> map = new HashMap<String,Object>();
                    map.put("add_type", "\u6dfb\u52a0\u5df2\u6709\u5b66\u5458");
                    TrackAgent.getInstance().track("14-014-004",map);
                }, LogUtil::e);
    }

    @Override
    public void addStudentInfo(BaseResponse<NewStudentInfoBean> baseResponse) {
        // Requests a user refresh with the current token; the response itself is not inspected
        // here.
        if (mPresenter != null) {
            mPresenter.getUserInfo(TokenUtil.getToken());
        }
    }

    private void addStudent() {
        // The public key is set again on every call before encrypting, so both fields below use
        // the key JNIUtil returns.
        RSA.setRsaPublicKey(JNIUtil.getRsaKey());
        //账号和密码加密后提交
        AddStudentBean bean = new AddStudentBean();
        // Only the encrypted form of each field goes into the bean; the plain values stay in the
        // EditTexts.
        bean.targetLoginName = RSA.encryptByPublic(mTvAccount.getText().toString());
        bean.targetPass = RSA.encryptByPublic(mTvPwd.getText().toString());
        mPresenter.addHaveStudent(bean);
    }

    /**
     * 添加学员信息
     *
     * @param response
     */
    @Override
    public void addHaveStudentInfo(BaseResponse<UserBean> response) {
        // A null response, a status other than "0", or status "0" without data all return without
        // any feedback.
        if (response == null) {
            return;
        }
        if ("0".equals(response.getStatus())) {
            if (response.getData() == null) {
                return;
            }
            // getActivity() is null once the fragment is detached, so a late reply is dropped;
            // otherwise the caller receives result code 1 with an empty Intent.
            if (getActivity()!=null){
                ToastUtil.show(getActivity(), getActivity().getString(R.string.add_success));
                getActivity().setResult(1, new Intent());
                getActivity().finish();
            }
        }
    }

    @Override
    public void userInfo(UserBean user) {
        // Passes the refreshed user to LoginIn.changeUserInfo with this fragment's context.
        LoginIn.changeUserInfo(user, mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 with result 1 resubmits the current account and password under a new loading
        // dialog, like a button tap but without the tracking event.
        if (requestCode == 0 && resultCode == 1) {
            complete = true;
            showLoadingDialog();
            addStudent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty because this fragment never calls saveHKParentInfo, so the parent-info callbacks have
     * no work here.
     */
    @Override
    public void saveHKParentInfoFailed(BaseResponse response) {

    }

    @Override
    public void saveHKParentInfoSucceed() {

    }

}
