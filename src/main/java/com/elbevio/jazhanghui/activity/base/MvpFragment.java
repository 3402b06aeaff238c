/*
 * Abstract fragment base for MVP screens. Once the view is bound and Dagger has filled mPresenter,
 * the fragment attaches itself as the presenter's view and routes the BaseView state calls to a
 * MultipleStatusLayout and a LoadingDialogBlack. Delayed loading views and dialogs are scheduled
 * with RxJava on the io scheduler and delivered on the main thread, and one field keeps the latest
 * pending task so that later state changes can cancel it. onDestroy cancels that task and detaches
 * the presenter. The fragment can also add or remove a transparent full-screen window overlay per
 * activity, and it reports loading timings to APM once.
 */
package com.elbevio.jazhanghui.activity.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseFragment;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.di.component.DaggerFragmentComponent;
import com.elbevio.jazhanghui.activity.di.component.FragmentComponent;
import com.elbevio.jazhanghui.activity.di.module.FragmentModule;
import com.elbevio.jazhanghui.activity.utils.ApmViewCount;
import com.elbevio.jazhanghui.activity.utils.CommonPopHelper;
import com.garrora.xes.business.ucenter.utils.ITrackerTitle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * MVP Fragment 基类
 */
@SuppressWarnings("unchecked")
public abstract class MvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView, ITrackerTitle {


    /**
     * Set in interruptInject and released in onDestroyView, so the binding follows the view's
     * lifetime rather than the fragment's.
     */
    private Unbinder mUnBinder;

    /**
     * Filled by the subclass's initInject, which must run before attachView in interruptInject.
     */
    @Inject
    protected T mPresenter;
    protected LoadingDialogBlack loadingDialog;
    /**
     * Handle of the latest task from the delay methods. Each new schedule replaces it, so only the
     * most recent task can be cancelled by the state methods.
     */
    private Disposable disposables;
    /**
     * Container that receives the loading, empty, error and content states; while it is null,
     * those calls do nothing.
     */
    private MultipleStatusLayout contentView;

