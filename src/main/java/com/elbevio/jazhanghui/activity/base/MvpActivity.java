/*
 * Base class for MVP activities built on XesBaseActivity, mirroring the full-screen base.
 * Injection, presenter attach and status-layout lookup happen in onViewCreated; presenter detach,
 * timer disposal and dialog dismissal happen in onDestroy. The state calls draw on the shared
 * MultipleStatusLayout, and the error, empty and main calls cancel delayed RxJava timers first. It
 * also passes the page's class name to CommonPopHelper on creation, and it records timestamps when
 * a delayed loading dialog is scheduled and when it appears.
 */
package com.elbevio.jazhanghui.activity.base;

import android.os.Bundle;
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
import com.elbevio.jazhanghui.activity.utils.CommonPopHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public abstract class MvpActivity<T extends BasePresenter> extends XesBaseActivity implements BaseView {

	@Inject
	protected T mPresenter;

	/**
	 * Refers only to the most recently scheduled delayed task; delayTasks holds all of them, so
	 * clearing delayTasks reaches every pending one.
	 */
	private Disposable disposables;

	private final CompositeDisposable delayTasks = new CompositeDisposable();

	protected MultipleStatusLayout contentView; // 页面内容布局, 包括网络异常
	protected LoadingDialogBlack loadingDialog; // 加载loading
    /**
     * delayShowLoadingDialog(long) sets loadingStartTime when it schedules a dialog and
     * loadingShowTime when that dialog appears. For example, a start of 1000 and a show of 1300
     * means the dialog appeared 300 ms after it was requested.
     */
    public Long loadingStartTime = 0L;//本次加载开始时间戳
    public Long loadingShowTime = 0L;//本次加载显示时间戳
    public Long loadingHideTime = 0L;//本次加载隐藏时间戳

	protected ActivityComponent getActivityComponent() {
		return DaggerActivityComponent.builder().
				appComponent(XesAPPComponent.INSTANCE.getAppComponent())
				.activityModule(getActivityModule()).build();
	}

	protected ActivityModule getActivityModule() {
		return new ActivityModule(this);
	}

	protected abstract void initInject();

	/**
	 * Passes the runtime class name, so each subclass is identified separately to CommonPopHelper.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonPopHelper.getInstance().showPopOnPage(getClass().getName());
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();
		// Must run before the null check below, because mPresenter is an injected field and would
		// otherwise still be null.
		initInject();
		if(mPresenter != null)
			mPresenter.attachView(this);
		contentView = getMultipleStatusLayout();
		// 如果没有覆写getMultipleStatusLayout方法，则使用布局文件中的view
		if (contentView == null && contentLayout instanceof MultipleStatusLayout)
			contentView = (MultipleStatusLayout) contentLayout;
		// When neither the override nor contentLayout supplies a layout, contentView stays null
		// and the layout helpers do nothing.
		if (contentView != null) {
			contentView.setRetryListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MethodAgent.onViewClicked(view);
					MethodAgent.visualizedOnViewClicked(view);
					// While MethodAgent.trackSwitch is set, the click is only reported and doRetry
					// is skipped.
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
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		if(mPresenter != null)
			mPresenter.detachView();
		if(disposables != null && !disposables.isDisposed())
			disposables.dispose();
		// Disposing rather than clearing means any delay call made after destruction is disposed
		// as soon as it is added.
		delayTasks.dispose();
		super.onDestroy();
	}

	/**
	 * The default error here uses the server-error image. After cancelling pending timers, the
	 * error view cannot be replaced by a late loading view.
	 */
	@Override
	public void stateError() {
		if(disposables != null && !disposables.isDisposed()) {
			disposables.dispose();
		}
		delayTasks.clear();
		showError(getString(R.string.hk_data_load_fail), com.garrora.xes.app.resource.R.drawable.ic_common_server_error,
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
	 * Shows loading at once and leaves pending delayed tasks running.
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
		if(contentView != null)
			contentView.showContent();
	}

	@Override
	public void showErrorMsg(String msg) {
		ToastUtil.show(this, msg);
	}

	/**
	 * The layout helpers do nothing while contentView is null.
	 */
	protected void showLoading(String loadStr) {
		if(contentView != null)
			contentView.showLoading(loadStr);
	}

	protected void showEmpty(String emptyStr, int imgId) {
		if(contentView != null)
			contentView.showEmpty(emptyStr, imgId);
	}

	/**
	 * Public shortcut with the server-error image and retry text; it does not cancel delayed
	 * tasks.
	 */
	public void showError(String errorStr) {
		showError(errorStr, com.garrora.xes.app.resource.R.drawable.ic_common_server_error,
				getString(com.garrora.xes.app.resource.R.string.retry_again));
	}

	protected void showError(String errorStr, int imgId, String retryStr) {
		if(contentView != null)
			contentView.showError(errorStr, imgId, retryStr);
	}

	protected void showError(String errorStr, int imgId, String retryStr, View.OnClickListener listener) {
		if(contentView != null)
			contentView.showError(errorStr, imgId, retryStr, listener);
	}

	@Override
	public void showLoadingDialog() {
		if(isFinishing()) {
			return;
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			return;
		}
		loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
		// Checks again that the activity is not finishing before show().
		if(!isFinishing())
			loadingDialog.show();
	}

	/**
	 * If a dialog is already showing, only its text changes. Otherwise the message is set before
	 * show() on a new dialog.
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
		loadingDialog.setMessage(titleId);
		loadingDialog.show();
	}

	/**
	 * Precondition: a dialog must already have been created by an earlier show call, because
	 * loadingDialog is used here without a null check.
	 */
	public void updataLoadingDialogTextNow(String titleId) {
		loadingDialog.notifyDialogMessageNow(titleId);
	}


	@Override
	public void showLoadingDialogNoBack(String titleId) {
		// Always creates a new non-cancelable dialog, with no isFinishing check; a showing one is
		// dismissed first.
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
		loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(titleId);
		loadingDialog.show();
	}

	/**
	 * Dismisses nothing while the activity is finishing, and it leaves pending delayed shows in
	 * place.
	 */
	@Override
	public void hideLoadingDialog() {
		if(loadingDialog != null && !isFinishing())
			loadingDialog.dismiss();
	}

	/**
	 * Runs showLoading on the main thread after delay milliseconds and tracks the task so that the
	 * state calls can cancel it.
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
	 * Records the request time, builds the dialog now and shows it after delay.
	 * delayHideLoadingDialog cancels the show if it runs before the delay ends.
	 */
	@Override
	public void delayShowLoadingDialog(long delay) {
		if(isFinishing()) {
			return;
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			return;
		}
		loadingStartTime = System.currentTimeMillis();
		loadingDialog = new LoadingDialogBlack(this, com.garrora.xes.app.resource.R.style.dialogStyle);
		if (isFinishing()) {
			return;
		}
		// The empty emission only serves as a timer; its value is not used.
		disposables = Observable.just("")
				.delay(delay, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String s) throws Exception {
						loadingDialog.show();
						loadingShowTime = System.currentTimeMillis();
					}
				});
		delayTasks.add(disposables);
	}

	/**
	 * A dialog that is already showing gets its text updated at once, and no timer is started.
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

	@Override
	public void delayShowLoadingDialogNoBack(String loadStr, long delay) {
		// A new dialog always replaces the field, with no finishing or showing check. It is made
		// non-cancelable and given its text only when the timer fires.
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
	 * Acts immediately: it cancels all pending delayed tasks, then shows the content.
	 */
	@Override
	public void delayStateMain() {
		if(disposables != null && !disposables.isDisposed()) {
			disposables.dispose();
		}
		delayTasks.clear();
		if(contentView != null)
			contentView.showContent();
	}

	/**
	 * Cancels pending delayed shows before dismissing the current dialog, so a dialog still
	 * waiting on its delay never appears.
	 */
	@Override
	public void delayHideLoadingDialog() {
		if(disposables != null && !disposables.isDisposed()) {
			disposables.dispose();
		}
		delayTasks.clear();
		if(loadingDialog != null && !isFinishing())
			loadingDialog.dismiss();
	}

	/**
	 * 如果显示的是 无网络的界面，需要重写这个方法点击重试按钮
	 */
	protected void doRetry() {
	}

	/**
	 * Override to supply the status layout; returning null falls back to contentLayout.
	 */
	protected MultipleStatusLayout getMultipleStatusLayout() {
		return null;
	}

}
