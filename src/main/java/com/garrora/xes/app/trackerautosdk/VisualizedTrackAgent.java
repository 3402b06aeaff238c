/*
 * Links view clicks to server-defined tracking events. init sets up the local SQLite store, picks
 * the debug or release domain in Config, registers this object with TrackAgent as the visualized
 * agent and starts downloading the tracker configuration. onViewClicked, the IVisualizedAgent
 * callback, derives the view's target id. In debug-switch mode it gathers the screen's reflected
 * fields and opens a settings activity loaded by class name; otherwise it looks up the stored
 * event for that id, resolves each business property by reflection path and tracks it. The debug
 * activity and lifecycle helper are reached only through Class.forName, so a missing class ends in
 * a caught exception.
 */
package com.garrora.xes.app.trackerautosdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garrora.xes.app.trackerautosdk.db.TrackerUpdateSQLite;
import com.garrora.xes.app.trackerautosdk.helper.ObjectReflectDataManager;
import com.garrora.xes.app.trackerautosdk.helper.ObjectReflectDataReleaseHelper;
import com.garrora.xes.app.trackerautosdk.helper.ObjectReflectQueueDebugHelper;
import com.garrora.xes.app.trackerautosdk.model.BusinessModel;
import com.garrora.xes.app.trackerautosdk.model.ObjectFieldBean;
import com.garrora.xes.app.trackerautosdk.model.UploadModel;
import com.garrora.xes.app.trackerautosdk.network.VisualizedTrackerUpdateManager;
import com.garrora.xes.app.trackerautosdk.trackutils.ObjectReflectUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.asm.inter.IVisualizedAgent;
import com.garrora.xes.app.trackersdk.util.ViewTargetUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisualizedTrackAgent implements IVisualizedAgent {

    private static String TAG = "VisualizedTrackAgent";
    private static VisualizedTrackAgent instance;

    private VisualizedTrackAgent() {

    }

    /**
     * Created on the first call and reused afterwards; no locking is used.
     */
    public static VisualizedTrackAgent getInstance() {
        if (instance == null) {
            instance = new VisualizedTrackAgent();
        }
        return instance;
    }

    /**
     * Defaults to debug mode, so the debug domain is used.
     */
    public void init(Context context) {
        init(context, true);
    }

    /**
     * Steps run in order: storage, domain, registration, then download, so BASE_URL already points
     * to the chosen domain when the download starts.
     */
    public void init(Context context, boolean isDebug) {
        TrackerUpdateSQLite.init(context);
        if (isDebug) {
            Config.BASE_URL = Config.DoMainDebug;
        } else {
            Config.BASE_URL = Config.DoMainRelease;
        }

        TrackAgent.getInstance().setIVisualizedAgent(this);
        VisualizedTrackerUpdateManager.downloadTrackerData(context);
    }

    /**
     * The privacy flag is set before delegating, so the download that init starts already sees it.
     */
    public void init(Context context, boolean isDebug, boolean canGetPrivacy) {
        Config.CAN_GET_PRIVACY = canGetPrivacy;
        init(context, isDebug);
    }

    /**
     * Repeats the two-argument init body. In debug mode with an Application context, it also
     * registers lifecycle callbacks from the debug helper when that helper can be loaded; any
     * other context skips registration.
     */
    public void init(Context context, boolean isDebug, boolean useGzip, boolean useBase64) {
        Config.useGzip = useGzip;
        Config.useBase64 = useBase64;
        TrackerUpdateSQLite.init(context);
        if (isDebug) {
            Config.BASE_URL = Config.DoMainDebug;
            if (context instanceof Application) {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = getClassInstance(context);
                if (activityLifecycleCallbacks != null) {
                    ((Application) context).registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                }
            }
        } else {
            Config.BASE_URL = Config.DoMainRelease;
        }

        TrackAgent.getInstance().setIVisualizedAgent(this);
        VisualizedTrackerUpdateManager.downloadTrackerData(context);
    }


    /**
     * Sets the privacy flag first for the same reason as the three-argument overload.
     */
    public void init(Context context, boolean isDebug, boolean useGzip, boolean useBase64, boolean canGetPrivacy) {
        Config.CAN_GET_PRIVACY = canGetPrivacy;
        init(context, isDebug, useGzip, useBase64);
    }


    /**
     * Changing consent reruns the configuration download under the new flag.
     */
    public void setCanGetPrivacy(Context context, boolean canGetPrivacy) {
        Config.CAN_GET_PRIVACY = canGetPrivacy;
        VisualizedTrackerUpdateManager.downloadTrackerData(context);
    }

    @Override
    public void onViewClicked(View view) {
        // Starts empty, so a failure in getViewTargetId leaves an empty lookup key rather than
        // null.
        String eventUrl = "";
        try {
            eventUrl = ViewTargetUtil.getViewTargetId(view);
        } catch (Exception e) {
        }
        try {
            Log.e(TAG, "targetId:" + eventUrl);
            String className = view.getContext().getClass().getName();
            // MethodAgent.trackSwitch selects debug mode: instead of tracking the click, the
            // screen's fields are gathered through a callback and the settings activity is opened
            // with the target id.
            if (MethodAgent.trackSwitch) {
                try {
                    // Copied into an effectively final local because the lambda cannot capture
                    // eventUrl, which is reassigned above.
                    String findUrl = eventUrl;
                    ObjectReflectQueueDebugHelper.getInstance(1).dealObjectList(view.getContext(), ObjectReflectDataManager.INSTANCE.getDataByView(className), allFieldList -> {
                        try {
                            // Stored in a static field before the activity is started, so it is
                            // already set when the activity launches.
                            ObjectReflectUtil.allFieldList = allFieldList;
                            printTest(view);
                            Intent intent = new Intent(view.getContext(), Class.forName("com.garrora.xes.app.trackervisualizeddebugsdk.activity.TrackSetActivity"));
                            intent.putExtra("eventUrl", findUrl);
                            view.getContext().startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                // Release path: a click whose target id has no stored record is not tracked.
                UploadModel upload = TrackerUpdateSQLite.getInstance().queryData(eventUrl);
                if (upload != null) {
                    String eventId = upload.eventId;
                    String eventDes = upload.eventDes;
                    List<BusinessModel> list = upload.businessList;
                    // An event with no business list is not tracked at all, not even with its
                    // description alone.
                    if (list == null) {
                        return;
                    }
                    // The capacity is the list size, although eventDes adds one more entry.
                    Map<String, Object> param = new HashMap<>(list.size());
                    param.put("eventDes", eventDes);
                    for (BusinessModel businessModel : list) {
                        // Each property is read first by reflection path from the view's Context,
                        // then from the cached data registered for the screen class; a value that
                        // is still null is sent as "". Example: with two properties where one
                        // resolves and one does not, the event carries eventDes plus two keys, one
                        // of them empty.
                        Object dataByPath = ObjectReflectUtil.getFieldValueByPath(view.getContext(), businessModel.propertyValue);
                        if (dataByPath == null) {
                            dataByPath = ObjectReflectDataReleaseHelper.getDataByPath(ObjectReflectDataManager.INSTANCE.getDataByView(className), businessModel.propertyValue);
                        }
                        param.put(businessModel.property, dataByPath == null ? "" : dataByPath);
                    }
                    TrackAgent.getInstance().track(eventId, param);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the host activity's support fragments, or null when the context is not a
     * FragmentActivity, since the cast failure is caught.
     */
    private static List<Fragment> checkViewInFragment(View view) {
        try {
            FragmentActivity fragmentActivity = (FragmentActivity) view.getContext();
            if (fragmentActivity != null) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    return fragmentManager.getFragments();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs each field's value for debugging. A field whose path contains a fragment's class name
     * is read from that fragment at path/name. Any other field is read from the context, falls
     * back to cached screen data, and has its children walked recursively; children of
     * fragment-matched fields are not visited.
     */
    private static void printKeyValue(View view, List<ObjectFieldBean> fieldBeans) {
        if (fieldBeans == null || fieldBeans.isEmpty()) {
            return;
        }
        List<Fragment> fragments = checkViewInFragment(view);
        for (ObjectFieldBean fieldBean : fieldBeans) {
            if (fieldBean == null) {
                continue;
            }
            // Records whether any fragment matched; if several fragments match, each one logs its
            // value.
            boolean flag = false;
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fieldBean.fieldPath != null && fieldBean.fieldPath.contains(fragment.getClass().getName())) {
                        flag = true;
                        Object dataByPath = ObjectReflectUtil.getFieldValueByPath(fragment, fieldBean.fieldPath + "/" + fieldBean.fieldName);
                        Log.e(TAG, "字段名称:" + fieldBean.fieldPath + "/" + fieldBean.fieldName + "  字段值:" + dataByPath);
                    }

                }
            }
            if (!flag) {
                Object dataByPath = ObjectReflectUtil.getFieldValueByPath(view.getContext(), fieldBean.getUploadPath());
                if (dataByPath == null) {
                    dataByPath = ObjectReflectDataReleaseHelper.getDataByPath(ObjectReflectDataManager.INSTANCE.getDataByView(view.getContext().getClass().getName()), fieldBean.getUploadPath());
                }
                Log.e(TAG, "字段名称:" + fieldBean.getUploadPath() + "  字段值:" + dataByPath);
                if (fieldBean.childObjectField != null && !fieldBean.childObjectField.isEmpty()) {
                    printKeyValue(view, fieldBean.childObjectField);
                }
            }

        }
    }

    /**
     * Loads the debug helper by name and constructs it with the Context; any listed reflection
     * failure returns null, which init treats as nothing to register.
     */
    private Application.ActivityLifecycleCallbacks getClassInstance(Context context) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = null;
            Class<?> clazz = Class.forName("com.garrora.xes.app.trackervisualizeddebugsdk.utils.ActivityLifecycleCallbacksHelper");
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            Object obj = constructor.newInstance(context);
            callbacks = (Application.ActivityLifecycleCallbacks) obj;
            return callbacks;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void printTest(View view){
    }
}
