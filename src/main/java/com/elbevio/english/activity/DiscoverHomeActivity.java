/*
 * Entry screen for discover content. After a network check it reads a JSON "params" extra and a
 * "routerUrl" extra, then builds EnDiscoverPresenter with the resource details. The presenter gets
 * routerUrl when it is present and modelUrl otherwise. Any picture book library type and level
 * found in the params are saved through EngPicBookConstant. The screen reuses the course study
 * layout. As the presenter's View, it lets the presenter close the screen with or without a
 * message, and the message path also dismisses the loading dialog.
 */
package com.elbevio.english.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.subjectivequestion.constant.EngPicBookConstant;
import com.elbevio.english.R;
import com.elbevio.english.contract.EnDiscoverContact;
import com.elbevio.english.presenter.EnDiscoverPresenter;

import org.json.JSONObject;

public class DiscoverHomeActivity extends EnglishBaseActivity implements EnDiscoverContact.View {
    private String param;
    private int examType;
    private String modelUrl;
    private String routerUrl;
    private String resourceName;
    private String resourceId;
    private int resourcePrice;
    private String subject;
    private int resourceLock;
    private String audioId;

    private EnDiscoverPresenter discoverPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.en_activity_course_study);
        // With no network it shows the error and finishes before reading any extras, so no
        // presenter is created.
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            finishActivity(getResources().getString(R.string.bcm__net_error));
            return;
        }
        getIntentParams();
        initView();
    }

    private void getIntentParams() {
        param = getIntent().getStringExtra("params");
        routerUrl = getIntent().getStringExtra("routerUrl");
        try {
            // With empty params the fields keep Java defaults: null strings, and 0 for
            // resourcePrice, resourceLock and examType. This differs from the -1 price default
            // used when the JSON exists but lacks that key.
            if (TextUtils.isEmpty(param)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(param);
            modelUrl = jsonObject.optString("modelUrl", "");
            resourceId = jsonObject.optString("resourceId", "");
            resourceName = jsonObject.optString("resourceName", "");
            resourcePrice = jsonObject.optInt("resourcePrice", -1);
            resourceLock = jsonObject.optInt("resourceLock", 0);
            examType = jsonObject.optInt("examType", 0);
            subject = jsonObject.optString("subject", "");
            audioId = jsonObject.optString("audioId", "");

            String libType = jsonObject.optString("libraryTypeId");
            String libLevel = jsonObject.optString("libraryLevelId");
            // Only non-empty values are saved, so params without these keys leave the stored
            // library type and level untouched.
            if (!TextUtils.isEmpty(libType)) {
                EngPicBookConstant.saveLibType(libType);
            }
            if (!TextUtils.isEmpty(libLevel)) {
                EngPicBookConstant.saveLibLevel(libLevel);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(BcmptInitor.context, R.string.en_param_info_failure);
            finish();
        }
    }

    private void initView() {
        // This only constructs the presenter. For example, a missing routerUrl extra (null) passes
        // modelUrl, while any non-empty routerUrl takes priority over it.
        discoverPresenter = new EnDiscoverPresenter(this,
                TextUtils.isEmpty(routerUrl) ? modelUrl : routerUrl
                , resourceId, resourceName, resourcePrice, resourceLock, subject, audioId, examType);
    }

    @Override
    public void finishActivity(String msg) {
        LoadingDialogUtils.getInstance().dismissDialog();
        ToastUtil.showToastShort(BcmptInitor.context, msg);
        finishActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

}
