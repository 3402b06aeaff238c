/*
 * A bridge web view for the composition-grading page that sets itself up and wires both directions
 * of the JS bridge. Every constructor runs initView, which configures settings and registers an
 * AICorrectHandler for two route names. Messages from the page reach the host only through the
 * listener given to setAiCorrectActionListener. Until that listener is set, they are logged but
 * not forwarded. The host pushes data to the page with setUserConfig and
 * setCompositionGradeResult. Each sends a {"name", "data"} JSON object on the
 * subjectiveCompositionResultH5 route and ignores the page's reply.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.DensityUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class AICorrectWebView extends BridgeWebView {


    /**
     * Null until setAiCorrectActionListener is called, and read by each handler on every incoming
     * message.
     */
    private AICorrectActionListener mAiCorrectActionListener;

    public AICorrectWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AICorrectWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public AICorrectWebView(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        // Keeps the view at least one screen tall whatever the page content measures.
        setMinimumHeight(DensityUtil.getScreenHeight(getContext()));
        // Pages and resources are fetched from the network each time instead of from the WebView
        // cache.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgentString = getSettings().getUserAgentString();
        // Appends "; android" to the default user agent, which the page can read from
        // navigator.userAgent.
        getSettings().setUserAgentString(userAgentString + "; android");
        //WebSettings存储相关的操作
        getSettings().setDomStorageEnabled(true);
        //获取网络图片
        getSettings().setBlockNetworkImage(false);
        //允许JS自动打开窗口
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //是否自动加载图片
        getSettings().setLoadsImagesAutomatically(true);
        // Each call builds a separate AICorrectHandler bound to that route name.
        registerAiCorrectHandler(AICorrectHandler.subjectiveCompositionResultH5);
        registerAiCorrectHandler(AICorrectHandler.H5_IMAGE_PREVIEW_OPEN);
    }

    public void registerAiCorrectHandler(String route) {
        registerHandler(route, new AICorrectHandler(route,this));
    }

    public void setAiCorrectActionListener(AICorrectActionListener aiCorrectActionListener) {
        mAiCorrectActionListener = aiCorrectActionListener;
    }

    public AICorrectWebView.AICorrectActionListener getAiCorrectListener(){
        return mAiCorrectActionListener;
    }

    /**
     * Sends {"name":"setCompositionGradeResult","data":object}. A JSONException from put, for
     * example for a non-finite double, is rethrown unchecked to the caller.
     */
    public void setCompositionGradeResult(Object object)  {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name","setCompositionGradeResult");
            jsonObject.put("data",object);
            callHandler(AICorrectHandler.subjectiveCompositionResultH5, jsonObject, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Always sends {"name":"setUserConfig","data":{"ext":["clientImagePreview"]}} on the
     * subjectiveCompositionResultH5 route.
     */
    public void setUserConfig(Object object)  {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name","setUserConfig");

            JSONObject json = new JSONObject();
            JSONArray ext = new JSONArray();
            ext.put("clientImagePreview");
            json.put("ext",ext);
            jsonObject.put("data",json);
            callHandler(AICorrectHandler.subjectiveCompositionResultH5, jsonObject, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
            // Logged only after callHandler returns without throwing.
            aLiYun(AICorrectHandler.subjectiveCompositionResultH5,"setUserConfig");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    private void aLiYun(String event, String content) {
        AliyunLogManager.logger()
                .addMainModule("AICorrectFragment")
                .addSubModule(event)
                .addObjContent(content)
                .log();
    }
    /**
     * Called by AICorrectHandler: onLoadSuccess for a getUserConfig message,
     * getCompositionGradeResult for that name, and viewLagerImage with the parsed index, which
     * defaults to 0.
     */
    public interface AICorrectActionListener  {
        void onLoadSuccess();

        void getCompositionGradeResult();

        void viewLagerImage(int index);
    }
}
