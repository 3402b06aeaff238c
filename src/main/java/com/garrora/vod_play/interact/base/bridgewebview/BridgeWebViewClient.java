package com.garrora.vod_play.interact.base.bridgewebview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.xol.base.business.webview.SafeWebViewClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends SafeWebViewClient {

    private String courseUrl = "file:///android_asset/course_new/index.html";

    /**
     * The view that receives bridge URLs and startup messages; it is fixed at construction, so one
     * client serves one view.
     */
    private BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both overloads go through overrideUrlLoading, so bridge URLs are consumed before the
        // base class sees them, on old and new API levels alike.
        if (overrideUrlLoading(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);    //拦截url,桥的功能
    }

    @TargetApi(21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (overrideUrlLoading(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);//拦截url,桥的功能
    }

    /**
     * 处理网页js请求Native相关能力协议
     */
    private boolean overrideUrlLoading(String url) {
        try {
            // If decoding fails, the raw URL is kept, so a malformed percent sequence still
            // reaches the prefix checks below.
            String decode = URLDecoder.decode(url, "UTF-8");
            url = decode;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (url.startsWith("yy://return/")) { // 如果是返回数据
            LogUtil.d("overrideUrlLoading","BridgeUtil.YY_RETURN_DATA  "+url);
            webView.handlerReturnData(url);
            return true;
        } else if (url.startsWith("yy://")) {
            LogUtil.d("overrideUrlLoading","BridgeUtil.YY_OVERRIDE_SCHEMA  "+url);
            webView.flushMessageQueue();
            return true;
        }
        // A non-bridge URL returns false, so the caller falls through to the base class.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        aLiYunLog("onPageStarted","start load url "+url);
    }

    @TargetApi(23)
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The bridge is set up after the base callback, so each finished page load injects the
        // script again.
        doPageFinish();
        aLiYunLog("onPageFinished","finish load url "+url + " progress "+(view == null?0:view.getProgress()));
    }

    @TargetApi(21)
    @Override
    public void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
    }

    @TargetApi(23)
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);

    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        aLiYunLog("onReceivedError","start load url "+(view==null?"":view.toString()) + " request "+(request== null?"":request.toString())+ " error "+(error==null?"":error.toString()));
    }

    /**
     * 注入桥接js，并派发启动时缓存的消息
     */
    public void doPageFinish() {

        // The script is loaded before queued messages are dispatched, so the page side of the
        // bridge exists when they arrive.
        BridgeUtil.webViewLoadLocalJs(webView, "WebViewJavascriptBridge.js");
        if (webView.getStartupMessage() != null) {
            for (Message m : webView.getStartupMessage()) {
                webView.dispatchMessage(m);
            }
            // Clearing the queue means later page finishes dispatch nothing again, and the timing
            // report here runs only on the finish that had a queue.
            webView.setStartupMessage(null);
            showLog(webView,"finish");
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        showLog(view,"Error");
        aLiYunLog("onReceivedError","errorCode:"+errorCode+" ,description:"+description+" failingUrl "+failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        showLog(view,"SslError");
        aLiYunLog("onReceivedSslError",error!=null?error.toString():null);
    }

    @TargetApi(23)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        aLiYunLog("onReceivedHttpError","view "+ view + " request "+ (request == null?"": request.getUrl())+ "errorResponse "+(errorResponse == null?"":errorResponse.getEncoding()));
    }

    /**
     * Builds a script that defines showAlert. It reads performance.timing, derives intervals such
     * as dns = domainLookupEnd - domainLookupStart, and passes the state label followed by those
     * figures to aliyun.callAndroidMethod.
     */
    private void showLog(WebView webView,String state){
        String S2 = "aliyun.callAndroidMethod('";
        String s112 = "'+toast);}";
        String channelShowMethod = "javascript:" +"function showAlert() {" +
                "var timing = performance.timing;" +
                "var whiteTime =  timing.loadEventStart;" +
                "var pageloadtime = timing.loadEventStart - timing.navigationStart;" +
                "var dns = timing.domainLookupEnd - timing.domainLookupStart;" +
                "var tcp = timing.connectEnd - timing.connectStart;" +
                "var ttfb = timing.responseStart - timing.navigationStart;" +
                "var tcpFinish = timing.connectEnd - timing.navigationStart;" +
                "var domLodingStart = timing.domLoading - timing.navigationStart;" +
                "var processing= timing.domComplete - timing.domLoading;" +
                "var toast =  \" pageloadtime = \" + pageloadtime + \" dns = \" + dns + \" tcp = \" + tcp + \" ttfb = \" + ttfb + \" tcpFinish = \" + tcpFinish+\" domLodingStart = \" + domLodingStart+\"processing = \" + processing;" + S2 + state + s112;

        // The definition is loaded before the call so that showAlert exists when the second script
        // runs.
        webView.loadUrl(channelShowMethod);
        webView.loadUrl("javascript:showAlert()");
    }

    @TargetApi(26)
    @Override
    public boolean onRenderProcessGone(WebView view, WebViewClient.RenderProcessGoneDetail detail) {
        // Below API 26 the event is left unhandled and false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        } else {
            super.onRenderProcessGone(view, detail);
            // 是否是由于渲染进程崩溃导致的onRenderProcessGone调用。
            if (!detail.didCrash()) {
                // A non-crash exit means the system reclaimed the renderer. The dead view is
                // detached and destroyed, a new BridgeWebView is added to the same parent with the
                // old layout params, and the saved URL is reloaded; true marks the loss as
                // handled.
                Log.e("MY_APP", "System killed the WebView rendering process " +
                        "to reclaim memory. Recreating...");
                // 在这里需要将已经销毁的WebView从视图结构中移除。
                String url = view.getUrl();
                ViewGroup viewGroup = (ViewGroup)view.getParent();
                viewGroup.removeView(view);
                view.destroy();
                // 创建新的WebView并重新加载原url
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                BridgeWebView bridgeWebView = new BridgeWebView(viewGroup.getContext());
                viewGroup.addView(bridgeWebView, lp);
                bridgeWebView.loadUrl(url);
                return true;
            } else {
                Log.e("MY_APP", "The WebView rendering process crashed!");
                // Returning false for a real crash leaves the platform's default handling in
                // place.
                return false;
            }
        }
    }

    private void aLiYunLog(String methodName,String msg){
        ClassLogUtil.log("BridgeWebViewClient",methodName,msg);
    }
}
