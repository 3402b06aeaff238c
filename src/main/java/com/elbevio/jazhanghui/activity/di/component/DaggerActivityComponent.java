/*
 * Implements ActivityComponent by wiring providers once in initialize and reusing them for every
 * inject call. The API binding is fetched from the AppComponent and fed into per-screen presenter
 * factories. Those factories back MvpActivity injectors, and each concrete activity injector
 * delegates to one of them. Instances are made only through Builder, which requires both an
 * ActivityModule and an AppComponent.
 */
package com.elbevio.jazhanghui.activity.di.component;

import android.app.Activity;

import com.elbevio.jazhanghui.activity.base.MvpActivity;
import com.elbevio.jazhanghui.activity.base.MvpActivity_MembersInjector;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.di.module.ActivityModule;
import com.elbevio.jazhanghui.activity.di.module.ActivityModule_ProvideActivityFactory;
import com.elbevio.jazhanghui.activity.mvp.audioplay.presenter.AudioPlayPresenter;
import com.elbevio.jazhanghui.activity.mvp.audioplay.presenter.AudioPlayPresenter_Factory;
import com.elbevio.jazhanghui.activity.mvp.audioplay.view.AudioPlayActivity;
import com.elbevio.jazhanghui.activity.mvp.common.activity.PaintActivity;
import com.elbevio.jazhanghui.activity.mvp.common.presenter.PaintPresenter;
import com.elbevio.jazhanghui.activity.mvp.common.presenter.PaintPresenter_Factory;
import com.elbevio.jazhanghui.activity.mvp.message.activity.BusinessNoticeActivity;
import com.elbevio.jazhanghui.activity.mvp.message.activity.NoticeDialogActivity;
import com.elbevio.jazhanghui.activity.mvp.message.activity.ReplyMeActivity;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.NoticePresenter;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.NoticePresenter_Factory;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.ReplyMePresenter;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.ReplyMePresenter_Factory;
import com.elbevio.jazhanghui.activity.mvp.navigator.presenter.MineCollectionPresenter;
import com.elbevio.jazhanghui.activity.mvp.navigator.presenter.MineCollectionPresenter_Factory;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.MyCollectionActivity;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.view.ServiceCenterMapDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in ScopedProvider, so the first get() result is cached and every later getActivity()
   * call on this component returns that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not cached here: each get() asks the AppComponent again, so AppComponent decides whether API
   * instances are shared.
   */
  private Provider<API> retrofitHelperProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  /**
   * Injector for the MvpActivity base type parameterised with NoticePresenter; the numbered
   * siblings below do the same for the other presenters.
   */
  private MembersInjector<MvpActivity<NoticePresenter>> mvpActivityMembersInjector;

  private MembersInjector<BusinessNoticeActivity> businessNoticeActivityMembersInjector;

  private Provider<ReplyMePresenter> replyMePresenterProvider;

  private MembersInjector<MvpActivity<ReplyMePresenter>> mvpActivityMembersInjector1;

  private MembersInjector<ReplyMeActivity> replyMeActivityMembersInjector;

  private Provider<MineCollectionPresenter> mineCollectionPresenterProvider;

  private MembersInjector<MvpActivity<MineCollectionPresenter>> mvpActivityMembersInjector2;

  private MembersInjector<MyCollectionActivity> myCollectionActivityMembersInjector;

  private Provider<PaintPresenter> paintPresenterProvider;

  private MembersInjector<MvpActivity<PaintPresenter>> mvpActivityMembersInjector3;

  private MembersInjector<PaintActivity> paintActivityMembersInjector;

  private Provider<AudioPlayPresenter> audioPlayPresenterProvider;

  private MembersInjector<MvpActivity<AudioPlayPresenter>> mvpActivityMembersInjector4;

  private MembersInjector<AudioPlayActivity> audioPlayActivityMembersInjector;

  /**
   * Private, so callers must go through builder(), which makes sure both dependencies are present
   * before initialize runs.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: retrofitHelperProvider must be assigned before the presenter factories are
   * created, because they capture the field's current value and would otherwise hold null.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider = ScopedProvider.create(
        ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.retrofitHelperProvider =
        new Factory<API>() {
          // The AppComponent is captured when initialize runs, so later changes to the Builder do
          // not affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public API get() {
            API api = appComponent.retrofitHelper();
            // A null API from the dependency fails here, at lookup time, instead of inside a
            // presenter.
            if (api == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return api;
          }
        };

    // Presenter factories are given a no-op members injector plus, here, the API provider; none of
    // them is wrapped in ScopedProvider.
    this.noticePresenterProvider =
        NoticePresenter_Factory.create(
            MembersInjectors.<NoticePresenter>noOp(), this.retrofitHelperProvider);

    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.noticePresenterProvider);

    // Delegates to the MvpActivity injector, so BusinessNoticeActivity receives exactly what its
    // MvpActivity<NoticePresenter> base receives and nothing of its own.
    this.businessNoticeActivityMembersInjector =
        MembersInjectors.delegatingTo(this.mvpActivityMembersInjector);

    this.replyMePresenterProvider =
        ReplyMePresenter_Factory.create(
            MembersInjectors.<ReplyMePresenter>noOp(), this.retrofitHelperProvider);

    this.mvpActivityMembersInjector1 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.replyMePresenterProvider);

    this.replyMeActivityMembersInjector =
        MembersInjectors.delegatingTo(this.mvpActivityMembersInjector1);

    this.mineCollectionPresenterProvider =
        MineCollectionPresenter_Factory.create(
            MembersInjectors.<MineCollectionPresenter>noOp(), this.retrofitHelperProvider);

    this.mvpActivityMembersInjector2 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.mineCollectionPresenterProvider);

    this.myCollectionActivityMembersInjector =
        MembersInjectors.delegatingTo(this.mvpActivityMembersInjector2);

    this.paintPresenterProvider =
        PaintPresenter_Factory.create(
            MembersInjectors.<PaintPresenter>noOp(), this.retrofitHelperProvider);

    this.mvpActivityMembersInjector3 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.paintPresenterProvider);

    this.paintActivityMembersInjector =
        MembersInjectors.delegatingTo(this.mvpActivityMembersInjector3);

    // Unlike the other four presenter factories, this one is given no API provider.
    this.audioPlayPresenterProvider =
        AudioPlayPresenter_Factory.create(MembersInjectors.<AudioPlayPresenter>noOp());

    this.mvpActivityMembersInjector4 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.audioPlayPresenterProvider);

    this.audioPlayActivityMembersInjector =
        MembersInjectors.delegatingTo(this.mvpActivityMembersInjector4);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ServiceCenterMapDetailActivity activity) {

    // Uses a no-op injector: the activity is accepted but no field is set; the
    // NoticeDialogActivity overload below behaves the same.
    MembersInjectors.<ServiceCenterMapDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(BusinessNoticeActivity activity) {
    // Each of the five injecting overloads runs a delegating injector prebuilt in initialize, so
    // no providers are created per call.
    businessNoticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeDialogActivity activity) {
    MembersInjectors.<NoticeDialogActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ReplyMeActivity activity) {
    replyMeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCollectionActivity activity) {
    myCollectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PaintActivity activity) {
    paintActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AudioPlayActivity activity) {
    audioPlayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies; the setters reject null at once, and build() checks
   * that both were set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      // For example, builder().appComponent(app).build() without activityModule stops here with
      // IllegalStateException "activityModule must be set".
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Passes itself to the private constructor, which reads both fields during initialize.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        // Fails at the setter with NullPointerException, so a null never reaches the build()
        // check; appComponent(...) behaves the same.
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
