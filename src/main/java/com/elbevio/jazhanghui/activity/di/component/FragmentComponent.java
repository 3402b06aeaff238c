/*
 * Fragment-scoped Dagger graph that reads app-wide bindings through AppComponent and its own
 * bindings from FragmentModule, exposing the Activity and a field-injection entry, injectF, for
 * CoursePackageFragment.
 */
package com.elbevio.jazhanghui.activity.di.component;

import android.app.Activity;

import com.elbevio.jazhanghui.activity.di.module.FragmentModule;
import com.elbevio.jazhanghui.activity.di.scope.FragmentScope;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.fragment.CoursePackageFragment;

import dagger.Component;

/**
 * Fragment范围的Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  Activity getActivity();

  void injectF(CoursePackageFragment fragment);

}
