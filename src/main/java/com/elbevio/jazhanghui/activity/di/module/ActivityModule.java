package com.elbevio.jazhanghui.activity.di.module;

import android.app.Activity;

import com.elbevio.jazhanghui.activity.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-scoped part of the dependency graph: the activity the component is built for.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
