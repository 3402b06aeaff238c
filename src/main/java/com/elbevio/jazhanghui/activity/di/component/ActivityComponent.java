/*
 * Declares the activity-scoped Dagger graph. It reads app-wide bindings through AppComponent and
 * activity bindings from ActivityModule, and lets seven activity types request field injection. A
 * caller must build it with both dependencies before calling any inject method.
 */
package com.elbevio.jazhanghui.activity.di.component;

import android.app.Activity;

import com.elbevio.jazhanghui.activity.di.module.ActivityModule;
import com.elbevio.jazhanghui.activity.di.scope.ActivityScope;
import com.elbevio.jazhanghui.activity.mvp.audioplay.view.AudioPlayActivity;
import com.elbevio.jazhanghui.activity.mvp.common.activity.PaintActivity;
import com.elbevio.jazhanghui.activity.mvp.message.activity.BusinessNoticeActivity;
import com.elbevio.jazhanghui.activity.mvp.message.activity.NoticeDialogActivity;
import com.elbevio.jazhanghui.activity.mvp.message.activity.ReplyMeActivity;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.MyCollectionActivity;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.view.ServiceCenterMapDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

  Activity getActivity();

  void inject(ServiceCenterMapDetailActivity activity);

  void inject(BusinessNoticeActivity activity);

  void inject(NoticeDialogActivity activity);

  void inject(ReplyMeActivity activity);

  void inject(MyCollectionActivity activity);

  void inject(PaintActivity activity);

  void inject(AudioPlayActivity activity);

}
