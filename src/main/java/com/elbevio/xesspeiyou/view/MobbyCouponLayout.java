/*
 * Shows a collapsible panel where the user enters a card number and password, then checks them by
 * starting a MobbyOldStatusService request. onFinishInflate finds the child views and registers
 * this view as the click listener for the title row and the check button. Tapping the title shows
 * or hides the content area, and tapping the button checks the fields and sends the request.
 * setCallBack must supply the OrderInfoActivity before a check is made, because the request is
 * built from it.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.xesspeiyou.activity.OrderInfoActivity;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.MobbyOldStatusService;

import java.util.HashMap;
import java.util.Map;

public class MobbyCouponLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from the constructor so that the validation toasts can be shown.
     */
    private final Context context;

    private EditText cardNoEdit;
    private EditText passwordEdit;
    private Button checkButton;
    private RelativeLayout titleLayout;
    private LinearLayout contentLayout;

    /**
     * Null until setCallBack is called, and getMobbyOldStatus passes it to the service without
     * checking.
     */
    private OrderInfoActivity orderActivity;

    public MobbyCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Logs.logI("ProductItemLayou gz...", context);
        this.context = context;
    }

    /**
     * Checks the account before the password and shows one toast for the first empty field, so an
     * empty account hides a missing password. The request map is built only when both fields are
     * non-empty.
     */
    private void getMobbyOldStatus() {
        String cardNo = cardNoEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        if (TextUtils.isEmpty(cardNo)) {
            CommonUtils.myToast(context, "请输入帐号");
        } else if (TextUtils.isEmpty(password)) {
            CommonUtils.myToast(context, "请输入密码");
        } else {
            Map<String, Object> mobbyMap = new HashMap<String, Object>();
            mobbyMap.put("mobbyCardNo", cardNo);
            mobbyMap.put("mobbyCardPassword", password);

            // The activity is passed as both of the first two arguments, and the endpoint comes
            // from the "pay" entry of XesConfig.
            new MobbyOldStatusService(orderActivity, orderActivity, XesConfig.getUrl("pay"), "getMobbyOldSatus ", mobbyMap).executeTask();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_mobby_title:
                // 点击mobby面板标题展开或收起内容
                if (contentLayout.getVisibility() == View.GONE) {
                    contentLayout.setVisibility(View.VISIBLE);
                } else if (contentLayout.getVisibility() == View.VISIBLE) {
                    contentLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_mobby_check:
                // 获取帐号是否存在，密码是否正确
                getMobbyOldStatus();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The views are looked up only here, so clicks can reach getMobbyOldStatus only after
        // inflation has finished.
        cardNoEdit = (EditText) findViewById(R.id.et_mobby_name);
        passwordEdit = (EditText) findViewById(R.id.et_mobby_pwd);
        checkButton = (Button) findViewById(R.id.btn_mobby_check);
        checkButton.setOnClickListener(this);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_mobby_title);
        titleLayout.setOnClickListener(this);
        contentLayout = (LinearLayout) findViewById(R.id.ll_mobby_content);
    }

    public void setCallBack(OrderInfoActivity orderActivity) {
        this.orderActivity = orderActivity;
    }
}
