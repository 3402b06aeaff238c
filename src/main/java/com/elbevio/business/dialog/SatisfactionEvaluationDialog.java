/*
 * A bottom-anchored dialog that hosts an XesSecurityWebView and loads the satisfaction H5 page for
 * one evaluation. evaluationId and source are read when initView runs. initView extends the web
 * view's user agent, registers the JS bridge handlers and page callbacks, wires the close and
 * space views to dismiss, then loads the URL. The bridge handlers answer page requests for the
 * user token and device-info JSON, or dismiss and route to the native feedback page. The loading
 * view is hidden once the page finishes or fails.
 */
package com.elbevio.business.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackerjssdk.TrackerJsTool;
import com.garrora.xes.app.web.WebUtils;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.Business;
import com.elbevio.business.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SatisfactionEvaluationDialog extends BaseDialog {

    /**
     * Read only by initView to build the URL; a null or empty source leaves the source parameter
     * out.
     */
    private String evaluationId = null;
    private String source = null;

    /**
     * Set in initView and null-checked before each use, so a layout without webview_dialog skips
     * the web setup.
     */
    private XesSecurityWebView webView;
    private View loadingLayout;


    public SatisfactionEvaluationDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.commonbusiness_dialog_comment;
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
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public void initView() {
        View close = findViewById(R.id.img_close);
        View space = findViewById(R.id.vSpace);
        loadingLayout = findViewById(R.id.loadingLayout);
        webView = findViewById(R.id.webview_dialog);
        // Back presses and outside touches both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // These run before loadUrl, so the first request already carries the extended user agent
        // and the handlers and callbacks exist when the page starts.
        generateUA();
        registerHandler();
        registerCallback();
        if (close != null) {
            close.setOnClickListener(v -> {

                MethodAgent.onViewClicked(v);

                dismiss();
            });
        }
        // The space view dismisses like the close button. Each is optional here: a missing view is
        // simply skipped.
        if (space != null) {
            space.setOnClickListener(v -> {

                MethodAgent.onViewClicked(v);

                dismiss();
            });
        }

        if (webView != null) {
            TrackerJsTool.injectTracker(webView);
            StringBuilder stringBuilder = new StringBuilder();
            // With evaluationId 42 and source push, this gives the host followed by
            // /h5/satisfaction?evaluationId=42&source=push. A value set after initView runs does
            // not reach the URL.
            stringBuilder.append(Business.getInstance().getHost()).append("/h5/satisfaction?evaluationId=").append(evaluationId);
            if (!TextUtils.isEmpty(source)) {
                stringBuilder.append("&source=").append(source);
            }
            webView.loadUrl(stringBuilder.toString());
        }
    }

    @Override
    public List<View> getEyeProtectionView() {
        // Holds only the layout_main view, as returned by findViewById.
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.layout_main));
        return views;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setEvaluationId(String evaluationId, String source) {
        this.evaluationId = evaluationId;
        this.source = source;
    }

    /**
     * Each handler is keyed by the name the page calls. Handlers that reply do so only when a
     * callback function is given.
     */
    private void registerHandler() {
        if (webView == null) {
            return;
        }
        webView.registerHandler("getUserToken", (String data, CallBackFunction function) -> {
            if (function != null) {
                LogUtil.e("getUserToken");
                function.onCallBack(TokenUtil.getToken());
            }
        });

        // Computed once at registration, so the host in effect then is the one used.
        final String url = Business.getInstance().getHost() + "/h5/help/feedback";
        webView.registerHandler("xesApp_openNativeFeedback", (String data, CallBackFunction function) -> {
            // Dismisses first, then navigates through ARouter to the scheme manager route with the
            // feedback URL and a tracker_from extra. The page's data and callback are ignored.
            dismiss();
            ARouter.getInstance()
                    .build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", url)
                    .withString("tracker_from", "classroom")
                    .navigation();
        });

        webView.registerHandler("getUserDeviceInfo", (String data, CallBackFunction function) -> {
            if (function != null) {
                function.onCallBack(getUserDeviceInfo());
            }
        });
        // Same device values as getUserDeviceInfo, but produced by getUserSafeInfo under the keys
        // hw and SO.
        webView.registerHandler("xesApp_base_safe_getUserDeviceInfo", (String data, CallBackFunction function) -> {
            if (function != null) {
                function.onCallBack(getUserSafeInfo());
            }
        });

    }


    private void registerCallback() {
        if (webView != null) {
            webView.setCallback(new XesSecurityWebView.Callback(){

                @Override
                public void onReceivedError(int errorCode, String description, String failingUrl) {
                    // Errors and finished loads both hide the loading view, so a failed load does
                    // not leave it showing. The other callbacks are left empty.
                    loadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedTitle(String title) {

                }

                @Override
                public void finishActivity() {

                }

                @Override
                public void isSecondPage() {

                }

                @Override
                public void onPageStart() {

                }

                @Override
                public void onPageFinished() {
                    loadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void initJSMonitorX5ForWebview(WebView webView, int newProgress) {

                }

                @Override
                public void closeCloudLeaningDialog() {

                }

            });
        }

    }

    /**
     * Appends space-separated tokens to the existing user agent. An old agent X becomes X lang=..
     * deviceId=.. version=.. cityCode=.. XesApp/.., with the version name appearing twice.
     */
    private void generateUA() {
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            String oldUA = settings.getUserAgentString();
            String realLanguage = SystemUtil.getRealLanguage();
            String cityCode = XesCityUtils.getUserCity().getCityCode();

            StringBuffer userAgent = new StringBuffer(oldUA);
            userAgent.append(" lang=").append(realLanguage)
                    .append(" deviceId=").append(XesSafeSystemUtils.xesAppOnlyDv(getContext()))
                    .append(" version=").append(WebUtils.getVersionName(getContext()))
                    .append(" cityCode=").append(cityCode)
                    .append(" XesApp/").append(WebUtils.getVersionName(getContext()));
            settings.setUserAgentString(userAgent.toString());
        }
    }

    /**
     * Builds JSON with hardware, OS, network, an empty other and proj_ver. A failure reading the
     * package version is caught on its own, so the other keys are still returned. A JSONException
     * stops filling, and whatever was put so far is returned.
     */
    public String getUserDeviceInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hardware",XesSafeSystemUtils.xesAppOnlySm(this.getContext()));
            jsonObject.put("OS",XesSafeSystemUtils.xesAppOnlyV(this.getContext()));
            jsonObject.put("network",XesSafeSystemUtils.xesAppOnlyNs(this.getContext()));
            jsonObject.put("other","");

            try {
                jsonObject.put("proj_ver",this.getContext().getPackageManager().getPackageInfo(this.getContext().getPackageName(), 0).versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /**
     * Same construction as getUserDeviceInfo, with the keys hw and SO in place of hardware and OS.
     */
    public String getUserSafeInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hw",XesSafeSystemUtils.xesAppOnlySm(this.getContext()));
            jsonObject.put("SO",XesSafeSystemUtils.xesAppOnlyV(this.getContext()));
            jsonObject.put("network",XesSafeSystemUtils.xesAppOnlyNs(this.getContext()));
            jsonObject.put("other","");
            try {
                jsonObject.put("proj_ver",this.getContext().getPackageManager().getPackageInfo(this.getContext().getPackageName(), 0).versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
