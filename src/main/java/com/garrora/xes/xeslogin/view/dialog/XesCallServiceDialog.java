/*
 * Asks the user whether to call customer service, using the common_dialog layout. The positive
 * view opens the phone dialer with the service number, and the negative view closes the dialog.
 * Setting up the views records a customer_service_phone page event. When type is "login", each
 * button also records its own tracking event. The optional IItemClick callback only hears about
 * cancel.
 */
package com.garrora.xes.xeslogin.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  拨打客服电话 dialog
 */
public class XesCallServiceDialog extends BaseDialog {

    TextView mTvTitle;
    TextView mTvCancel;
    TextView mTvCall;
    private IItemClick iItemClick;

    public XesCallServiceDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }


    private void findView(){
        mTvCancel = (TextView) findViewById(R.id.btn_commondialog_neg);
        mTvCall = (TextView) findViewById(R.id.btn_commondialog_pos);
        mTvTitle = (TextView) findViewById(R.id.dialog_common_msg);
    }

    @Override
    public void initView() {
        findView();
        mTvTitle.setTextSize(16);
        mTvCancel.setOnClickListener(mCancelListener);
        mTvCall.setOnClickListener(mCallListener);
        // The page event is sent from initView, so it is recorded every time the views are set up.
        XesLogin.getInstance().getiTracker().sensorTrackMapPage("customer_service_phone");
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> view = new ArrayList<>();
        view.add(findViewById(R.id.contentView));
        return view;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    public void setiItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    /**
     * Like the other text setters, this is ignored until findView has bound the views inside
     * initView.
     */
    public void setCancelText(String cancelText){
        if(mTvCancel != null){
            mTvCancel.setText(cancelText);
        }
    }

    public void setCallText(String callText){
        if(mTvCall != null){
            mTvCall.setText(callText);
        }
    }

    public void setTitleText(String text){
        if(mTvTitle != null){
            mTvTitle.setText(text);
        }
    }


    /**
     * 这里type主要是用于 点击之后，如果为登录进入的，需要埋点
     */
    private String type;
    public void setType(String type) {
        this.type = type;
    }


    /**
     * 拨打电话
     */
    private final View.OnClickListener mCallListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MethodAgent.onViewClicked(view);
            MethodAgent.visualizedOnViewClicked(view);
            // When MethodAgent.trackSwitch is set, the click stops here: no dialer opens and the
            // dialog stays open.
            if (MethodAgent.trackSwitch) {
                return;
            }
            final String number = getContext().getResources().getString(R.string.service_number, StringUtils.getServicePhone());
            String serviceNumber;
            // The number depends on the user's city. Code 00852 takes the fixed service_number_hk
            // string, and any other city formats service_number with
            // StringUtils.getServicePhone().
            if(XesCityUtils.getUserCity().getCityCode().equals("00852")){
                //香港客服电话
                serviceNumber = getContext().getResources().getString(R.string.service_number_hk);
            }else{
             serviceNumber = getContext().getResources().getString(R.string.service_number, StringUtils.getServicePhone());
            }
            final String callServiceNumber = serviceNumber;
            // ACTION_DIAL only prefills the dialer, so no call permission is needed and the user
            // still confirms the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callServiceNumber));
            // equals is called on the literal, so a null type simply skips tracking.
            if ("login".equals(type))
                XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_customer_service_phone_call");

            // If no app handles the dial intent, the exception is printed and the dialog is still
            // dismissed.
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            dismiss();
        }
    };

    /**
     * 取消
     */
    private final View.OnClickListener mCancelListener = view -> {
        // Order is callback, then the login tracking event, then dismiss; the call button never
        // invokes IItemClick.
        MethodAgent.onViewClicked(view);
        if(iItemClick != null){
            iItemClick.cancel();
        }
        if ("login".equals(type))
            XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_customer_service_phone_cancel");

        dismiss();
    };


    public interface IItemClick {
        void cancel();
    }

}
