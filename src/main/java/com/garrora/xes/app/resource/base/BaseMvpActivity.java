/*
 * Builds the presenter through initInject, attaches it once the views exist and detaches it in
 * onDestroy. BaseView calls go either to a MultipleStatusLayout for page states or to one
 * LoadingDialogBlack at a time. Every delayed action, loading page or dialog alike, is held in the
 * single disposables field. Scheduling a new one therefore cancels the pending one, and the error,
 * empty, delayStateMain and delayHideLoadingDialog calls cancel it too. Resources go through a
 * cached ProxyResources wrapper, and assets come from DynamicResourceManager whenever it has an
 * AssetManager.
 */
package com.garrora.xes.app.resource.base;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.View;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.elbevio.basedatasupport.asm.MethodAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView
{
	public    T                      mPresenter;
	protected MultipleStatusLayout   contentView;          //占位图
	protected LoadingDialogBlack     loadingDialog;        //弹框
	/**
	 * Holds only the most recent delayed task; stateLoading() and stateMain() leave it running,
	 * unlike the other state methods.
	 */
	private   Disposable             disposables;   // 延迟用的
	private   Resources              xesResources;

	@Override protected void onViewCreated()
	{
		super.onViewCreated();
		// A null presenter is allowed; attachView and detachView are then skipped.
		mPresenter = initInject();
		if(mPresenter != null) mPresenter.attachView(this);

		// A subclass override of getMultipleStatusLayout wins; otherwise the subclass layout is
		// used if its root is a MultipleStatusLayout. With neither, contentView stays null and
		// every state and show method does nothing.
		contentView = getMultipleStatusLayout();
		if(contentView == null && (contentLayout instanceof MultipleStatusLayout))
			contentView = (MultipleStatusLayout) this.contentLayout;
		if(contentView != null)
		{
			contentView.setRetryListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					MethodAgent.onViewClicked(v);
					MethodAgent.visualizedOnViewClicked(v);
					// doRetry runs only when MethodAgent.trackSwitch is false.
					if(MethodAgent.trackSwitch)
						return;
					doRetry();
				}
			});
		}
	}

	@Override protected void onDestroy()
	{
		// Detaching and disposing before super.onDestroy keeps the presenter and delayed callbacks
		// from reaching a destroyed activity.
		if(mPresenter != null) mPresenter.detachView();
		if(disposables != null) disposables.dispose();
		super.onDestroy();
	}

	protected abstract T initInject();

	@Override public void stateError()
	{
		// Cancelling first stops a pending delayStateLoading from replacing the error page when
		// its delay runs out.
		if(disposables != null) disposables.dispose();
		showError("数据加载失败", R.drawable.ic_common_no_result, getString(R.string.retry_again));
	}

	@Override public void stateEmpty()
	{
		if(disposables != null) disposables.dispose();
		stateEmpty(getString(R.string.page_nothing), R.drawable.ic_common_no_result);
	}

	@Override public void stateError(String text, int img, String btn)
	{
		if(disposables != null) disposables.dispose();
		showError(text, img, btn);
	}

	@Override public void stateError(String text, int img, String btn, final View.OnClickListener listener)
	{
		if(disposables != null) disposables.dispose();
		showError(text, img, btn, listener);
	}

	@Override public void stateEmpty(String text, int img)
	{
		if(disposables != null) disposables.dispose();
		showEmpty(text, img);
	}

	@Override public void stateLoading()
	{
		showLoading("Loading...");
	}

	@Override public void stateLoading(String loadingText)
	{
		showLoading(loadingText);
	}

	/**
	 * A pending delayed loading can still fire after this and cover the content; delayStateMain
	 * cancels it first.
	 */
	@Override public void stateMain()
	{
		if(contentView != null) contentView.showContent();
	}

	@Override public void showErrorMsg(String msg)
	{
		ToastUtil.show(getBaseContext(), msg);
	}

	protected void doRetry()
	{

	}

	protected void showLoading(String loadingText)
	{
		if(contentView != null)
		{
			contentView.showLoading(loadingText);
		}
	}

	protected void showEmpty(String text, int img)
	{
		if(contentView != null)
		{
			contentView.showEmpty(text, img);
		}
	}

	public void showError(String text)
	{
		showError(text, R.drawable.ic_common_no_result, getString(R.string.retry_again));
	}

	protected void showError(String text, int img, String btn)
	{
		if(contentView != null)
		{
			contentView.showError(text, img, btn);
		}
	}

	protected void showError(String text, int img, String btn, View.OnClickListener listener)
	{
		if(contentView != null)
		{
			contentView.showError(text, img, btn, listener);
		}
	}

	protected MultipleStatusLayout getMultipleStatusLayout()
	{
		return null;
	}

	//---------------------------黑色dialog--------------------------------
	@Override public void showLoadingDialog()
	{
		// Returns early when finishing or when a dialog is already up, so repeated calls never
		// stack dialogs; otherwise a new dialog replaces the field.
		if(isFinishing())
		{
			return;
		}

		if(loadingDialog != null && loadingDialog.isShowing())
		{
			return;
		}

		loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);

		if(!isFinishing())
		{
			loadingDialog.show();
		}
	}

	public void updataLoadingDialogTextNow(String message)
	{
		loadingDialog.notifyDialogMessageNow(message);
	}

	/**
	 * 显示自定义的loadingdialog（新）
	 */
	@Override public void showLoadingDialog(String message)
	{
		if(isFinishing())
		{
			return;
		}

		// An open dialog gets the new text instead of being replaced.
		if(loadingDialog != null && loadingDialog.isShowing())
		{
			loadingDialog.notifyDialogMessageNow(message);
			return;
		}

		loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
		loadingDialog.setMessage(message);
		loadingDialog.show();
	}

	@Override public void showLoadingDialogNoBack(String message)
	{
		// Unlike showLoadingDialog, this has no is-showing check. It dismisses an earlier dialog and
		// always creates a new one that the back key cannot cancel.
		if(isFinishing())
		{
			return;
		}

		if(loadingDialog != null) loadingDialog.dismiss();
		loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(message);
		loadingDialog.show();
	}

	@Override public void hideLoadingDialog()
	{
		// The isDestroyed and isFinishing checks avoid dismissing once the activity's window is
		// going away.
		if(loadingDialog != null && loadingDialog.isShowing() && !isDestroyed() && !isFinishing())
		{
			loadingDialog.dismiss();
		}
	}

	// 延时加载界面
	@Override public void delayStateLoading(long delay)
	{
		if(disposables != null) disposables.dispose();
		// delay emits on RxJava's computation scheduler, and observeOn moves the callback to the
		// main thread where views can be touched. Example: delayStateLoading(500) followed 200 ms
		// later by delayStateMain disposes the timer, and the loading page never appears. If
		// delayStateMain comes at 700 ms, the loading page shows briefly and is then replaced.
		disposables = Observable.just("Loading...").delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>()
				{
					@Override public void accept(String text) throws Exception
					{
						showLoading(text);
					}
				});
	}

	// 延时加载界面  带提示字样
	@Override public void delayStateLoading(String loadingText, long delay)
	{
		if(disposables != null) disposables.dispose();
		disposables = Observable.just(loadingText).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>()
				{
					@Override public void accept(String text) throws Exception
					{
						showLoading(text);
					}
				});
	}

	//--------------------延时显示弹框--------------------
	@Override public void delayShowLoadingDialog(long delay)
	{

		if(isFinishing())
		{
			return;
		}

		if(loadingDialog != null && loadingDialog.isShowing())
		{
			return;
		}

		// The dialog is created now but shown only when the delay ends. isShowing() stays false
		// meanwhile, so a second call in that window creates another dialog and restarts the
		// timer.
		loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);

		if(isFinishing())
		{
			return;
		}
		else
		{
			if(disposables != null) disposables.dispose();
			disposables = Observable.just("").delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>()
					{
						@Override public void accept(String text) throws Exception
						{
							loadingDialog.show();
						}
					});

		}
	}

	@Override public void delayShowLoadingDialog(String message, long delay)
	{

		if(isFinishing())
		{
			return;
		}

		// With a dialog already up, only its message changes and no timer is started.
		if(loadingDialog != null && loadingDialog.isShowing())
		{
			loadingDialog.notifyDialogMessageNow(message);
			return;
		}

		loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
		if(disposables != null) disposables.dispose();
		disposables = Observable.just(message).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>()
				{
					@Override public void accept(String text) throws Exception
					{
						loadingDialog.setMessage(text);
						loadingDialog.show();
					}
				});


	}

	@Override public void delayShowLoadingDialogNoBack(String message, long delay)
	{

		// Has no finishing or is-showing check; the dialog is made non-cancelable when the delay
		// ends, just before it shows.
		loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
		if(disposables != null) disposables.dispose();
		disposables = Observable.just(message).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>()
				{
					@Override public void accept(String text) throws Exception
					{
						loadingDialog.setCancelable(false);
						loadingDialog.setMessage(text);
						loadingDialog.show();
					}
				});


	}

	@Override public void delayHideLoadingDialog()
	{
		// Disposing first means a dialog still waiting on its delay is never shown.
		if(disposables != null) disposables.dispose();

		if(loadingDialog != null && loadingDialog.isShowing() && !isDestroyed() && !isFinishing())
		{

			loadingDialog.dismiss();
		}
	}

	// 显示主界面
	@Override public void delayStateMain()
	{
		if(disposables != null) disposables.dispose();

		if(contentView != null)
		{
			contentView.showContent();
		}
	}

	//-----------------------------------------皮肤适配-------------------------------------------
	@Override public Resources getResources()
	{
		// Wrapped once and cached, so later lookups all go through the same ProxyResources
		// instance.
		if(this.xesResources == null) this.xesResources = new ProxyResources(super.getResources());
		return xesResources;
	}

	@Override public AssetManager getAssets()
	{
		// Checked on every call, so assets switch to the dynamic AssetManager as soon as
		// DynamicResourceManager provides one.
		if(DynamicResourceManager.getAssetManager() != null)
		{
			return DynamicResourceManager.getAssetManager();
		}
		else
		{
			return super.getAssets();
		}
	}

}
