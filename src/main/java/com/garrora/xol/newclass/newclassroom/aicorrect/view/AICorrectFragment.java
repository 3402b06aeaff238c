/*
 * Shows an AI correction result page in a web view and feeds it the correction data. setData takes
 * the first result page URL, loads it with teacher, student, role and timestamp parameters
 * appended, and fetches the result for the interaction id. The page signals readiness through
 * getCompositionGradeResult while the fetch stores correctData. Whichever finishes second pushes
 * the data into the page, so the order does not matter. The web view exists only after
 * onCreateView, and initView does not load the stored URL, so setData must come after view
 * creation.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.view.TransactionFragment;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.aicorrect.model.AICorrectNetWorkLogic;
import com.garrora.xol.newclass.newclassroom.aicorrect.presenter.AICorrectPresenter;
import com.garrora.xol.newclass.newclassroom.aicorrect.presenter.IAICorrectPresenter;
import com.garrora.xol.newclass.newclassroom.aicorrect.widget.AICorrectWebView;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.net.URLEncoder;

//ai校正
public class AICorrectFragment extends TransactionFragment<IAICorrectPresenter>
        implements IAICorrectFragment{
    private View mRootView;
    private AICorrectWebView webView;
    private String url = "";
    private static final String TAG = "AICorrectFragment";
    private SubjectItem   data;
    /**
     * Together with correctData, this lets either the page callback or the fetch callback deliver
     * the result.
     */
    private boolean isReady = false;
    private String interactionId;
    private String correctData;

    /**
     * Loads immediately if the web view exists; otherwise the URL is only stored.
     */
    public void setUrl(String url){
        LogUtil.d(TAG, "setUrl " + url);
        this.url = url;
        loadUrl();
    }

    public void setData(SubjectItem data){
        // Null data changes nothing and starts no fetch.
        if(data == null){
            return;
        }
        this.data = data;
        this.interactionId = data.getInteractionId();

        String[] generalResultPageUrl = data.getResultPageUrl();
        // Only the first URL is used. With none, the previous URL is kept, but the fetch still
        // runs.
        if(generalResultPageUrl != null && generalResultPageUrl.length > 0){
            this.url = generalResultPageUrl[0];
            setUrl(url);
        }

        getAICorrectNetWorkInfo();
    }

    private void loadUrl(){
        if(webView == null){
            return;
        }
        try {

            // Any exception from building the URL lands in the catch, so nothing loads and nothing
            // is logged. concatUrl runs twice, so the logged URL carries a later timestamp than
            // the loaded one.
            webView.loadUrl(concatUrl(url));

            aLiYun("onSubmitClick", "url== " + concatUrl(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView needs mRootView, so it must run after inflation.
        mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_ai_correct, container, false);
        initView();
        return mRootView;
    }

    private void initView(){
        webView = (AICorrectWebView) mRootView.findViewById(R.id.web_ai_correct);
        // 2: mixed content compatibility mode
        webView.getSettings().setMixedContentMode(2);
        webView.getSettings().setBlockNetworkImage(false);

        // The close button removes this fragment.
        mRootView.findViewById(R.id.tv_close).setOnClickListener((v)->{
            MethodAgent.onViewClicked(v);
            removeFragment();
        });

        aLiYun("initView", "start");

        try{
            webView.setWebViewClient(new BridgeWebViewClient(webView){
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    LogUtil.d(TAG, "onReceivedError " + (webView == null ? "" : webView.getUrl()));
                }
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    LogUtil.d(TAG, "onReceivedSslError " + (webView == null ? "" : webView.getUrl()) + " SslError " + (sslError != null ? sslError.toString(): ""));
                }


            });
            webView.setAiCorrectActionListener(new AICorrectWebView.AICorrectActionListener(){

                @Override
                public void onLoadSuccess() {
                    // Makes the root fully opaque once the page reports loaded, then sends an
                    // empty user config.
                    mRootView.setAlpha(1f);
                    webView.setUserConfig("");
                }

                @Override
                public void getCompositionGradeResult() {
                    // The page asks for the result; if the fetch already succeeded, it is pushed
                    // now, otherwise onSuccess pushes it later.
                    isReady = true;
                    if(correctData != null){
                        webView.setCompositionGradeResult(correctData);
                    }
                }

                @Override
                public void viewLagerImage(int index) {
                    // Publishes the tapped image index on the "ai_correct_showimage_event" channel
                    // for another component to handle.
                    LiveDataBus.get().with("ai_correct_showimage_event").setValue(index);
                }

            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is created on each attach. onDetach removes it with the static
        // removeListener.
        if (onSoftKeyBoardChangeListener==null) {
            onSoftKeyBoardChangeListener=new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    // From Android S on, showing the keyboard does not move the view. Below it,
                    // the shift is 150 minus the height, e.g. height 800 gives translationY -650.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        webView.setTranslationY(-height+ 150);
                    }
                }
                @Override
                public void keyBoardHide(int height) {
                    webView.setTranslationY(0);
                }
            };
            SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // removeListener takes no argument; it is static and clears whatever listener
        // SoftKeyBoardListener holds.
        SoftKeyBoardListener.removeListener();
        onSoftKeyBoardChangeListener = null;
    }

    @Override
    protected IAICorrectPresenter createPresenter() {
        return new AICorrectPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the URL so a reused instance does not reload the old page.
        this.url = "";
    }

    /**
     * Appends "?" directly, so url must not already have a query. Result:
     * url?lecturerName=..&tutorName=..&stuName=..&role=student&timestamp=<ms>. The "" prefix turns
     * null teacher names into the text "null". A null userName makes URLEncoder throw. The
     * timestamp makes each load a distinct URL.
     */
    private String concatUrl(String url)throws Exception{
        // Example: url "u", lecturer "A", tutor null, student "S" gives
        // u?lecturerName=A&tutorName=null&stuName=S&role=student&timestamp=<ms>.
        StringBuilder sb=new StringBuilder();
        sb.append(url);
        sb.append("?lecturerName=").append(URLEncoder.encode("" + AppGlobal.getInstance().getmTeacherInfo().lecturerName, "utf-8"));
        sb.append("&tutorName=").append(URLEncoder.encode("" + AppGlobal.getInstance().getmTeacherInfo().tutorName, "utf-8"));
        sb.append("&stuName=").append(URLEncoder.encode(AppGlobal.getInstance().getUserInfo().userName, "utf-8"));
        sb.append("&").append("role=student");
        sb.append("&").append("timestamp=").append(System.currentTimeMillis());
        return sb.toString();
    }

    private void aLiYun(String info1, String info2) {
        AliyunLogManager.logger().addMainModule(TAG).addSubModule(info1).addObjContent(info2).log();
    }

    private void getAICorrectNetWorkInfo(){
        // Errors are ignored: correctData stays null and the page never receives a result.
        AICorrectNetWorkLogic.getAICorrectNetWorkInfo(interactionId, new AICorrectNetWorkLogic.AiCorrectResultNetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                correctData = result;
                if(isReady){
                    webView.setCompositionGradeResult(correctData);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
