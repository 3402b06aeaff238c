/*
 * Base class for full-screen MVP activities. It implements BaseView by turning presenter state
 * calls into changes on a MultipleStatusLayout and a LoadingDialogBlack. On view creation it runs
 * the subclass's injection, attaches the injected presenter and picks the status layout; on
 * destroy it detaches the presenter and cancels timers. Delayed loading views and dialogs are
 * RxJava timers that are added to delayTasks and delivered on the main thread. The error, empty
 * and main state calls clear those timers first, so a late timer cannot cover the state just
 * shown.
 */
package com.elbevio.jazhanghui.activity.base;

import android.view.View;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.di.component.ActivityComponent;
import com.elbevio.jazhanghui.activity.di.component.DaggerActivityComponent;
import com.elbevio.jazhanghui.activity.di.module.ActivityModule;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * T is the presenter type; the BasePresenter bound is what lets attachView and detachView be
 * called on it here.
 */
public abstract class FullScreenMvpActivity<T extends BasePresenter> extends FullScreenActivity implements
        BaseView {

    /**
     * Set through member injection (see FullScreenMvpActivity_MembersInjector). onViewCreated
     * reads it right after initInject, so injection has to happen inside initInject; if it stays
     * null, the presenter is simply never attached or detached.
     */
    @Inject
    protected T mPresenter;

    /**
     * Holds only the most recent delayed task. Each delay call replaces it, and delayTasks keeps
     * every one so that the cancels below reach all of them.
     */
    private Disposable disposables;

    /**
     * State changes clear this container rather than dispose it, so later delay calls can still be
     * added to it. Only onDestroy disposes it, and after that any task added is disposed at once.
     */
    private final CompositeDisposable delayTasks = new CompositeDisposable();

    protected MultipleStatusLayout contentView; // 页面内容布局, 包括网络异常
    protected LoadingDialogBlack loadingDialog; // 加载loading


    /**
     * Each call builds a new component from the app-wide component and getActivityModule().
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().
                appComponent(XesAPPComponent.INSTANCE.getAppComponent())
                .activityModule(getActivityModule()).build();
    }

    /**
     * Override to supply a different module; the default one wraps this activity.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Must inject this activity's fields, mPresenter included; onViewCreated calls it before the
     * presenter is attached.
     */
    protected abstract void initInject();

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Injection must come before the null check below, or mPresenter would still be null and
        // would never be attached.
        initInject();
        if (mPresenter != null)
            mPresenter.attachView(this);
        // 如果没有覆写getMultipleStatusLayout方法，则使用布局文件中的view
        contentView = getMultipleStatusLayout();
        if (contentView == null && contentLayout instanceof MultipleStatusLayout) {
            contentView = (MultipleStatusLayout) contentLayout;
        }
        // If neither the override nor contentLayout gives a layout, contentView stays null and
        // every layout show helper below does nothing.
        if (contentView != null) {
            contentView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // While MethodAgent.trackSwitch is set, the click is only reported to
                    // MethodAgent and doRetry is skipped.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    doRetry();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter, cancels every delayed task and closes a showing dialog, all
        // before handing on to super.onDestroy().
        if (mPresenter != null)
            mPresenter.detachView();

        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // This uses dispose, not clear, because the activity is ending: any delay call made after
        // this point is disposed as soon as it is added.
        delayTasks.dispose();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Each error and empty method cancels pending delayed tasks before it draws. For example,
     * after delayStateLoading(500), an error at 200 ms keeps the loading view from replacing the
     * error view at 500 ms.
     */
    @Override
    public void stateError() {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        showError(getString(R.string.hk_data_load_fail), com.garrora.xes.app.resource.R.drawable.ic_common_no_result,
                getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    @Override
    public void stateEmpty() {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        stateEmpty(getString(com.garrora.xes.app.resource.R.string.page_nothing),
                com.garrora.xes.app.resource.R.drawable.ic_common_no_result);
    }

    @Override
    public void stateError(String errorStr, int imgId, String retryStr) {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        showError(errorStr, imgId, retryStr);
    }

    @Override
    public void stateError(String errorStr, int imgId, String retryStr, View.OnClickListener listener) {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        showError(errorStr, imgId, retryStr, listener);
    }

    @Override
    public void stateEmpty(String emptyStr, int imgId) {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        showEmpty(emptyStr, imgId);
    }

    /**
     * Shows loading at once and leaves pending delayed tasks in place.
     */
    @Override
    public void stateLoading() {
        showLoading(getString(R.string.zk_loading));
    }

    @Override
    public void stateLoading(String loadStr) {
        showLoading(loadStr);
    }

    @Override
    public void stateMain() {
        // Like delayStateMain, cancel a pending delayed loading so it cannot cover the content.
        delayTasks.clear();
        if (contentView != null)
            contentView.showContent();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * The layout show helpers do nothing while contentView is null; subclasses can override them
     * to display state elsewhere.
     */
    protected void showLoading(String loadStr) {
        if (contentView != null)
            contentView.showLoading(loadStr);
    }

    protected void showEmpty(String emptyStr, int imgId) {
        if (contentView != null)
            contentView.showEmpty(emptyStr, imgId);
    }

    /**
     * Public shortcut that uses the default no-result image and retry text. Unlike stateError, it
     * does not cancel delayed tasks.
     */
    public void showError(String errorStr) {
        showError(errorStr, com.garrora.xes.app.resource.R.drawable.ic_common_no_result,
                getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    protected void showError(String errorStr, int imgId, String retryStr) {
        if (contentView != null)
            contentView.showError(errorStr, imgId, retryStr);
    }

    protected void showError(String errorStr, int imgId, String retryStr, View.OnClickListener listener) {
        if (contentView != null)
            contentView.showError(errorStr, imgId, retryStr, listener);
    }

    /**
     * Does nothing while the activity is finishing or while a dialog is already showing; otherwise
     * a new dialog replaces the one in the field.
     */
    @Override
    public void showLoadingDialog() {
        if(isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
        loadingDialog.show();
    }

    /**
     * If a dialog is already showing, only its text is updated. Otherwise a new dialog is shown,
     * and its title is set after show().
     */
    @Override
    public void showLoadingDialog(String titleId) {
        if(isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.notifyDialogMessageNow(titleId);
            return;
        }
        loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
        loadingDialog.show();
        loadingDialog.setTitle(titleId);
    }

    @Override
    public void showLoadingDialogNoBack(String titleId) {
        // Always creates a new dialog, with no isFinishing check; a showing one is dismissed first.
        // setCancelable(false) keeps the back key from closing it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle(titleId);
    }

    /**
     * Dismisses whatever dialog the field holds and does not cancel a pending delayed show. For
     * example, after delayShowLoadingDialog(300), a call here at 100 ms still lets the dialog
     * appear at 300 ms, whereas delayHideLoadingDialog would cancel it.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs showLoading on the main thread after delay milliseconds. The text is read when this
     * method is called, not when the timer fires. The task is tracked so that stateMain,
     * delayStateMain and the error and empty calls can cancel it before it fires.
     */
    @Override
    public void delayStateLoading(long delay) {
        disposables = Observable.just(getString(R.string.zk_loading))
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String loadStr) throws Exception {
                        showLoading(loadStr);
                    }
                });
        delayTasks.add(disposables);
    }

    /**
     * Same timer as above, but shows the caller's text.
     */
    @Override
    public void delayStateLoading(String loadStr, long delay) {
        disposables = Observable.just(loadStr)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String loadStr) throws Exception {
                        showLoading(loadStr);
                    }
                });
        delayTasks.add(disposables);
    }

    /**
     * Builds the dialog now with dialogStyle but shows it only after delay. If
     * delayHideLoadingDialog runs first, the timer is cancelled and the dialog, never shown, is
     * dismissed.
     */
    @Override
    public void delayShowLoadingDialog(long delay) {
        if(isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialogBlack(this, com.garrora.xes.app.resource.R.style.dialogStyle);
        if (isFinishing()) {
            return;
        }
        // The emitted value is ignored; the Observable serves only as a timer.
        disposables = Observable.just("")
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        loadingDialog.show();
                    }
                });
        delayTasks.add(disposables);


    }

    /**
     * A dialog that is already showing gets its text changed at once, and no timer is started.
     */
    @Override
    public void delayShowLoadingDialog(String loadStr, long delay) {
        if(isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.notifyDialogMessageNow(loadStr);
            return;
        }
        loadingDialog = new LoadingDialogBlack(this, com.garrora.xes.app.resource.R.style.dialogStyle);
        disposables = Observable.just(loadStr)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        loadingDialog.setMessage(s);
                        loadingDialog.show();
                    }
                });
        delayTasks.add(disposables);
    }

    /**
     * Has no finishing or already-showing check, so a new dialog always replaces the field.
     * Cancelable, message and show are applied together on the main thread once the delay ends.
     */
    @Override
    public void delayShowLoadingDialogNoBack(String loadStr, long delay) {
        loadingDialog = new LoadingDialogBlack(this, com.garrora.xes.app.resource.R.style.dialogStyle);
        disposables = Observable.just(loadStr)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        loadingDialog.setCancelable(false);
                        loadingDialog.setMessage(s);
                        loadingDialog.show();
                    }
                });
        delayTasks.add(disposables);

    }

    /**
     * Acts at once: it cancels all pending delayed loading views and dialog shows, then shows the
     * content.
     */
    @Override
    public void delayStateMain() {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        if (contentView != null)
            contentView.showContent();
    }

    /**
     * Cancels pending delayed shows, so a dialog whose delay has not yet passed never appears. It
     * then dismisses the current dialog unless the activity is finishing.
     */
    @Override
    public void delayHideLoadingDialog() {
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        delayTasks.clear();
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 如果显示的是 无网络的界面，需要重写这个方法点击重试按钮
     */
    protected void doRetry() {
    }

    /**
     * Override to return the status layout. Returning null makes onViewCreated fall back to
     * contentLayout when that is a MultipleStatusLayout.
     */
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return null;
    }

}
