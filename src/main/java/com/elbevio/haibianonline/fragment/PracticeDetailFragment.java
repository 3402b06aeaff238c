/*
 * Base fragment for practice question pages shown in a Tencent WebView with pull-to-refresh,
 * talking to the page through JavaScript in both directions. Arguments carry the url, uuid,
 * practice status and question type, and onCreate reads them. onViewCreated then calls the
 * subclass's initWebView, which must assign webView, webProgress and ptrFrameLayout before
 * setWebView and initPtrRefreshLayout use them. Native code calls functions under $.practice on
 * the page, and the page calls back through JsInterface to hand answers to the activity and voice
 * text to the subclass. Question type 4 watches for the soft keyboard and blurs inputs on pause,
 * and type 9 tracks finger drag to decide when refresh is allowed.
 */
package com.elbevio.haibianonline.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.bean.practice.PracticeAnswerBean;
import com.garrora.app.seaside.util.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.haibianonline.activity.practice.PracticeDetailActivity;
import com.elbevio.haibianonline.web.WebViewHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

@SuppressWarnings("ALL")
@NBSInstrumented
public abstract class PracticeDetailFragment extends BaseFragment {

    protected String url;
    protected String uuid;
    protected int practiceStatus;
    public int questionType;

    protected WebView webView;
    protected ProgressBar webProgress;
    protected PtrFrameLayout ptrFrameLayout;

    public PracticeDetailFragment() {
    }

    /**
     * Passes an empty uuid and zero status and type, so isShowMeAnswer is false and neither
     * type-specific path runs.
     */
    public PracticeDetailFragment(String url) {
        this(url, "", 0, 0);
    }

    /**
     * Values travel in the arguments bundle, so they are read back in onCreate even when the
     * fragment is recreated through the no-argument constructor.
     */
    public PracticeDetailFragment(String url, String uuid, int practiceStatus, int questionType) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("uuid", uuid);
        bundle.putInt("practiceStatus", practiceStatus);
        bundle.putInt("questionType", questionType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataArgument();
    }

