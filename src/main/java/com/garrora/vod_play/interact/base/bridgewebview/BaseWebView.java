/*
 * Builds a WebView on the Tencent smtt SDK. Every constructor runs init, which hides scroll bars,
 * applies settings, installs a chrome client with a fallback video poster, allows media playback
 * without a user gesture, and enables contents debugging outside the release environment. Mouse
 * input is rewritten as plain touch events: dispatchTouchEvent converts mouse move, up and
 * primary-button down, and onGenericMotionEvent converts hover enter, exit and move. Both paths
 * share downEventTime and upEventTime to drop a second down or up for a downTime already
 * forwarded.
 */
package com.garrora.vod_play.interact.base.bridgewebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.vod_play.interact.base.utils.OnlineSettingUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("NewApi")
public class BaseWebView extends WebView {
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

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        getSettings().setAllowFileAccessFromFileURLs(false);
        OnlineSettingUtil.setAUAFU(getSettings());

        getSettings().setJavaScriptEnabled(false);
        OnlineSettingUtil.setJE(getSettings());

        getSettings().setAllowFileAccess(true);
        WebChromeClient wvcc = new WebChromeClient(){
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to the app's loading drawable only when the default poster is null;
                // otherwise the default poster is returned.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(PlayGlobal.application.getResources(), R.drawable.ic_loading_img);
                }
                return super.getDefaultVideoPoster();
            }
        };
        setWebChromeClient(wvcc);
        getSettings().setMediaPlaybackRequiresUserGesture(false);


        // setWebContentsDebuggingEnabled is static, so enabling it here affects every WebView of
        // this SDK in the process, not just this one.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT && PlayGlobal.env != PlayGlobal.Env.RELEASE) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void destroy() {
        // The view is detached from its parent and its children are removed before super.destroy
        // runs. The cast assumes the parent is a ViewGroup.
        ViewParent viewParent = getParent();
        if(viewParent != null) {
            ((ViewGroup)viewParent).removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    /**
     * Clears history and cache, with true including disk files, but does not destroy the view, so
     * it stays usable afterwards.
     */
    public void release(){
        clearHistory();
        clearCache(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. Synthetic events from the six-argument
        // obtain carry no mouse tool type, so the recursive dispatch takes the else branch to
        // super instead of looping.
        if(event.getToolType(0) == 3){//鼠标
            if(event.getAction()==MotionEvent.ACTION_MOVE){
                MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),MotionEvent.ACTION_MOVE,event.getX(),event.getY(),0);
                dispatchTouchEvent(e);
                e.recycle();
            }else if(event.getAction()== MotionEvent.ACTION_UP) {
                // A matching downTime means an up for this gesture was already forwarded, possibly
                // by onGenericMotionEvent, so this one is swallowed.
                if(upEventTime == event.getDownTime()){
                    return true;
                }
                upEventTime = event.getDownTime();
                MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),MotionEvent.ACTION_UP,event.getX(),event.getY(),0);
                dispatchTouchEvent(e);
                e.recycle();
            }else if(event.getAction()==MotionEvent.ACTION_DOWN && event.getButtonState() == MotionEvent.BUTTON_PRIMARY){
                if(downEventTime == event.getDownTime()){
                    return true;
                }
                downEventTime = event.getDownTime();
                MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),MotionEvent.ACTION_DOWN,event.getX(),event.getY(),0);
                dispatchTouchEvent(e);
                e.recycle();
            }else {
                return super.dispatchTouchEvent(event);
            }
            // The original mouse event is reported as consumed regardless of how the synthetic one
            // was handled.
            return true;
        }else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Hover enter becomes a touch up and hover exit with the primary button becomes a touch
        // down. Each is checked against the same timestamps as dispatchTouchEvent, so a gesture is
        // forwarded once.
        if ((event.getSource() & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE) {
            MotionEvent e = null;
            if(MotionEvent.ACTION_HOVER_ENTER == event.getAction()) {
                if(upEventTime == event.getDownTime()){
                    return true;
                }
                upEventTime = event.getDownTime();
                e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),MotionEvent.ACTION_UP,event.getX(),event.getY(),0);
            }else if(MotionEvent.ACTION_HOVER_EXIT == event.getAction() && event.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                if(downEventTime == event.getDownTime()){
                    return true;
                }
                downEventTime = event.getDownTime();
                e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),MotionEvent.ACTION_DOWN,event.getX(),event.getY(),0);
            }else if(MotionEvent.ACTION_HOVER_MOVE == event.getAction()) {
                e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),MotionEvent.ACTION_MOVE,event.getX(),event.getY(),0);
            }
            if (e != null) {
                dispatchTouchEvent(e);
                e.recycle();
            }
            // Every mouse generic event is consumed, including unmapped actions such as scroll, so
            // super never receives them.
            return true;
        }else {
            return super.onGenericMotionEvent(event);
        }
    }
}
