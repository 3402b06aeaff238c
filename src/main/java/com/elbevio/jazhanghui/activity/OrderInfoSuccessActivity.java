/*
 * Shows the screen after a successful payment. It sets the tip text from the "is24H" intent extra,
 * starts a registration-status request and an unpaid-class count request, and adds a
 * recommended-lessons fragment. The count comes back in onResult, which fills the bottom unpaid
 * layout and then matches a placeholder view's visibility to it. The two buttons lead to the
 * paid-classes screen or back home, and the back key is consumed.
 */
package com.elbevio.jazhanghui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.fragment.LessonRecommandFragment;
import com.elbevio.jazhanghui.httpTask.RegistStatusTask;
import com.elbevio.jazhanghui.utils.ActivityManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.views.UnPayAndPreselectionLayout;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetRegistListCountService;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoSuccessActivity extends BaseActivity implements View.OnClickListener, BaseDataService.DataServiceResponder {
    private TextView tipTv;
    private TextView alrePayTv;
    private TextView homeTv;
    /**
     * Shown when the intent's "is24H" extra is true; otherwise tipLessonTime is shown.
     */
    private final String tipWith24H = "如果您对待缴费和已缴费班级有疑问，请及时联\n系我们，我们会在24H内为您处理。";
    private final String tipLessonTime = "请注意上课时间";
    UnPayAndPreselectionLayout unPayLayout;
    private View unPayInvisibleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_order_info_success);
        setTitleText("支付成功");
        tipTv = (TextView) this.findViewById(R.id.order_success_top_tv2);
        alrePayTv = (TextView) this.findViewById(R.id.order_success_alre_tv);
        alrePayTv.setOnClickListener(this);
        homeTv = (TextView) this.findViewById(R.id.order_success_home_tv);
        homeTv.setOnClickListener(this);


        unPayInvisibleView = this.findViewById(R.id.order_success_unpay_pre_invisible);
        //先隐藏
        unPayInvisibleView.setVisibility(View.GONE);

        unPayLayout = (UnPayAndPreselectionLayout) findViewById(R.id.order_success_unpay_pre_bottom);
        unPayLayout.initViews();
        unPayLayout.setOnCanClick(true);

        Intent intent = getIntent();
        // A missing "is24H" extra defaults to false, so the lesson-time tip appears.
        if (intent != null) {
            boolean is24H = intent.getBooleanExtra("is24H", false);

            if (is24H) {
                tipTv.setText(tipWith24H);
            } else {
                tipTv.setText(tipLessonTime);
            }
        }

        // Both requests are asynchronous; the count result returns through onResult under the
        // action "getRegistList".
        this.loadRecommendData();
        //注册班级数据
        loadRegistCount();

        //推荐课程部分
        {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            LessonRecommandFragment f = new LessonRecommandFragment();
            f.setRequestDataCallback(new OrderSuccessRecommendCallback(this));
            ft.add(R.id.lesson_recommand_layout, f);
            // commitAllowingStateLoss lets the fragment be added even after state was saved, at
            // the cost of not restoring this transaction.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        showTip(newIntent);
    }


    private void showTip(Intent intent) {
        if (intent != null) {
            boolean is24H = intent.getBooleanExtra("is24H", false);

            if (is24H) {
                tipTv.setText(tipWith24H);
            } else {
                tipTv.setText(tipLessonTime);
            }
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onResult(BaseDataService.DataServiceResult result) {
        // Only the action name passed in loadRegistCount is handled; other results are ignored.
        if (result.action.equals("getRegistList")) {
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                int num = 0;
                // If result.result is not an Integer or is null, the exception is caught and num
                // stays 0, so the empty state is shown; e.g. a result of 3 shows a count of 3.
                try {
                    num = (
                            Integer
                    )
                            result.result;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (num > 0) {
                    unPayLayout.setUnPayNum(num);
                    unPayLayout.showUnPayCount();
                } else {
                    unPayLayout.showEmptyUnPay();
                }
                //更新显隐
                this.updateUnPayVisibility();
            } else {
                CommonUtils.toastMsgError(this, result.msg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.order_success_alre_tv://跳转到已缴费班级页面（两个通道：1是续报activity，2是首页的一键续报）
                Logs.logI("这里跳转到已缴费班级页面（两个通道：1是续报activity，2是首页的一键续报）.", null);
                // The paid-classes screen AlrePay is named, not linked.
                intent = new Intent().setClassName(this, "com.elbevio.xesspeiyou.activity.AlrePay");
                intent.putExtra("fromType", 1);
                startActivity(intent);

                // Finished so this screen is not returned to from AlrePay.
                finish();

                break;
            case R.id.order_success_home_tv://跳转到首页
                // Goes home by asking ActivityManager to pop every tracked activity except
                // IndexActivity.
                ActivityManager.getInstance().popAllActivityExceptOne(IndexActivity.class);
                break;
        }
    }

    final void updateUnPayVisibility() {
        // INVISIBLE keeps the placeholder's space while content is shown; GONE removes it.
        if (unPayLayout.isContentShown()) {
            unPayInvisibleView.setVisibility(View.INVISIBLE);
        } else {
            unPayInvisibleView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载未缴费班级数据
     */
    public final void loadRegistCount() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mode", "0");
        params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
        params.put("isCheckRXCE", "1");
        params.put("isSatisfied", "1");
        params.put("returnCount", "1");
        // The listener is this activity, so the response arrives in onResult.
        new GetRegistListCountService(this, this, XesConfig.getUrl("classes"), "getRegistList", params).executeTask();
    }

    //请求数据
    final void loadRecommendData() {
        RegistStatusTask task = new RegistStatusTask(this, XESUserInfo.sharedUserInfo().getUserId(), new OrderSuccessRegistStatusCallback(this));
        task.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the screen can be left only through the two
            // buttons.
            return true;//拦截返回操作
        }
        return super.onKeyDown(keyCode, event);
    }

}
