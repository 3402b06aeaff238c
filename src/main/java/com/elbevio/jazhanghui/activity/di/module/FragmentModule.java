package com.elbevio.jazhanghui.activity.di.module;

import android.app.Activity;

import com.elbevio.jazhanghui.activity.di.scope.FragmentScope;
import com.garrora.xes.app.resource.base.BaseFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment-scoped part of the dependency graph: the fragment the component is built for and the
 * activity that hosts it.
 */
@Module
public class FragmentModule {
    private final BaseFragment fragment;

    public FragmentModule(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