    /**
     * Builds a new component on every call from the shared app component and this fragment's
     * module, for subclasses to use in initInject.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(XesAPPComponent.appComponent)
                .fragmentModule(getFragmentModule())
                .build();
    }

    /**
     * Dagger2
     *
     * @return FragmentModule
     */
    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void interruptInject() {
        // Binding needs mView, so this runs after the base class has created the view; the order
        // is bind, inject, then attach.
        mUnBinder = ButterKnife.bind(this, mView);

        initInject();
        // Dereferences mPresenter directly, so initInject has to have set it by this point.
        mPresenter.attachView(this);

        // A subclass override takes priority; otherwise the root view is used when it is itself a
        // MultipleStatusLayout.
        contentView = getMultipleStatusLayout();
        if (contentView == null && mView instanceof MultipleStatusLayout) {
            contentView = (MultipleStatusLayout) mView;
        }
        if (contentView != null) {
            contentView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is true, the click is only reported and doRetry
                    // is not called.
                    if (MethodAgent.trackSwitch) return;

                    doRetry();
                }
            });
        }
    }

    /**
     * 初始化依赖注入的Component
     * <p>
     * 例如：DaggerMainComponent.builder()
     * .publicComponent(publicComponent)
     * .BaseModule(getBaseModule())
     * .build()
     * .inject(this);
     * 或者DaggerMainComponent.builder.build().inject(this);
     */
    protected abstract void initInject();

    public void onShow() {
        try {
            // Asks the pop helper for popups keyed by this concrete class name; any exception is
            // printed and ignored.
            CommonPopHelper.getInstance().showPopOnPage(getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onHide() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mUnBinder) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops a pending delayed loading callback from running after destruction;
        // then the presenter is detached.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void stateError() {
        // Every state that ends loading first cancels a pending delayed loading, so a late timer
        // cannot replace the error, empty or content view.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // Takes the message from this module's resources and the icon and button text from the
        // shared library's resources.
        showError(getString(R.string.hk_load_fail_please_retry), com.garrora.xes.app.resource.R.drawable.ic_common_no_result, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    @Override
    public void stateEmpty() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        stateEmpty(getString(com.garrora.xes.app.resource.R.string.page_nothing), com.garrora.xes.app.resource.R.drawable.ic_common_no_result);
    }

    @Override
    public void stateError(String msg, int imageResId, String retryStr) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        showError(msg, imageResId, retryStr);
    }

    @Override
    public void stateEmpty(String msg, int imageResId) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        showEmpty(msg, imageResId);
    }

    @Override
    public void stateLoading() {
        // Does not cancel a pending delayed loading, which will show the loading view again when
        // it fires.
        showLoading(getString(R.string.zk_loading));
    }

    @Override
    public void stateLoading(String msg) {
        showLoading(msg);
    }

    @Override
    public void stateMain() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (contentView != null) {
            contentView.showContent();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /**
     * Hook for subclasses whose status layout is not the root view; the default null makes
     * interruptInject fall back to mView.
     */
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return null;
    }

    /**
     * Runs when the status layout's retry button is clicked; the default does nothing.
     */
    protected void doRetry() {
    }

    protected void showLoading(String msg) {
        if (contentView != null) {
            contentView.showLoading(msg);
        }
    }

    protected void showEmpty(String msg, int imageResId) {
        if (contentView != null) {
            contentView.showEmpty(msg, imageResId);
        }
    }

    protected void showError(String msg, int imageResId, String retryStr) {
        if (contentView != null) {
            contentView.showError(msg, imageResId, retryStr);
        }
    }

    @Override
    public void stateError(String msg, int imageResId, String btnStr, View.OnClickListener listener) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        showError(msg, imageResId, btnStr, listener);
    }

    protected void showError(String msg, int imageResId, String btnStr, View.OnClickListener listener) {
        if (contentView != null) {
            contentView.showError(msg, imageResId, btnStr, listener);
        }
    }

    /**
     * Unlike the other error states, this one leaves any pending delayed task running.
     */
    public void stateErrorWhiteButton(String msg, int imageResId, String btnStr, View.OnClickListener listener) {
        if (contentView != null) {
            contentView.showErrorWhiteButton(msg, imageResId, btnStr, listener);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Skips when the host activity is finishing, and keeps an open dialog instead of creating
        // a second one.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        try {
            loadingDialog = new LoadingDialogBlack(getActivity(), R.style.loadingStyle);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        // An open dialog only has its text updated right away, so repeated calls change the
        // message without stacking dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.notifyDialogMessageNow(msg);
            return;
        }
        try {
            loadingDialog = new LoadingDialogBlack(getActivity(), R.style.loadingStyle);
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingDialogNoBack(String msg) {
        // Always creates and shows a new dialog, then makes it non-cancelable, so the back key
        // does not dismiss it.
        loadingDialog = new LoadingDialogBlack(getActivity(), R.style.loadingStyle);
        loadingDialog.setMessage(msg);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only while the host activity is alive. The reference is kept, and a later
        // showLoadingDialog sees isShowing false and builds a new dialog.
        if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public String getScreenTitle() {
        // Empty title for tracking unless a subclass overrides it.
        return "";
    }

    /**
     * Holds one overlay view per activity. A repeated add for the same activity does nothing, and
     * removing the overlay needs the same activity instance.
     */
    private Map<Activity, View> activityMap = new HashMap<>();

    public void FragmentAddMantle(Activity activity, boolean addmantle) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            return;
        }
        if (addmantle) {
            if (activityMap.get(activity) != null) {
                return;
            }
            // Full-screen, application-type translucent window; the flags passed here are then
            // replaced by FLAG_WATCH_OUTSIDE_TOUCH below.
            WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION, 1048, PixelFormat.TRANSLUCENT);
            localLayoutParams.gravity = Gravity.TOP;
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

            FrameLayout mantleLayout = new FrameLayout(activity);
            mantleLayout.setBackgroundColor(Color.TRANSPARENT);
            windowManager.addView(mantleLayout, localLayoutParams);

            // Records the overlay so that FragmentAddMantle(activity, false) can find and remove
            // it.
            activityMap.put(activity, mantleLayout);
            return;
        } else {
            if (activityMap.get(activity) != null) {
                // Removes the view and forgets it; without a recorded overlay, the false call has
                // no effect.
                windowManager.removeView(activityMap.get(activity));
                activityMap.remove(activity);
            }
        }
    }

    /**
     * 埋点
     */
    public Long loadingStartTime = 0L;
    /**
     * Times in wall-clock milliseconds, where 0 means that point was not recorded.
     */
    public Long loadingShowTime = 0L;
    public Long loadingHideTime = 0L;
    /**
     * Set after the first report, so each fragment instance reports loading at most once.
     */
    private boolean loadingIsTracker = false;

    /**
     * loading埋点
     */
    public void apmLoadingTracker(ApmViewCountUtils.PageType type, Boolean isMcws) {
        if (loadingIsTracker) return;
        Long zwTime = 0L;
        Long loadTime = 0L;
        Long timestamp = 0L;
        // Each interval is computed only when both of its ends are non-zero and stays 0 otherwise.
        // For example, start 1000, show 1300 and hide 2000 give zwTime 300, loadTime 700 and
        // timestamp 1000. loadingHideTime is not assigned in this class.
        if (loadingStartTime != 0 && loadingShowTime != 0)
            zwTime = loadingShowTime - loadingStartTime;
        if (loadingShowTime != 0 && loadingHideTime != 0)
            loadTime = loadingHideTime - loadingShowTime;
        if (loadingStartTime != 0 && loadingHideTime != 0)
            timestamp = loadingHideTime - loadingStartTime;

        ApmViewCount.apmLoading(type, this.getClass().getName(), zwTime, loadTime, timestamp, isMcws);

        loadingIsTracker = true;
        return;
    }


    @Override
    public void delayStateLoading(final long millis) {
        // The start time is taken when scheduling and the show time when the view actually
        // appears, so their difference is the real delay seen by apmLoadingTracker.
        loadingStartTime = System.currentTimeMillis();
        // Emits the loading text after millis and shows it on the main thread; if a state method
        // disposes the handle first, nothing is shown. Even with millis 0, the view appears
        // asynchronously.
        disposables = Observable.just(getString(R.string.zk_loading)).delay(millis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                showLoading(s);
                loadingShowTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void delayStateLoading(String msg, long millis) {
        // Same scheduling with a custom message, but no timings are recorded.
        disposables = Observable.just(msg).delay(millis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                showLoading(s);
            }
        });
    }

    @Override
    public void delayShowLoadingDialog(long millis) {
        // The activity is checked only when scheduling, not when the timer fires.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            disposables = Observable.just("").delay(millis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // Uses the shared library's dialogStyle rather than the loadingStyle of the
                    // immediate dialogs, and replaces any existing dialog reference.
                    loadingDialog = new LoadingDialogBlack(getActivity(), com.garrora.xes.app.resource.R.style.dialogStyle);
                    loadingDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void delayShowLoadingDialog(String msg, long millis) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            disposables = Observable.just(msg).delay(millis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    loadingDialog = new LoadingDialogBlack(getActivity(), com.garrora.xes.app.resource.R.style.dialogStyle);
                    loadingDialog.setMessage(s);
                    loadingDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void delayShowLoadingDialogNoBack(String msg, long millis) {
        // Schedules a non-cancelable dialog; cancelable and the text are both set before show.
        disposables = Observable.just(msg).delay(millis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                loadingDialog = new LoadingDialogBlack(getActivity(), com.garrora.xes.app.resource.R.style.dialogStyle);
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage(s);
                loadingDialog.show();
            }
        });
    }

    @Override
    public void delayStateMain() {
        // Has the same effect as stateMain: it cancels the pending delayed task and shows the
        // content.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (contentView != null) {
            contentView.showContent();
        }
    }

    @Override
    public void delayHideLoadingDialog() {
        // Cancelling first stops a scheduled dialog from appearing after this hide; a dialog
        // already shown is dismissed if the activity is still alive.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }

}
