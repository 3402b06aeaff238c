/*
 * Tracks activity lifecycle callbacks through one shared instance so it can tell when the app
 * moves between foreground and background. A counter of started-but-not-stopped activities marks
 * these transitions. At each transition it writes preference flags and posts an
 * AppProcessForeground event on EventBus. Each start also posts the started activity and may show
 * an update dialog, and creation and resume apply grey-page and eye-protection styling. The
 * startActivity flag links starts together so the home page shows the update dialog only after a
 * start screen, unless a forced update is flagged.
 */
package com.elbevio.jazhanghui.activity.mvp.update.appstatus;

import android.app.Activity;
import android.os.Bundle;

import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.dynamic.skin.SkinActivityLifecycle;
import com.garrora.xes.app.message.model.AppProcessForeground;
import com.garrora.xes.app.message.model.CurrentActivityState;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivity;
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity;
import com.elbevio.jazhanghui.activity.utils.CommandDisposeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * APP运行状态监听类
 */
public class AppRunningStatusCallbacks extends SkinActivityLifecycle {
  /**
   * Number of activities started and not yet stopped; 0 means the app is in the background.
   */
  private int          count         = 0;//process 计数变量

  /**
   * Set when a start-screen activity starts, and cleared when the update dialog is shown or the
   * app goes to the background.
   */
  private boolean            startActivity   = false;
  /**
   * Holds the chat_page value captured at the last background transition, written back at the next
   * foreground transition.
   */
  private boolean            currentChatPage;//是否进入聊天界面
  private Activity           currentActivity = null;


  /**
   * Volatile so the double-checked locking in getInstance publishes a fully constructed instance.
   */
  private static volatile AppRunningStatusCallbacks instance;

  private AppRunningStatusCallbacks() {}

  public static AppRunningStatusCallbacks getInstance() {
    if (instance == null) {
      synchronized (AppRunningStatusCallbacks.class) {
        if (instance == null) {
          instance = new AppRunningStatusCallbacks();
        }
      }
    }
    return instance;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    super.onActivityCreated(activity, savedInstanceState);
    currentActivity = activity;
    XesGrayPageManager.getInstance().setGrayWithAllPage(activity.getWindow());
    checkAndDoCommandDispose(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    super.onActivityStarted(activity);
    currentActivity = activity;
    // Checked before the increment, so these flags are reset only when the first activity starts
    // after none were started.
    if (count == 0) {
      PreferenceUtil.put("push_dialog", true);//展示推送弹窗
      PreferenceUtil.put("dynamic_push", false);//动态推送跳转
      PreferenceUtil.put("chat_page", currentChatPage);//当前聊天界面恢复
    }
    // Runs on every start, not only the first one.
    updateApp(activity);
    count++;
    // After the increment, 1 means this start brought the app from background to foreground.
    if (count == 1) {
      checkAndDoCommandDispose(activity);
      EventBus.getDefault().post(new AppProcessForeground(true));//从后台切到前台
    }
    EventBus.getDefault().post(new CurrentActivityState(activity));
  }

  private void checkAndDoCommandDispose(Activity activity) {
    // Compares the exact class name, so subclasses of the home page do not match. This is reached
    // from both onActivityCreated and the first foreground start.
    if ("com.elbevio.jazhanghui.activity.mvp.home.HomeActivity".equals(activity.getClass().getName())) {
      // Posting to the decor view runs the command handling later on the main thread, after the
      // current callback returns.
      activity.getWindow().getDecorView().post(() -> CommandDisposeUtils.doCommandDispose(activity));
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    EyeProtection.trySetEyeProtectionColor(activity); //尝试设置护眼模式
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    super.onActivityStopped(activity);
    count--;
    // Keeps the counter at zero if a stop arrives without a matching counted start.
    if (count < 0) {
      count = 0;
    }
    if (count == 0) {
      PreferenceUtil.put("push_dialog", false);
      PreferenceUtil.put("dynamic_push", true);
      // Saves chat_page before overwriting it, so the next foreground start can restore it.
      currentChatPage = PreferenceUtil.getBoolTrue("chat_page");
      PreferenceUtil.put("chat_page", true);//跳出APP时,清除chat_page状态
      startActivity = false;
      boolean isContainHomeAticity = ActivityManager.getInstance().isContainAticity(HomeActivity.class.getName());
      if (isContainHomeAticity) {//判断一下hmoepage activity是否存在，如果存在就跳出crash监测
        PreferenceUtil.put("flag_start_crash", 0, true);
      }
      boolean isLoginActivity = LoginActivity.class.getName().equals(activity.getClass().getName());
      boolean isStartActivity = StartActivity.class.getName().equals(activity.getClass().getName());
      if (!isContainHomeAticity && (isLoginActivity || isStartActivity)) {
        //如果处于logingactivity 和 start activity 跳出crash监测
        PreferenceUtil.put("flag_start_crash", 0, true);
      }
      EventBus.getDefault().post(new AppProcessForeground(false));//从前台切到后台
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    super.onActivityPaused(activity);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    super.onActivityDestroyed(activity);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  private void updateApp(Activity activity) {
    // Matching uses contains on the full class name, so any class whose name includes these words
    // counts.
    String simpleName = activity.getClass().getName();
    if (simpleName.contains("StartActivity")) {
      startActivity = true;
    }
    // Example: with no forced update, StartActivity starts and sets the flag, then HomeActivity
    // starts and the dialog is shown once. A HomeActivity start without a prior start screen shows
    // nothing. With the value "1", every HomeActivity start shows the dialog.
    if ("1".equals(PreferenceUtil.getStr("app_is_force_update"))) {
      if (simpleName.contains("HomeActivity")) {
        DownloadApk.getInstance().setType("0");
        DownloadApk.getInstance().startUpdateServiceDialog(activity);
        startActivity = false;
      }
    } else {
      if (startActivity) {
        if (simpleName.contains("HomeActivity")) {
          DownloadApk.getInstance().setType("0");
          DownloadApk.getInstance().startUpdateServiceDialog(activity);
          startActivity = false;
        }
      }
    }
  }
}