    private void initDataArgument() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: null url and uuid, and zero status and
        // type.
        if (null == bundle) {
            return;
        }
        url = bundle.getString("url");
        uuid = bundle.getString("uuid");
        practiceStatus = bundle.getInt("practiceStatus");
        questionType = bundle.getInt("questionType");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initWebView assigns the views that setWebView and initPtrRefreshLayout
        // use, and setWebView loads the url read in onCreate.
        initWebView();
        setWebView();
        initPtrRefreshLayout();
        if (questionType == 4) {
            setInputListener();
        }
    }

    private void initPtrRefreshLayout() {
        MaterialHeader mMaterialHeader = new MaterialHeader(context);
        mMaterialHeader.setColorSchemeColors(new int[]{Color.BLACK});
        mMaterialHeader.setLayoutParams(new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT));
        mMaterialHeader.setPadding(0, AndroidScreenUtil.dip2px(context, 10), 0, 0);
        mMaterialHeader.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.setHeaderView(mMaterialHeader);
        ptrFrameLayout.addPtrUIHandler(mMaterialHeader);
        ptrFrameLayout.setPinContent(true);
        ptrFrameLayout.setDurationToClose(100);

        // 题型 9：记录手指拖动的累计距离
        if (questionType == 9) {
            // The listener returns false so the WebView still handles every event; it only records
            // movement.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            pointY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // scrollY accumulates vertical finger travel. For example, down at
                            // y=300, then moves to 340 and 320, add +40 and -20, a total of 20; a
                            // positive total means the finger moved down overall.
                            scrollY += (event.getY() - pointY);
                            pointY = event.getY();
                            break;
                    }
                    return false;
                }
            });
        }

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (questionType == 9) {
                    // For type 9 the page's own scroll offset is not consulted; refresh is allowed
                    // while the accumulated drag is zero or downward.
                    return scrollY >= 0;
                }
                return webView.getWebScrollY() == 0; // 网页在顶部时才可下拉刷新
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The drag total is reset so tracking restarts from zero after the reload.
                scrollY = 0;
                webView.reload(); // 刷新时重载数据
                // The refresh header is closed after a fixed 500 ms, without waiting for the page
                // to finish loading.
                ptrFrameLayout.postDelayed(new Runnable() {
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 500);
            }
        });
    }

    private void setWebView() {
        WebViewHelper.init(getActivity(), webView, new WebViewHelper.ReloadCallback() {
            @Override
            public void reload() {
                // The reload request is posted to the handler as message 2001, which loads the
                // original url again.
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewHelper.ProgressCallback() {
            @Override
            public void hideProgressBar(boolean hide, int newProgress) {
                // initWebView may leave webProgress null, in which case progress updates are
                // ignored.
                if (null == webProgress) {
                    return;
                }
                if (hide) {
                    if (webProgress.getVisibility() != View.GONE)
                        webProgress.setVisibility(View.GONE);
                } else {
                    if (webProgress.getVisibility() != View.VISIBLE)
                        webProgress.setVisibility(View.VISIBLE);
                    webProgress.setProgress(newProgress);
                }
            }
        }, true, new WebViewHelper.LoadFinishCallback() {
            @Override
            public void onLoadFinish() {
                // After each load, pages with practice status 1 (except type 9) are asked to show
                // the answer.
                if (isShowMeAnswer()) {
                    // evaluateJavascript is used from API 19 (KitKat) on; older versions fall back
                    // to loading a javascript: url.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript("javascript:$.practice.client.showMeAnswer();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });

                    } else {
                        webView.loadUrl("javascript:$.practice.client.showMeAnswer();");
                    }
                }
            }
        }
        );

        // Page scripts reach JsInterface under the name JavaScriptInterface; it is registered
        // before loadUrl, so the first load can already call it.
        webView.addJavascriptInterface(new JsInterface(context), "JavaScriptInterface");
        webView.loadUrl(url);
    }

    private BaseHandler<PracticeDetailFragment> handler = new BaseHandler<PracticeDetailFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 2001:
                    webView.loadUrl(url);
                    break;
            }
        }
    };

    protected abstract void initWebView();

    /**
     * Examples: status 1 with type 4 gives true, while status 1 with type 9, or status 0 with any
     * type, gives false.
     */
    protected boolean isShowMeAnswer() {
        return practiceStatus == 1 && questionType != 9 ? true : false;
    }

    public void addUrlToWeb(String type, String url) {
        addUrlToWeb(type, url, "");
    }

    /**
     * Gson turns the bean into a JSON object with keys type, url and voiceResult, which is placed
     * directly as the argument of setMediaUrl; the two-argument overload passes an empty text.
     */
    public void addUrlToWeb(String type, String url, String text) {
        MediaBean bean = new MediaBean(type, url, text);
        Gson gson = new Gson();
        String jsonString = gson.toJson(bean);
        String imgUrlArray = "javascript:$.practice.client.setMediaUrl(" + jsonString + ");";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(imgUrlArray, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });

        } else {
            webView.loadUrl(imgUrlArray);
        }
    }

    @NBSInstrumented
    public class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        /**
         * Empty strings and the literal "undefined" sent by the page are ignored.
         */
        @JavascriptInterface
        public void nativeSetAnswer(String strAnswer) {
            LogUtil.i(strAnswer);

            if (TextUtils.isEmpty(strAnswer) || "undefined".equals(strAnswer)) {
                return;
            }

            Gson gson = new Gson();
            // The parsed answer goes to the host, which must be a PracticeDetailActivity because
            // mContext is cast to it.
            PracticeAnswerBean bean=gson.fromJson(strAnswer,PracticeAnswerBean.class);
            ((PracticeDetailActivity) mContext).setAnswer(bean);
        }

        @JavascriptInterface
        public void nativeSetVoiceText(String strAnswer) {
            Log.i("uuid:", uuid);
            // Forwards the text to getVoiceTextFromJs so subclasses can handle it.
            getVoiceTextFromJs(strAnswer);
        }

        @JavascriptInterface
        public String nativeGetAnswer(String answer) {
            Log.i("uuid:", answer);
            // Always returns an empty string; the argument is only logged.
            return "";
        }

        @JavascriptInterface
        public void nativeOpenVoice(String strAnswer) {
            LogUtil.i("uuid:" + strAnswer);
        }
    }

    /**
     * Empty hook that subclasses override to receive voice text sent by the page.
     */
    public void getVoiceTextFromJs(String voiceText) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // webView is null if the view was never created. Otherwise the page's media is stopped
        // and, for type 4, its inputs are blurred.
        if (null != webView) {
            //停止媒体播放
            webView.loadUrl("javascript:$.practice.media.stop();");
            makeWebviewInputLostFocus();
        }
    }

    @Override
    public void onDestroyView() {
        // Both keyboard listeners are removed from the content view's observer so they do not
        // outlive this view; inputRootView is set only by setInputListener.
        if (null != inputRootView) {
            inputRootView.getViewTreeObserver().removeGlobalOnLayoutListener(contentHeightListener);
            inputRootView.getViewTreeObserver().removeGlobalOnLayoutListener(visibleFrameListener);
            inputRootView = null;
        }
        super.onDestroyView();
    }

    private void clearCache() {
        webView.loadUrl("javascript:$.practice.client.clearLocalStorage()");
    }


    /**
     * JSON payload for setMediaUrl; Gson writes its three fields under their own names.
     */
    public static class MediaBean {
        private String type;
        private String url;
        private String voiceResult;

        public MediaBean(String type, String url, String voiceResult) {
            this.type = type;
            this.url = url;
            this.voiceResult = voiceResult;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVoiceResult() {
            return voiceResult;
        }

        public void setVoiceResult(String voiceResult) {
            this.voiceResult = voiceResult;
        }
    }

    public void makeWebviewInputLostFocus() {
        if (questionType == 4) {
            webView.loadUrl("javascript:$('input').blur();");
        }
    }

    /**
     * pointY holds the last touch y; scrollY is the running drag total that the type 9 refresh
     * check reads.
     */
    private float pointY = 0;
    public float scrollY = 0;

    /**
     * Either keyboard listener sets this to true, and nothing in this class sets it back to false.
     */
    public boolean hasInputed = false;

    private View inputRootView;
    private ViewTreeObserver.OnGlobalLayoutListener contentHeightListener;
    private ViewTreeObserver.OnGlobalLayoutListener visibleFrameListener;

    public void setInputListener() {
        // Listens on the activity's content view, so layout changes anywhere in the window trigger
        // both checks.
        final View activityRootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        inputRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(contentHeightListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // First check: the root view is more than 100 px taller than the content view.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > 100) {
                    hasInputed = true;
                }
            }
        });

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(visibleFrameListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                activityRootView.getWindowVisibleDisplayFrame(r);

                // Second check: for example, with a root height of 2000 px and a visible frame
                // bottom of 1200, the difference is 800, above 15% (300), so hasInputed becomes
                // true.
                int heightDiff = activityRootView.getRootView().getHeight() - r.bottom;
                // if more than 15% of the screen, its probably a keyboard...
                if (heightDiff > activityRootView.getRootView().getHeight() * 0.15) {
                    hasInputed = true;
                }
            }
        });
    }

}
