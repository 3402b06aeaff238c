/*
 * Sets up a WebView subclass for in-app pages and turns mouse input into plain touch input. Every
 * constructor runs init, which does the following: hides scroll bars, swallows long presses,
 * applies file, JavaScript, zoom, media and mixed-content settings, supplies a fallback video
 * poster and logs which kernel is active. dispatchTouchEvent and onGenericMotionEvent share
 * downEventTime and upEventTime. As a result, a mouse press or release that reaches both paths
 * becomes only one synthetic touch DOWN or UP.
 */
package com.garrora.xol.base.business.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.OnlineSettingUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseWebView extends WebView {
    public static final String TAG = "BaseWebView";
    /**
     * Holds the down time of the gesture whose synthetic DOWN was last dispatched; an event with a
     * matching value is a duplicate from the other input path.
     */
    long downEventTime = 0;
    long upEventTime = 0;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Returning true marks every long press as handled, so no further long-click handling
        // runs.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setLongClickable(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        // Each helper runs after the explicit setter before it, so any value the helper applies is
        // the one that remains.
        OnlineSettingUtil.setAUAFU(getSettings());
        getSettings().setJavaScriptEnabled(false);
        OnlineSettingUtil.setJE(getSettings());
        getSettings().setAllowFileAccess(true);
        getSettings().setSupportZoom(false);
        getSettings().setTextZoom(100);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the engine's own default poster is null, the bundled loading drawable is
                // returned instead.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(OnlineApplication.APPLICATION.getResources(), R.drawable.ic_loading_img);
                }
                return super.getDefaultVideoPoster();
            }
        });
        // 允许视频无需用户手势即可播放
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets secure pages load some insecure subresources instead of
            // blocking all of them.
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            getSettings().setBlockNetworkImage(false);
        }

        // Remote debugging of page contents is turned on in every environment except release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Constant.ENV != Constant.Env.RELEASE) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The kernel probe exists only for logging, so any exception here is ignored and
        // construction still completes.
        try {
            if (getX5WebViewExtension() != null) {
                LogUtil.e(TAG, this.getClass().getSimpleName() + " 当前是x5内核, version = " + getX5Version(getContext()));
                aliyunLog(getClass().getSimpleName(), " 当前是x5内核, version = " + getX5Version(getContext()));
            } else {
                LogUtil.e(TAG, this.getClass().getSimpleName() + " 当前是系统内核");
                aliyunLog(getClass().getSimpleName(), " 当前是系统内核");
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public int getX5Version(Context context) {
        return QbSdk.getTbsVersion(context);
    }

    @Override
    public void destroy() {
        // The view detaches itself from its parent before super.destroy runs; the cast assumes
        // that the parent is a ViewGroup.
        ViewParent parent = getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    public void release() {
        // Clears back-forward history and, because the argument is true, disk cache files as well;
        // the view itself is not destroyed.
        clearHistory();
        clearCache(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only events whose first pointer is a mouse are rewritten; events from touch and stylus
        // go straight to super.
        if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // This obtain overload builds a single-pointer event with an unknown tool type and
                // no buttons, so the recursive dispatch takes the super path instead of coming
                // back here.
                MotionEvent move = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        MotionEvent.ACTION_MOVE, event.getX(), event.getY(), 0);
                dispatchTouchEvent(move);
                move.recycle();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Example: an UP with downTime 5000 is forwarded and 5000 is stored. A later UP or
                // HOVER_ENTER that also carries downTime 5000 is then swallowed.
                if (upEventTime == event.getDownTime()) {
                    return true;
                }
                upEventTime = event.getDownTime();
                MotionEvent up = MotionEvent.obtain(event.getDownTime(),
                        event.getEventTime(), MotionEvent.ACTION_UP,
                        event.getX(), event.getY(), 0);
                dispatchTouchEvent(up);
                up.recycle();
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only primary-button presses become touch DOWNs; right or middle clicks keep
                // their mouse form and reach super unchanged.
                if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                    if (downEventTime == event.getDownTime()) {
                        return true;
                    }
                    downEventTime = event.getDownTime();
                    MotionEvent down = MotionEvent.obtain(event.getDownTime(),
                            event.getEventTime(), MotionEvent.ACTION_DOWN, event.getX(),
                            event.getY(), 0);
                    dispatchTouchEvent(down);
                    down.recycle();
                } else {
                    return super.dispatchTouchEvent(event);
                }
            } else {
                return super.dispatchTouchEvent(event);
            }
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Mouse input that does not pass through dispatchTouchEvent arrives here as hover events,
        // which are mapped to touch actions using the same down/up bookkeeping.
        boolean isMouseSource = (event.getSource() & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE;
        if (isMouseSource) {
            MotionEvent motionEvent = null;
            // HOVER_ENTER counts as a release, and HOVER_EXIT with the primary button held counts
            // as a press. For a given down time, whichever path reports first sends the touch
            // event, and the other path is ignored.
            if (MotionEvent.ACTION_HOVER_ENTER == event.getAction()) {
                if (upEventTime == event.getDownTime()) {
                    return true;
                }
                upEventTime = event.getDownTime();
                motionEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_UP, event.getX(), event.getY(), 0);
            } else if (MotionEvent.ACTION_HOVER_EXIT == event.getAction()) {
                if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                    if (downEventTime == event.getDownTime()) {
                        return true;
                    }
                    downEventTime = event.getDownTime();
                    motionEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_DOWN, event.getX(), event.getY(), 0);
                }
            } else if (MotionEvent.ACTION_HOVER_MOVE == event.getAction()) {
                motionEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_MOVE, event.getX(), event.getY(), 0);
            }
            if (motionEvent != null) {
                dispatchTouchEvent(motionEvent);
                motionEvent.recycle();
            }
            // Every mouse-source generic event is reported as handled, including scroll and any
            // action that produced no copy, so super never receives them.
            return true;
        } else {
            return super.onGenericMotionEvent(event);
        }
    }

    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
