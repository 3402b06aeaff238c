/*
 * Shows HTML5 full-screen video for a WebView hosted in an Activity. When the page asks for a
 * custom view, the video goes into a black container added to the window's decor view, the system
 * bars are hidden and the activity turns landscape. Hiding it restores the saved UI visibility
 * flags, clears the window's fullscreen flag and returns to portrait. An optional title bar with a
 * back button overlays the video: presses on the container toggle it with one-second fades, and a
 * Handler fades it out two seconds after it appears. The back key leaves full-screen first, then
 * page history, then the activity.
 */
package com.garrora.xes.plugin.zhikang.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garrora.xes.plugin.zhikang.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class VideoWebView extends WebView {
    /**
     * Default left margin for both the back icon and the title text; setMargins takes raw pixels,
     * so it is not scaled by density.
     */
    private static final int DEFAULT_MARGIN = 20;

    /**
     * Marker searched for in the page URL when no title was set; createTitleView keeps the text
     * before it.
     */
    private static final String COM = "com";

    /**
     * Values for setTitleLocation: LEFT places the title right of the back icon, and any other
     * value, CENTER included, centers it in the bar.
     */
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    private Activity mActivity;
    private View mCustomView;
    private FrameLayout mFullContainerView;
    /**
     * One params object shared by the video view and the container, both filling their parent.
     */
    private final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Callback supplied with the shown custom view; hideCustomView tells it the view is gone.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallBack;
    /**
     * Decor view UI visibility flags captured at construction and put back when full-screen ends.
     */
    private int mSystemUiVisible;
    private boolean mIsShowTitleView = true;
    private View mTitleView;

    /**
     * Title bar height in pixels, 44 dp by default; setHeight replaces it.
     */
    private int mHeight;
    private int mTitleViewBackground;
    private int mTitleColor;
    private int mTitleSize;
    private String mTitle;
    private int mLocation = LEFT;
    private int mResourceId = -1;
    private ObjectAnimator mHideAnimator;
    private ObjectAnimator mShowAnimator;
    /**
     * Alpha the next fade-in starts from, set from the value a toggled fade-out had reached when
     * it ended or was cancelled.
     */
    private float mShowAlpha = 0;
    private int mBackMargin = DEFAULT_MARGIN;
    private int mTitleMargin = DEFAULT_MARGIN;
    /**
     * Auto-hide task, created once per Handler; hideTitleView reposts it to restart the two-second
     * delay.
     */
    private Runnable mHideRun;
    private Handler mHandler;
    /**
     * True while the title bar is shown or fading in; the container's touch handler uses it to
     * choose fade-in or fade-out.
     */
    private boolean mTitleShow = false;


    /**
     * Delegates to the two-argument constructor, so the same Activity check applies.
     */
    public VideoWebView(Context context) {
        this(context, null);
    }

    public VideoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation, window flags and the decor view all come from the Activity, so any other
        // context is rejected with IllegalArgumentException.
        if (!(context instanceof Activity))
            throw new IllegalArgumentException("context must be Activity");
        else
            mActivity = (Activity) context;
        initWebView();
    }

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!(context instanceof Activity))
            throw new IllegalArgumentException("context must be Activity");
        else
            mActivity = (Activity) context;
        initWebView();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Runs first because dip2px and the resource lookups need mActivity, which the constructor
        // has already set.
        initDefaultParam();
        WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        // Fixed at 100 percent so the system font size setting does not rescale page text.
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBuiltInZoomControls(true);
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The chrome client drives full-screen: showCustomView runs before the switch to
        // landscape, and hideCustomView before the return to portrait.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
            @Nullable
            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // Captured here, before any full-screen entry changes the flags, so hideCustomView can
        // restore them.
        if (mActivity.getWindow() != null) {
            mSystemUiVisible = mActivity.getWindow().getDecorView().getSystemUiVisibility();
        }
    }

    /**
     * 初始化默认数据
     */
    private void initDefaultParam() {
        // 44 dp in pixels, e.g. 88 at a density of 2.0 (44 × 2.0 + 0.5, truncated).
        mHeight = dip2px(44F);
        mTitleViewBackground = mActivity.getResources().getColor(R.color.COLOR_464547);
        mTitleColor = mActivity.getResources().getColor(R.color.white);
        // Text size in sp; createTitleView applies it with COMPLEX_UNIT_SP.
        mTitleSize = 14;
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second custom view, or any view when the activity has no window, is refused by
        // reporting it hidden at once, so the page's full-screen request is closed immediately.
        if (mCustomView != null || mActivity.getWindow() == null) {
            if (callback != null)
                callback.onCustomViewHidden();
            return;
        }
        // These immersive flags hide the navigation and status bars; they replace, rather than add
        // to, the flags saved in mSystemUiVisible.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // The decor view is cast to FrameLayout so the container can be added over all window
        // content.
        FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
        decor.setBackgroundColor(Color.BLACK);
        // The container checks each ACTION_DOWN to toggle the title bar, then still passes the
        // event on so the video view receives it.
        mFullContainerView = new FrameLayout(mActivity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN && mTitleView != null) {
                    if (!mTitleShow) {
                        mTitleShow = true;
                        //渐现
                        if (mHideAnimator != null)
                            mHideAnimator.cancel();
                        // Fades in from mShowAlpha rather than from 0, continuing from where the
                        // last toggled fade-out stopped.
                        mShowAnimator = ObjectAnimator.ofFloat(mTitleView, View.ALPHA, mShowAlpha, 1F);
                        mShowAnimator.setDuration(1000);
                        mShowAnimator.start();
                        //自动隐藏
                        hideTitleView();
                    } else {
                        mTitleShow = false;
                        //渐隐
                        if (mShowAnimator != null)
                            mShowAnimator.cancel();
                        mHideAnimator = ObjectAnimator.ofFloat(mTitleView, View.ALPHA, 1F, 0F);
                        mHideAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Runs both on a normal end and after cancel, so mShowAlpha holds
                                // the alpha actually reached.
                                mShowAlpha = (float) ((ObjectAnimator) animation).getAnimatedValue();
                                super.onAnimationEnd(animation);
                            }
                        });
                        mHideAnimator.setDuration(1000);
                        mHideAnimator.start();
                        // Drops the pending auto-hide so it does not start a second fade-out on a
                        // bar the press already hid.
                        if (mHideRun != null) {
                            mHandler.removeCallbacks(mHideRun);
                        }
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        mFullContainerView.setBackgroundColor(Color.BLACK);
        mFullContainerView.addView(view, FULL_SCREEN_PARAMS);

        // A title bar set through setTitleView is used as is; otherwise one is built from the
        // stored settings. It starts marked as shown, and the auto-hide timer is started.
        if (mIsShowTitleView) {
            if (mTitleView == null)
                mTitleView = createTitleView();
            mFullContainerView.addView(mTitleView);
            mTitleShow = true;
            hideTitleView();
        }
        decor.addView(mFullContainerView, FULL_SCREEN_PARAMS);
        mCustomView = view;
        setStatusBarVisibility(false);
        // Stored last; hideCustomView calls it when leaving full-screen.
        mCustomViewCallBack = callback;
    }

    private void hideCustomView() {
        // Does nothing unless a custom view is showing, so a second call returns at once.
        if (mCustomView == null)
            return;
        mActivity.getWindow().getDecorView().setSystemUiVisibility(mSystemUiVisible);
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
        decor.removeView(mFullContainerView);
        mFullContainerView = null;
        mCustomView = null;
        mCustomViewCallBack.onCustomViewHidden();
        // Dropping the title view and the Handler means the next full-screen entry builds a fresh
        // bar from the current settings and a fresh timer; a view given to setTitleView is dropped
        // too.
        mTitleView = null;
        mTitleShow = false;
        if (mHandler != null)
            mHandler.removeCallbacks(mHideRun);
        mHandler = null;
        VideoWebView.this.setVisibility(VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // With FLAG_FULLSCREEN as the mask, setFlags changes only that flag: value 0 clears it and
        // shows the status bar, and FLAG_FULLSCREEN sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mActivity.getWindow().setFlags(flag,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Builds a full-width RelativeLayout of height mHeight holding the back icon and the title
     * text, reading margins, colors, size, location, icon and title at call time.
     */
    private View createTitleView() {
        mTitleView = new RelativeLayout(mActivity);
        mTitleView.setBackgroundColor(mTitleViewBackground);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = mHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mTitleView.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView backView = new ImageView(mActivity);
        //返回图片
        if (mResourceId != -1)
            backView.setImageResource(mResourceId);
        else
            backView.setImageResource(R.mipmap.zk_white_back);
        // A generated id is needed so the title can be laid out RIGHT_OF the back icon.
        backView.setId(View.generateViewId());
        backView.setPadding(10, 10, 10, 10);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to MethodAgent first; while its trackSwitch flag is true,
                // the handler returns without leaving full-screen.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)
                {
                    return;
                }
                hideCustomView();
            }
        });
        params1.setMargins(mBackMargin, 0, 0, 0);
        //返回按钮垂直居中
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backView.setLayoutParams(params1);
        ((RelativeLayout) mTitleView).addView(backView, params1);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView titleView = new TextView(mActivity);
        titleView.setTextColor(mTitleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        if (LEFT == mLocation) {
            params2.addRule(RelativeLayout.RIGHT_OF, backView.getId());
            params2.addRule(RelativeLayout.CENTER_VERTICAL);
            params2.setMargins(mTitleMargin, 0, 0, 0);
        } else
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(params2);
        // With no title set, the text before the first "com" in the current URL becomes the title,
        // minus the one character just before it. For example, if "com" starts at index 9,
        // characters 0 to 7 are used. The result is stored in mTitle, so later entries reuse it.
        // If "com" is absent or at index 0, the title stays as it was.
        String url = getUrl();
        if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(url)) {
            int comIndex = url.indexOf(COM);
            if (comIndex > 0)
                mTitle = url.substring(0, comIndex - 1);
        }
        titleView.setText(mTitle);
        ((RelativeLayout) mTitleView).addView(titleView, params2);
        return mTitleView;
    }

    /**
     * 自定义标题栏
     */
    public void setTitleView(View titleView) {
        // Used instead of the built bar at the next full-screen entry; hideCustomView clears it
        // when that entry ends, so it must be set again for later ones.
        mTitleView = titleView;
    }

    /**
     * 标题
     */
    public void setTitle(String Title) {
        // A non-empty title skips the URL-derived one.
        mTitle = Title;
    }


    /**
     * 返回图标资源
     */
    public void setBackResource(int resId) {
        // -1 keeps the default back icon.
        mResourceId = resId;
    }

    /**
     * 设置返回图标的左间距
     */
    public void setBackLeftMargin(int leftMargin) {
        // Raw pixels, passed straight to setMargins.
        mBackMargin = leftMargin;
    }


    /**
     * 设置标题的左间距
     */
    public void setTitleLeftMargin(int leftMargin) {
        mTitleMargin = leftMargin;
    }

    /**
     * 标题栏背景
     */
    public void setTitleViewBackground(int background) {
        mTitleViewBackground = background;
    }

    /**
     * 标题栏标题颜色
     */
    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    /**
     * 默认标题栏左上角标题的大小14
     */
    public void setmTitleSize(int textSize) {
        mTitleSize = textSize;
    }

    /**
     * 设置是否显示标题
     */
    public void setIsShowTitleView(boolean showTitleView) {
        mIsShowTitleView = showTitleView;
    }


    /**
     * 设置标题的位置，默认居左
     */
    public void setTitleLocation(int location) {
        mLocation = location;
    }

    /**
     * px
     * 设置标题栏高度
     */
    public void setHeight(int height) {
        // Treats the value as pixels.
        setHeight(height, false);
    }

    /**
     * 设置标题栏高度
     */
    public void setHeight(int height, boolean isDp) {
        if (isDp) {
            mHeight = dip2px(height);
        } else {
            mHeight = height;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives 28
     * (27.5 + 0.5). Returns 0 when there is no activity.
     */
    private int dip2px(float dpValue) {
        if (mActivity == null)
            return 0;
        final float scale = mActivity.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is always consumed: it leaves full-screen if a custom view is showing, else goes
        // back in page history, else finishes the activity. Other keys go to WebView.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (mCustomView != null)
                    hideCustomView();
                else if (VideoWebView.this.canGoBack()) {
                    VideoWebView.this.goBack();
                } else
                    mActivity.finish();
                return true;
            default:
            return  super.onKeyUp(keyCode,event);
        }

    }

    /**
     * The first call creates a Handler on the calling thread's looper and posts the fade-out after
     * 2000 ms; later calls remove and repost the same task, restarting the delay.
     */
    private void hideTitleView() {
        if (mTitleView != null) {
            if (mHandler == null) {
                mHandler = new Handler();
                mHandler.postDelayed(mHideRun = new Runnable() {
                    @Override
                    public void run() {
                        // Marks the bar hidden before fading it over one second, so the next press
                        // fades it back in.
                        mTitleShow = false;
                        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mTitleView, View.ALPHA, 1F, 0F);
                        hideAnimator.setDuration(1000);
                        hideAnimator.start();
                    }
                }, 2000);
            } else {
                if (mHideRun != null) {
                    mHandler.removeCallbacks(mHideRun);
                }
                mHandler.postDelayed(mHideRun, 2000);
            }
        }
    }

}
