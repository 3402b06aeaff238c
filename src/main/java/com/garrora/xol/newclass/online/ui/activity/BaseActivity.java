/*
 * Base screen for the online class that sets up view binding and view models for subclasses and
 * keeps the window's FLAG_SECURE in step with a server switch and the number of displays. onCreate
 * puts the application into global holders and sets the binding root as content. It then calls
 * initViewModel, initView and initData in that order. The secure flag is changed by the
 * "imCaptureButton" bus event, by display add, remove and change callbacks, and by the check in
 * onResume, and all of these go through updateScreenFlag. Resources and assets are routed through
 * the dynamic skin classes.
 */
package com.garrora.xol.newclass.online.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.dynamic.skin.utils.ActivityLifecycleUtils;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.model.CloseScreenFragmentBean;
import com.garrora.xol.newclass.online.utility.VirtualDisplayUtils;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BaseActivity<T extends ViewBinding, V extends BaseViewModel> extends AppCompatActivity
        implements DisplayManager.DisplayListener {

    private static final String TAG = "BaseActivity";
    /**
     * Created lazily by getAppFactory and then reused, so every activity-scoped view model is
     * built by one application factory.
     */
    private ViewModelProvider.Factory mFactory;
    private ViewModelProvider mActivityProvider;

    /**
     * Fetched again in registerDisplayChange on each onResume and read by checkDisplaySize and
     * updateScreenFlag; stays null until the first onResume.
     */
    private DisplayManager dm;

    protected abstract T getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lifecycle hooks pass a fixed code to MethodAgent before the framework call: 0 here, 1 in
        // onStart, 2 in onResume and 3 on focus change.
        MethodAgent.ActivityManager(this, 0);
        AppGlobal.application = getApplication();
        OnlineApplication.APPLICATION = getApplication();
        // Installed before super.onCreate and setContentView, so it is in place before any layout
        // of this screen is inflated.
        ActivityLifecycleUtils.installLayoutFactory(this);
        super.onCreate(savedInstanceState);
        // A subclass may return null, and then no content view is set here.
        bindIng = getViewBinding();
        if (bindIng != null) setContentView(bindIng.getRoot());
        initViewModel();
        initView();
        initData();

        // The flag is set as soon as the window exists, and onResume may clear it again after
        // counting displays.
        if (getCanSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Observers are bound to this activity's lifecycle, so events stop reaching it once it is
        // destroyed.
        LiveDataBus.get().with("imCaptureButton")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object tag) {
                        updateScreenFlag(tag);
                    }
                });

        LiveDataBus.get()
                .with("close_screenshot_fragment", CloseScreenFragmentBean.class)
                .observe(
                        this,
                        new Observer<CloseScreenFragmentBean>() {
                            @Override
                            public void onChanged(CloseScreenFragmentBean isClose) {
                                if (isClose != null && isClose.isClose()) {
                                    Fragment fragment =
                                            getSupportFragmentManager()
                                                    .findFragmentByTag("MediaProjectionScaptureFragment");
                                    if (fragment != null) {
                                        // commitAllowingStateLoss lets the removal go through even
                                        // when the event arrives after the activity state has been
                                        // saved, where commit would throw.
                                        getSupportFragmentManager()
                                                .beginTransaction()
                                                .remove(fragment)
                                                .commitAllowingStateLoss();
                                    }
                                }
                            }
                        });

    }

    @Override
    public void onDisplayAdded(int i) {
        checkDisplaySize();
        LogUtil.i(TAG, "onDisplayAdded: " + i);
    }

    @Override
    public void onDisplayRemoved(int i) {
        checkDisplaySize();
        LogUtil.i(TAG, "onDisplayRemoved: " + i);
    }

    @Override
    public void onDisplayChanged(int i) {
        checkDisplaySize();
        LogUtil.i(TAG, "onDisplayChanged: " + i);
    }

    protected abstract void initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        registerDisplayChange();
        checkDisplaySize();
    }

    private void checkDisplaySize() {
        // Skipped while the global state reports screencast or picture capture, so display events
        // then leave the flag as it is.
        if (AppGlobal.getInstance().isScreencast() || AppGlobal.getInstance().isCapturePic())
            return;

        if (!getCanSecure()) return;

        int displaySize = VirtualDisplayUtils.getDisplaySize(dm);
        // Example: one display gives size 1 and tag "200", which adds the flag; a second display
        // gives size 2 and tag "100", which clears it.
        boolean isScreenRecord = displaySize > 1;
        LogUtil.i(TAG, "checkDisplaySize: " + displaySize);
        if (isScreenRecord) {
            updateScreenFlag("100");
        } else {
            updateScreenFlag("200");
        }
    }

    private void registerDisplayChange() {
        dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // A null handler delivers callbacks on the calling thread's looper; onStop unregisters, so
        // each onResume registers again.
        dm.registerDisplayListener(this, null);
    }

    private void updateScreenFlag(Object tag) {
        if (!getCanSecure()) return;
        // Only the exact string "100" clears FLAG_SECURE; any other tag adds it back, but only
        // while fewer than two displays are reported; tag must be non-null because toString is
        // called on it.
        if (tag.toString().equals("100")) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else if (VirtualDisplayUtils.getDisplaySize(dm) < 2) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private boolean getCanSecure() {
        boolean canSecure = true;
        try {
            // If any link in this config chain is missing, the exception is caught and true is
            // returned.
            canSecure = AppGlobal.getInstance().getServerConfig().mClassConfig.secure.enable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canSecure;
    }

    protected T bindIng;
    protected V mViewModel;

    /**
     * This method's T hides the class's binding T; it is any ViewModel class, created or reused
     * through the activity-scoped provider.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this, getAppFactory(this));
        }
        return mActivityProvider.get(modelClass);
    }

    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return mFactory;
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        // Throws when the activity has no application yet, that is before it is attached.
        if (application == null) {
            throw new IllegalStateException(
                    "Your activity/fragment is not yet attached to "
                            + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private Resources xesResources;

    @Override
    public Resources getResources() {
        // Wrapped once and cached, so every later call returns the same ProxyResources over the
        // first base Resources.
        if (xesResources == null) {
            xesResources =
                    new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // dm is null if onResume never ran, so there is nothing to unregister.
        if (dm != null) {
            dm.unregisterDisplayListener(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public AssetManager getAssets() {
        // Uses the dynamic skin's AssetManager whenever one is set, otherwise the activity's own.
        if (DynamicResourceManager.getAssetManager() != null) {
            return DynamicResourceManager.getAssetManager();
        }
        return super.getAssets();
    }
}
