/*
 * Shows the class name, sign-in time and an hours:minutes:seconds countdown, with a
 * CountdownPresenter driving updates through the CountdownViewable callbacks. onCreate sets the
 * layout and looks up the views before starting the presenter, since the setters write straight
 * into those TextView fields. The presenter's local time is saved under SYNC_LOCAL_KEY, and the
 * saved bundle is handed back to start on recreation. gotoSignActivity replaces this screen with
 * SignInActivity, while a load error or choosing exit in the kick dialog closes it.
 */
package com.garrora.online_new_phone.newclassroom.countdown.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.signin.view.SignInActivity;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.business.base.view.BaseBusinessActivity;
import com.garrora.xol.newclass.business.countdown.model.CountDown;
import com.garrora.xol.newclass.business.countdown.presenter.CountdownPresenter;
import com.garrora.xol.newclass.business.countdown.view.CountdownViewable;

public class CountdownActivity extends BaseBusinessActivity implements CountdownViewable {
    public static final String SYNC_LOCAL_KEY = "online_sync_local_key";
    private CountdownPresenter mCountdownPresenter;

    private TextView mTvClassName;
    private TextView mTvClassSignTime;
    private TextView mTvSignTensHour;
    private TextView mTvSignUnitHour;
    private TextView mTvSignTensMin;
    private TextView mTvSignUnitMin;
    private TextView mTvSignTensSecond;
    private TextView mTvSignUnitSecond;
    private View mViewBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //恢复时直播信息已为空，直接关闭页面
        if(savedInstanceState != null && AppGlobal.getInstance().getmLiveInfo() == null){
            finish();
            return;
        }

        setContentView(R.layout.online_xolsc_phone_activity_countdown);
        initContentView();
        // The cast holds because createPresenter returns a CountdownPresenter.
        mCountdownPresenter = (CountdownPresenter) getPresenter();

        // Resources are set before start so they are available once the presenter runs.
        mCountdownPresenter.setResource(getResources());
        mCountdownPresenter.start(savedInstanceState);
    }

    private void initContentView(){
        mTvClassName = (TextView) findViewById(R.id.tv_class_name);
        mTvClassSignTime = (TextView) findViewById(R.id.tv_sign_time);

        mTvSignTensHour = (TextView) findViewById(R.id.tv_hour1);
        mTvSignUnitHour = (TextView) findViewById(R.id.tv_hour2);

        mTvSignTensMin = (TextView) findViewById(R.id.tv_min1);
        mTvSignUnitMin = (TextView) findViewById(R.id.tv_min2);

        mTvSignTensSecond = (TextView) findViewById(R.id.tv_second1);
        mTvSignUnitSecond = (TextView) findViewById(R.id.tv_second2);

        mViewBack = findViewById(R.id.iv_back);
    }

    @Override
    public View getBackPressView() {
        return mViewBack;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's local time as a long so a recreated screen gets it back through
        // the bundle passed to start.
        outState.putLong(SYNC_LOCAL_KEY, mCountdownPresenter.getServiceLocalTime());
    }

    @Override
    public IBasePresenter createPresenter() {
        return new CountdownPresenter();
    }

    @Override
    public void setClassName(String className) {
        mTvClassName.setText(className);
    }

    @Override
    public void setSignTime(String signTime) {
        mTvClassSignTime.setText(signTime);
    }

    @Override
    public void setCountDown(CountDown countDown) {
        // Each unit is split into a tens digit and a units digit; for 1 h 05 min 30 s the six
        // views read 0, 1, 0, 5, 3, 0.
        mTvSignTensHour.setText(countDown.getmTensHour());
        mTvSignUnitHour.setText(countDown.getmUnitHour());

        mTvSignTensMin.setText(countDown.getmTensMin());
        mTvSignUnitMin.setText(countDown.getmUnitMin());

        mTvSignTensSecond.setText(countDown.getmTensSecond());
        mTvSignUnitSecond.setText(countDown.getmUnitSecond());
    }

    @Override
    public void gotoSignActivity() {
        Intent signActivityIntent = new Intent(this, SignInActivity.class);
        startActivity(signActivityIntent);
        // Finishing after startActivity removes the countdown from the back stack, so back from
        // sign-in does not return here.
        finish();
    }

    @Override
    public void loadError() {
        // Tells the user the data is abnormal and to retry later, then dismisses the connection
        // and closes the screen.
        Toasty.showToast(this, "数据异常，请稍候重试");
        dismissPomelo();
        finish();
    }

    @Override
    public void showKickPomeloDialog() {
        PhoneCustomDialog.Builder builder = new PhoneCustomDialog.Builder(this);
        // The dialog cannot be cancelled by back or an outside touch, so the user must pick exit,
        // which finishes, or re-login, which reconnects through the presenter and then reports
        // device permissions.
        builder.setTitle("我们发现你的帐号在其他设备上登录，请重新登录").setNegativeButton("退出学习",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setPositiveButton("重新登录",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCountdownPresenter.reconnectPomelo();
                        ReportDevicePermissionLogic.reportDevicePermissionLogic();
                    }
                }).setCanceledOnTouchOutside(false)
                .setCancelable(false).create().show();
    }
}
