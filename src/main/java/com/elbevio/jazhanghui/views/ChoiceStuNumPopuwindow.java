/*
 * Shows a full-screen popup that lists a user's student numbers so that one can be picked and
 * bound. showPopuWindow loads the list, and tapping a row marks it as chosen. The confirm button
 * then sends a binding request for the chosen entry, stores its card and area code in the shared
 * user info, and calls the registered SureOnclickListener. The analytics page start and end are
 * recorded when the popup is shown and when it is dismissed.
 */
package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.LoginRemindCodeAdapter;
import com.elbevio.jazhanghui.beans.LoginCityStuNum;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.BindingCodeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceStuNumPopuwindow extends PopupWindow implements
        BaseDataService.DataServiceResponder, View.OnClickListener {
    private final String TAG = "ChoiceStuNumPopuwindow";
    private Context context;
    private View contentView;
    private TextView title;
    private ListView myListView;
    private final String mailTitle = "请选择常用学员编号进行绑定，成功之后您可以通过邮箱进行登录"; 
    private final String phoneTitle = "请选择常用学员编号进行绑定，成功之后您可以通过手机号码进行登录"; 
    private Button btGoto;

    private LoginRemindCodeAdapter adapter;
    private List<LoginCityStuNum> codeList;
    /**
     * A value of -1 means no row is chosen. It is reset on each show, so the confirm button does
     * nothing until a row is tapped.
     */
    private int currentPosition = -1;
    
    private SureOnclickListener sureListener;
    
    public ChoiceStuNumPopuwindow(Context context) {
        super();
        this.context = context;
        initView();
        initPopuwindow();
    }

    /**
     * The title is set only for the login types "email" and "phone"; any other value keeps the
     * layout's default text.
     */
    private void initView() {
        contentView = View.inflate(context, R.layout.activity_login_bingdin_code, null);
        title = (TextView) contentView.findViewById(R.id.tv_login_binding_title);
        String loginType = XESUserInfo.sharedUserInfo().loginType;
        if(!StringUtil.isNullOrEmpty(loginType)) {
            if(loginType.equals("email")) {
                title.setText(mailTitle);
            } else if(loginType.equals("phone")) {
                title.setText(phoneTitle);
            }
        }
        myListView = (ListView) contentView.findViewById(R.id.lv_login_binding_code);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                setChoiceBg(position);
            }
        });
        
        btGoto = (Button) contentView.findViewById(R.id.tv_login_binding_goto);
        btGoto.setOnClickListener(this);
    }

    private void initPopuwindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.AnimationPopuPreview);
    }
    
    /**
     * Exactly one entry ends up with isChoice true. For example, tapping row 2 of 4 sets only
     * codeList.get(2) and clears the other rows, then the adapter refresh redraws them. This
     * relies on codeList and adapter having been set by showPopuWindow.
     */
    private void setChoiceBg(int position) {
        for (int i = 0; i < codeList.size(); i++) {
            if(position == i) {
                codeList.get(position).isChoice = true;
            } else {
                codeList.get(i).isChoice = false;
            }
        }
        adapter.notifyDataSetChanged();
    }
    
    /**
     * saveUserInfo is called as soon as executeTask returns, so the user info is updated whatever
     * onResult later receives.
     */
    private void getBindingTast(int position) {
        LoginCityStuNum cityStuNum = codeList.get(position);
        Map<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("uid",cityStuNum.uid);
        reqParams.put("areaCode",cityStuNum.areaCode);
        String url = XesConfig.getUserCenterURL("Ucenter");
        BindingCodeService execute = new BindingCodeService(context, this, url, XesConfig.BINDING_WS, reqParams);
        execute.executeTask();
        saveUserInfo(cityStuNum);
    }
    
    /**
     * Writes the chosen card as bindingCode, and writes the area code to the in-memory user info
     * and also through saveCityCode.
     */
    private void saveUserInfo(LoginCityStuNum cityStuNum) {
        XESUserInfo.sharedUserInfo().bindingCode = cityStuNum.card;
        XESUserInfo.sharedUserInfo().cityCode = cityStuNum.areaCode;
        XESUserInfo.sharedUserInfo().saveCityCode(cityStuNum.areaCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_login_binding_goto:
            // sureListener must be set through setSureOnckickListener before a row is chosen and
            // confirmed, or this call throws NullPointerException.
            if(currentPosition > -1) {
                getBindingTast(currentPosition);
                sureListener.sureBtOnclick();
            }
            break;
        }
    }

    public void showPopuWindow(View view, List<LoginCityStuNum> mList) {
        // The popup opens only when it is not already showing and the list has at least two
        // entries; a null or single-entry list leaves it hidden. A y offset of minus the anchor's
        // height puts the popup's top level with the anchor's top.
        if(!isShowing() && mList != null && mList.size() > 1) {
            codeList = mList;
            currentPosition = -1;
            adapter = new LoginRemindCodeAdapter(context, codeList);
            myListView.setAdapter(adapter);
            showAsDropDown(view, 0, -view.getHeight());
            MobclickAgent.onPageStart("ChoiceStuNumPopuwindow");
        }
    }
    
    public void dismissPopuWindow() {
        // Ending the analytics page only while the popup is showing keeps each onPageEnd paired
        // with an onPageStart.
        if(isShowing()) {
            MobclickAgent.onPageEnd("ChoiceStuNumPopuwindow");
            this.dismiss();
        }
    }
    
    public interface SureOnclickListener {
        public void sureBtOnclick();
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onResult(BaseDataService.DataServiceResult result) {
        if(result.action.equals(XesConfig.BINDING_WS)) {
            if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                
            }
        }
    }
    
    public void setSureOnckickListener(SureOnclickListener listener) {
        this.sureListener = listener;
    }
}
