/*
 * Records app startup and page lifecycle timings and forwards page, click and menu events to
 * registered callbacks. One lazily created instance holds the callback list. startTimeCount fills
 * a shared static StartTimeBean by type code, and the first time the home activity gains focus it
 * logs every stored timestamp and hands the bean to StartUpAnalytics. ActivityManager keeps one
 * PageBean per activity class, stamps each lifecycle stage once, and on window focus computes
 * durations and delivers the bean. Fragment lifecycle calls build up in a static map keyed by
 * fragment hash code, which is handed to callbacks and cleared on the next activity onCreate.
 */
package com.garrora.xes.xesapm.asm;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.garrora.xes.xesapm.analytics.StartUpAnalytics;
import com.garrora.xes.xesapm.asm.model.PageBean;
import com.garrora.xes.xesapm.asm.model.PageChildBean;
import com.garrora.xes.xesapm.asm.model.StartTimeBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.basedatasupport.asm.MethodEvent;
import com.elbevio.basedatasupport.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApmMethod extends MethodEvent {
    /**
     * Set on every ActivityManager call before the type is checked, so it names the last activity
     * seen for any type, even an unknown one.
     */
    public static String mCurrentActivityName;
    public static String mStartActivity;
    /**
     * Shared across all startTimeCount calls; each field stays 0 until its stage is recorded.
     */
    private static StartTimeBean mStartTimeBean = new StartTimeBean();
    /**
     * The current activity's page record; it is replaced only when an onCreate arrives from a
     * different class.
     */
    private static PageBean activityPageBean = new PageBean();
    /**
     * Set to the current time when a new activity page starts. Fragment beans copy it when first
     * seen, which ties them to the activity page current at that moment.
     */
    public static long PAGE_INDEX = 0;
    /**
     * Guarded by synchronizing on the map itself, both in fragmentCollect and in the flush on
     * activity onCreate.
     */
    private static final Map<Integer, PageBean> fragmentMap = new HashMap<>();
    /**
     * The two flags let each focus timestamp be taken once per cycle. Gaining start focus clears
     * homeFocus and gaining home focus clears startFocus, so a later start-then-home sequence is
     * recorded again.
     */
    private static boolean startFocus;
    private static boolean homeFocus;
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot and a callback may register or
     * unregister during dispatch without a ConcurrentModificationException.
     */
    private List<ApmAgentTriggerCallback> apmAgentTriggerCallbacks = new CopyOnWriteArrayList<>();


    static {
        startFocus = false;
        homeFocus = false;
    }

    /**
     * Holder idiom: the instance is built on the first call, and JVM class initialization runs
     * that creation once, even under concurrent calls.
     */
    public static ApmMethod getInstance() {
        return Inner.sInstance;
    }

    private static class Inner {
        private static final ApmMethod sInstance = new ApmMethod();
    }


    /**
     * contains and add run together under the instance lock, so the same callback is never added
     * twice.
     */
    public synchronized void registerCallback(ApmAgentTriggerCallback callback) {
        if (!apmAgentTriggerCallbacks.contains(callback)) {
            apmAgentTriggerCallbacks.add(callback);
        }
    }

    public synchronized void unregisterCallback(ApmAgentTriggerCallback callback) {
        apmAgentTriggerCallbacks.remove(callback);
    }

    /**
     * Returns the live list rather than a copy.
     */
    public synchronized List<ApmAgentTriggerCallback> getApmAgentTriggerCallbacks() {
        return apmAgentTriggerCallbacks;
    }

    /**
     * Every hook has an empty body, so a subclass overrides only the events it needs.
     */
    public static abstract class ApmAgentTriggerCallback {
        public void onActivityPage(PageBean pageBean) {
        }

        public void onFragmentPage(Map<Integer, PageBean> fragmentMap) {
        }

        public void onViewPagerPageSelected(int pos) {
        }

        public void onViewClicked(View view) {
        }

        public void onActivityOptionsItemSelected(MenuItem item) {
        }
    }

    @Override
    public void startTimeCount(Activity activity, boolean hasFocus, int type) {
        if (mStartTimeBean == null) {
            mStartTimeBean = new StartTimeBean();
        }
        switch (type) {
            // application onCreate
            case 1:
                // The zero checks keep the first values, so repeated type 1 calls do not move the
                // application timestamps.
                if (mStartTimeBean.applicationCreateBeginTime == 0) {
                    mStartTimeBean.applicationCreateBeginTime = MethodAgent.APPLICATION_START_TIME;
                }
                if (mStartTimeBean.applicationCreateEndTime == 0) {
                    mStartTimeBean.applicationCreateEndTime = System.currentTimeMillis();
                }
                break;
            // start activity onCreate
            case 2:
                if (activity == null) {
                    return;
                }
                // Unlike case 1, each repeated type 2 call overwrites the earlier enter time.
                mStartActivity = activity.getClass().getName();
                mStartTimeBean.startActivityOnCreateEnterTime = System.currentTimeMillis();
                break;

            // start activity window focus changed
            case 3:
                if (activity == null) {
                    return;
                }
                // Only a gain of focus counts, and only the first one since the last home-focus
                // record.
                if (hasFocus && !startFocus) {
                    startFocus = true;
                    homeFocus = false;
                    mStartTimeBean.startActivityOnWindowFocusTime = System.currentTimeMillis();
                }
                break;
            // start activity ad
            case 4:
                mStartTimeBean.startActivityAdEnterTime = System.currentTimeMillis();
                break;
            // start activity onDestroy
            case 5:
                if (activity == null) {
                    return;
                }
                mStartTimeBean.startActivityOnDestroyEnterTime = System.currentTimeMillis();
                break;
            // home activity window focus changed
            case 6:
                if (activity == null) {
                    return;
                }
                // On the first home focus gain after start, all seven timestamps are logged, with
                // 0 meaning a stage was never recorded, and the bean goes to startup analytics.
                // The bean is not reset, so a later round keeps the application times and
                // overwrites only the stages it records again.
                if (hasFocus && !homeFocus) {
                    homeFocus = true;
                    startFocus = false;
                    mStartTimeBean.homeActivityOnWindowFocusTime = System.currentTimeMillis();
                    try {
                        //Launch各关键时间点
                        LogUtil.i("apmAsm-start-app-enter",mStartTimeBean.applicationCreateBeginTime+"");
                        LogUtil.i("apmAsm-start-app-exit",mStartTimeBean.applicationCreateEndTime+"");
                        LogUtil.i("apmAsm-start-create",mStartTimeBean.startActivityOnCreateEnterTime+"");
                        LogUtil.i("apmAsm-start-focus",mStartTimeBean.startActivityOnWindowFocusTime+"");
                        LogUtil.i("apmAsm-start-ad",mStartTimeBean.startActivityAdEnterTime+"");
                        LogUtil.i("apmAsm-start-des",mStartTimeBean.startActivityOnDestroyEnterTime+"");
                        LogUtil.i("apmAsm-start-home-wind",mStartTimeBean.homeActivityOnWindowFocusTime+"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StartUpAnalytics.Companion.getInstance().onActivityFocused(mStartTimeBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void ActivityManager(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        mCurrentActivityName = activity.getClass().getName();
        switch (type) {
            // onCreate
            case 0:
                // Fragments collected so far are delivered as a copy before the new page starts,
                // so callbacks keep their map after fragmentMap is cleared. The lock stops
                // fragmentCollect from adding entries during the flush.
                synchronized (fragmentMap) {
                    if (fragmentMap.size() > 0) {
                        Map<Integer, PageBean> map = new HashMap(fragmentMap);
                        for (ApmAgentTriggerCallback apmAgentTriggerCallback : getApmAgentTriggerCallbacks()) {
                            apmAgentTriggerCallback.onFragmentPage(map);
                        }
                        fragmentMap.clear();
                    }
                }
                // A new page record starts only when the class differs from the current one.
                // Recreating the same class keeps the existing bean, and because its onCreate is
                // already set, the return below leaves its times unchanged.
                if(TextUtils.isEmpty(activityPageBean.pageClassName) || !mCurrentActivityName.equals(activityPageBean.pageClassName)){
                    activityPageBean = new PageBean();
                    activityPageBean.time = System.currentTimeMillis();
                    activityPageBean.pageType = "ACTIVITY";
                    activityPageBean.hashCode = activity.hashCode();
                    PAGE_INDEX = System.currentTimeMillis();
                    activityPageBean.pageIndex = PAGE_INDEX;
                }
                activityPageBean.pageClassName = activity.getClass().getName();
                if (activityPageBean.onCreate != null){
                    return;
                }
                PageChildBean beanC = new PageChildBean();
                beanC.lifeMethod = "ON_CREATE";
                beanC.time = System.currentTimeMillis();
                activityPageBean.onCreate = beanC;
                break;
            // onStart
            case 1:
                // Stages from an activity other than the current page, and stages already stamped,
                // are ignored, so each stage keeps its first time.
                if (!activity.getClass().getName().equals(activityPageBean.pageClassName) || activityPageBean.onStart != null){
                    return;
                }
                PageChildBean beanS = new PageChildBean();
                beanS.lifeMethod = "ON_START";
                beanS.time = System.currentTimeMillis();
                activityPageBean.onStart = beanS;
                break;
            // onResume
            case 2:
                if (!activity.getClass().getName().equals(activityPageBean.pageClassName) || activityPageBean.onResume != null){
                    return;
                }
                PageChildBean beanR = new PageChildBean();
                beanR.lifeMethod = "ON_RESUME";
                beanR.time = System.currentTimeMillis();
                activityPageBean.onResume = beanR;
                break;
            // onWindowFocusChanged
            case 3:
                if (!activity.getClass().getName().equals(activityPageBean.pageClassName) || activityPageBean.onWindowFocus != null){
                    return;
                }
                PageChildBean beanW = new PageChildBean();
                beanW.lifeMethod = "ON_WINDOW_FOCUS_CHANGED";
                beanW.time = System.currentTimeMillis();
                activityPageBean.onWindowFocus = beanW;
                // Example: onCreate at 1000, onResume at 1250 and focus at 1400 give a focusTime
                // of 400 and a resumeTime of 250 ms. If onCreate or onResume was never stamped,
                // the subtraction throws a NullPointerException that is caught here. Any duration
                // not yet assigned stays unset, and the callbacks below still receive the bean.
                try {
                    activityPageBean.focusTime = activityPageBean.onWindowFocus.time - activityPageBean.onCreate.time;
                    activityPageBean.resumeTime = activityPageBean.onResume.time - activityPageBean.onCreate.time;
                    LogUtil.i("apmAsm-activ-time-focus",activityPageBean.pageClassName+"耗时："+activityPageBean.focusTime+"ms");
                    LogUtil.i("apmAsm-activ-time-resume",activityPageBean.pageClassName+"耗时："+activityPageBean.resumeTime+"ms");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fires once per page record, because later focus changes return early at the
                // onWindowFocus check.
                for (ApmAgentTriggerCallback apmAgentTriggerCallback : getApmAgentTriggerCallbacks()) {
                    apmAgentTriggerCallback.onActivityPage(activityPageBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void FragmentManager(Fragment fragment, int type, Activity activity) {
        if (fragment == null) {
            return;
        }
        // Framework and androidx fragments share one path; a null activity is recorded as an empty
        // name.
        fragmentCollect(fragment.hashCode(), fragment.getClass().getName(), (activity != null ? activity.getClass().getName() : ""), type);
    }

    @Override
    public void FragmentXManager(androidx.fragment.app.Fragment fragment, int type, Activity activity) {
        if (fragment == null) {
            return;
        }
        fragmentCollect(fragment.hashCode(), fragment.getClass().getName(), (activity != null ? activity.getClass().getName() : ""), type);
    }

    private void fragmentCollect(int hashCode, String fragmentName, String activityName, int type) {
        synchronized (fragmentMap) {
            PageBean beanC;
            // The first call for a hash code creates and stores the bean even when the type is
            // unknown, so it appears in the next flush with no stages stamped.
            if (fragmentMap.get(hashCode) != null) {
                beanC = fragmentMap.get(hashCode);
            } else {
                beanC = new PageBean();
                beanC.pageClassName = fragmentName;
                beanC.time = System.currentTimeMillis();
                beanC.pageType = "FRAGMENT";
                beanC.hashCode = hashCode;
                beanC.pageIndex = PAGE_INDEX;
                beanC.activityPageName = activityName;
                fragmentMap.put(hashCode, beanC);
            }
            if (beanC == null) {
                return;
            }

            switch (type) {
                // onAttach
                case 0:
                    // Each stage is stamped once per fragment bean; repeated calls with the same
                    // type keep the first time.
                    if (beanC.onAttach != null){
                        return;
                    }
                    PageChildBean beanA = new PageChildBean();
                    beanA.lifeMethod = "ON_ATTACH";
                    beanA.time = System.currentTimeMillis();
                    beanC.onAttach = beanA;
                    break;
                // onCreate
                case 1:
                    if (beanC.onCreate != null){
                        return;
                    }
                    PageChildBean beanO = new PageChildBean();
                    beanO.lifeMethod = "ON_CREATE";
                    beanO.time = System.currentTimeMillis();
                    beanC.onCreate = beanO;
                    break;
                // onCreateView
                case 2:
                    if (beanC.onCreateView != null){
                        return;
                    }
                    PageChildBean beanV = new PageChildBean();
                    beanV.lifeMethod = "ON_CREATE_VIEW";
                    beanV.time = System.currentTimeMillis();
                    beanC.onCreateView = beanV;
                    break;
                // onStart
                case 3:
                    if (beanC.onStart != null){
                        return;
                    }
                    PageChildBean beanS = new PageChildBean();
                    beanS.lifeMethod = "ON_START";
                    beanS.time = System.currentTimeMillis();
                    beanC.onStart = beanS;
                    break;
                // onResume
                case 4:
                    if (beanC.onResume != null){
                        return;
                    }
                    PageChildBean beanR = new PageChildBean();
                    beanR.lifeMethod = "ON_RESUME";
                    beanR.time = System.currentTimeMillis();
                    beanC.onResume = beanR;
                    break;
            }
        }
    }

    @Override
    public void onViewPagerPageSelected(int position) {
        LogUtil.i("apmAsm-ViewPager-selected", "index : " + position + " , time : " + System.currentTimeMillis());
        for (ApmAgentTriggerCallback apmAgentTriggerCallback : getApmAgentTriggerCallbacks()) {
            apmAgentTriggerCallback.onViewPagerPageSelected(position);
        }
    }

    @Override
    public void onViewClicked(View view) {
        // The view must be non-null, because its id is read for the log before any callback runs.
        LogUtil.i("apmAsm-View-click", "view id : " + view.getId() + " , time : " + System.currentTimeMillis());
        for (ApmAgentTriggerCallback apmAgentTriggerCallback : getApmAgentTriggerCallbacks()) {
            apmAgentTriggerCallback.onViewClicked(view);
        }
    }



    @Override
    public void onActivityOptionsItemSelected(MenuItem item) {
        // The item must be non-null, because its id is read for the log before dispatch.
        LogUtil.i("apmAsm-Activity-options", "menu id : " + item.getItemId() + " , time : " + System.currentTimeMillis());
        for (ApmAgentTriggerCallback apmAgentTriggerCallback : getApmAgentTriggerCallbacks()) {
            apmAgentTriggerCallback.onActivityOptionsItemSelected(item);
        }
    }


}
