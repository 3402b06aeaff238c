/*
 * Shared activity base that combines lifecycle reporting, orientation handling, touch filtering
 * and skinned resource lookup. onCreate reports to MethodAgent and installs the skin layout
 * factory. It works around Android 8.0 refusing orientation requests from translucent activities,
 * forces sensor landscape unless ClConfig.isXesPhone is set, and registers the activity with
 * ActivityManager, which onDestroy undoes. dispatchTouchEvent hides the soft keyboard when a touch
 * lands outside the focused EditText and can swallow rapid repeated taps. getResources and
 * getAssets route lookups through the skin system.
 */
package com.elbevio.quadelix.bcmpt.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.dynamic.skin.utils.ActivityLifecycleUtils;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.bean.ScoreNumberBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryScoreNumberRequest;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.views.ActivityManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 基类Activity
 */

public class BaseActivity extends AppCompatActivity {
    private List<EventEveryWhereCanShowBean> eventEveryWhereCanShowBeanList;
    //touch的时候是否需要禁止双击
    private boolean isIntercept = true;

    protected void onViewCreated() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        ActivityLifecycleUtils.installLayoutFactory(this);
        // On Android 8.0 (API level 26), translucent or floating activities
        // cannot request an orientation, so reset it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            Log.i("Orientation", "onCreate fixOrientation when Oreo, result = " + result);
        }

        // On API 26 with a translucent theme, the overridden setRequestedOrientation ignores this
        // request, so the orientation reset above is kept.
        if (!ClConfig.isXesPhone) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // Orientation is settled before super.onCreate, and the activity is pushed to
        // ActivityManager only after it; onDestroy pops it again.
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setIntercept(boolean intercept) {
        this.isIntercept = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through keyboard hiding and the double-tap check; other actions
        // skip super.dispatchTouchEvent, go straight to the window, and fall back to onTouchEvent
        // if no view consumed them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            //键盘出现时隐藏
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // When interception is on and isFastDoubleClick() returns true, the short-circuit
            // returns true without calling super, so no view receives this down event.
            return (isIntercept && CommonUtils.isFastDoubleClick()) || super.dispatchTouchEvent(ev);
        }
        try {
            // An IllegalArgumentException from window dispatch is logged and treated as unhandled,
            // so the event falls through to onTouchEvent.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText when the touch point is not strictly inside the
     * bounds from getLocationInWindow; a point exactly on an edge counts as outside, and any other
     * focused view, or none, gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        //弹出键盘时才有焦点editText
        //非键盘时触摸其他控件dismiss 键盘
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            //编辑区域内触摸EditText
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    //  获取考生总积分
    public void getStudentTotalScore(final OnScoreCallBack onScoreCallBack) {
        QueryScoreNumberRequest request = new QueryScoreNumberRequest();
        request.enqueue(new NetDialogCallback<ScoreNumberBean>() {


            @Override
            public void onSuccess(ScoreNumberBean scoreNumberBean) {
                // The score is cached in ClUserInfo as a string only when both the bean and the
                // callback are non-null, and onError falls back to that cache.
                if (scoreNumberBean != null) {
                    if (onScoreCallBack != null) {
                        ClUserInfo.getInstance().setScore(scoreNumberBean.getScoreNumber() + "");
                        onScoreCallBack.getScore(scoreNumberBean.getScoreNumber());
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String s) {
                if (onScoreCallBack != null) {
                    int score = 0;
                    // Example: a cached "120" is reported as 120; an empty cache reports 0.
                    if (!TextUtils.isEmpty(ClUserInfo.getInstance().getScore())) {
                        score = Integer.parseInt(ClUserInfo.getInstance().getScore());
                    }
                    onScoreCallBack.getScore(score);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        LoadingDialogUtils.getInstance().onDestroyLoading();
        ActivityManager.getInstance().popActivity(this);
        DestroyDialogNewUtils.destroyDialpgUtils();
        super.onDestroy();
    }


    /**
     * 如果有Fragment,BackPressed处理回退事件
     */
    public void onBackPressedSupport() {
        // With two or more back-stack entries the top one is popped; with one or none the activity
        // finishes, so the first fragment is never popped on its own.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.i("Orientation", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the internal Window styleable array by reflection, applies it to this activity's theme
     * and calls the hidden static ActivityInfo.isTranslucentOrFloating; any reflective failure is
     * logged and yields false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation on the Activity's own mActivityInfo to unspecified through
     * reflection, returning true on success and false if the field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each activity keeps its own proxy, built from its own resources.
     */
    private Resources xesResources;

    /**
     * Built on the first call and reused for the rest of the activity's lifetime.
     */
    public Resources getResources() {
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }


    /**
     * Checked on every call, so an asset manager that SkinResourcesUtils gains later applies to
     * every lookup after that.
     */
    public AssetManager getAssets() {
        if (SkinResourcesUtils.getInstance().getAssetManager() != null) {
            return SkinResourcesUtils.getInstance().getAssetManager();
        }
        return super.getAssets();
    }

    public interface OnScoreCallBack {
        void getScore(int score);
    }


    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
