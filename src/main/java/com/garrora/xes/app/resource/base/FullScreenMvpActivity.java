/*
 * Base class for full-screen activities that connects a presenter, a MultipleStatusLayout and a
 * loading dialog to the BaseView state calls. onViewCreated binds views, runs initInject so a
 * subclass can set mPresenter, and attaches the presenter. It then picks the status layout and
 * wires that layout's retry button to doRetry. Most state calls forward to the shared contentView,
 * and the dialog calls share the loadingDialog field. The delayed variants schedule work with
 * RxJava under one Disposable, which each new delayed call, delayHideLoadingDialog, delayStateMain
 * and onDestroy cancel.
 */
package com.garrora.xes.app.resource.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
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

/**
 * @description: 全屏Activity基类
 */
public abstract class FullScreenMvpActivity<T extends BasePresenter> extends BaseFullScreenActivity implements BaseView {


    /**
     * The subclass assigns this inside initInject. If it stays null, attachView and detachView are
     * simply not called.
     */
    protected T mPresenter;
    /**
     * Holds only the latest delayed task. Every method that replaces it disposes the old one
     * first, so at most one delayed loading view or dialog is pending at a time.
     */
    private Disposable disposables;

    /**
     * Called once from onViewCreated, after super.onViewCreated and before the presenter is
     * attached. mPresenter must be assigned here for attachView to run.
     */
    protected abstract void initInject();

    protected Unbinder mUnBinder;
    protected LoadingDialogBlack loadingDialog;
    /**
     * 默认contentView只识别为MultipleStatusLayout。 返回null时，只用上层布局为MultipleStatusLayout，无需重写此方法。
     */
    protected MultipleStatusLayout contentView;

    @Override
    protected void onViewCreated() {
        // Views are bound first, so bound fields are already set when super.onViewCreated and
        // initInject run.
        mUnBinder = ButterKnife.bind(this);
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // A subclass override takes precedence. Otherwise contentLayout is used only when it is
        // itself a MultipleStatusLayout. If neither applies, contentView stays null and every
        // contentView-based state method does nothing.
        contentView = getMultipleStatusLayout();
        if (contentView == null) {
            if (contentLayout instanceof MultipleStatusLayout) {
                contentView = (MultipleStatusLayout) contentLayout;
            }
        }

        if (contentView != null) {
            contentView.setRetryListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both MethodAgent hooks see the click first. When MethodAgent.trackSwitch is
                    // set, the click stops there and doRetry is not called.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    doRetry();
                }
            });
        }
    }

    /**
     * 子类可重写此方法用于改变默认contentView.
     */
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and any pending delayed task disposed before super.onDestroy,
        // so no scheduled callback runs after teardown. Views are unbound last.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void stateError() {
        // Uses a fixed error text with the shared no-result image and retry label. It goes through
        // showError, so a null contentView is ignored.
        showError("数据加载失败", R.drawable.ic_common_no_result, getString(R.string.retry_again));
    }

    @Override
    public void stateEmpty() {
        stateEmpty(getString(R.string.page_nothing), R.drawable.ic_common_no_result);
    }

    @Override
    public void stateError(String errorMsg, int imgId, String btnMsg) {
        showError(errorMsg, imgId, btnMsg);
    }

    @Override
    public void stateError(String errorMsg, int imgId, String btnMsg, View.OnClickListener listener) {
        showError(errorMsg, imgId, btnMsg, listener);
    }

    @Override
    public void stateEmpty(String errorMsg, int imgId) {
        showEmpty(errorMsg, imgId);
    }

    @Override
    public void stateLoading() {
        showLoading("Loading...");
    }

    @Override
    public void stateLoading(String loadingMsg) {
        showLoading(loadingMsg);
    }

    @Override
    public void stateMain() {
        if (contentView != null)
            contentView.showContent();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Unlike the state methods, this only shows a toast and leaves the status layout as it is.
        ToastUtil.show(getBaseContext(), errorMsg);
    }

    protected void showLoading(String loadingMsg) {
        if (contentView != null)
            contentView.showLoading(loadingMsg);
    }

    protected void showEmpty(String errorMsg, int imgId) {
        if (contentView != null)
            contentView.showEmpty(errorMsg, imgId);
    }

    /**
     * 显示错误界面级别的提示
     */
    public void showError(String errorMsg) {
        // Public shortcut that fills in the default image and retry-button text around a custom
        // message.
        showError(errorMsg, R.drawable.ic_common_no_result, getString(R.string.retry_again));
    }

    protected void showError(String errorMsg, int imgId, String btnMsg) {
        if (contentView != null)
            contentView.showError(errorMsg, imgId, btnMsg);
    }

    protected void showError(String errorMsg, int imgId, String btnMsg, View.OnClickListener listener) {
        if (contentView != null)
            contentView.showError(errorMsg, imgId, btnMsg, listener);
    }


    //数据加载失败 重试
    protected void doRetry() {
    }

    @Override
    public void showLoadingDialog() {
        // A dialog still shown from an earlier call is dismissed before the field is overwritten.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // A new dialog is built on every call, so a title or cancelable flag from an earlier
        // dialog does not carry over.
        loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
        loadingDialog.show();
    }

    @Override
    public void showLoadingDialog(String title) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
        loadingDialog.show();
        // Here the title is applied after show(). The delayed variants call setMessage before
        // show().
        loadingDialog.setTitle(title);
    }

    @Override
    public void showLoadingDialogNoBack(String title) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
        loadingDialog.show();
        // The back key and outside taps cannot cancel this dialog, so it stays until code
        // dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle(title);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void delayStateLoading(long time){
        if (disposables != null)
            disposables.dispose();
        // observeOn moves the emission to the main thread before showLoading runs. For example,
        // time = 500 shows the loading view about 500 ms later, unless another delayed call,
        // delayHideLoadingDialog, delayStateMain or onDestroy disposes the task first.
        disposables = Observable.just("Loading...").delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String loadingMsg) throws Exception {
                        showLoading(loadingMsg);
                    }
                });
    }

    @Override
    public void delayStateLoading(String loadingMsg, long time){
        if (disposables != null)
            disposables.dispose();
        disposables = Observable.just(loadingMsg).delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String loadingMsg) throws Exception {
                        showLoading(loadingMsg);
                    }
                });
    }

    /**
     * 延迟加载dialog.
     * @param time
     */
    @Override
    public void delayShowLoadingDialog(long time){
        // Returns early while the activity is finishing or while a dialog is already on screen, so
        // repeated calls do not stack dialogs.
        if (isFinishing())
            return;
        if (loadingDialog != null && loadingDialog.isShowing()){
            return;
        }
        // The dialog is created now but shown only when the delay elapses. The callback reads the
        // field at that time.
        loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
        if (!isFinishing()) {
            if (disposables != null)
                disposables.dispose();
            disposables = Observable.just("").delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String str) throws Exception {
                            loadingDialog.show();
                        }
                    });
        }
    }

    /**
     * 延迟加载dialog.
     * @param title
     * @param time
     */
    @Override
    public void delayShowLoadingDialog(String title, long time){
        if (isFinishing())
            return;
        if (loadingDialog != null && loadingDialog.isShowing()){
            // When a dialog is already visible, its message is updated at once instead of waiting
            // for the delay.
            loadingDialog.notifyDialogMessageNow(title);
            return;
        }
        loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
        if (disposables != null)
            disposables.dispose();
        disposables = Observable.just(title).delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String title) throws Exception {
                        loadingDialog.setMessage(title);
                        loadingDialog.show();
                    }
                });
    }

    @Override
    public void delayShowLoadingDialogNoBack(String title, long time){
        // This variant has no finishing or already-showing check and replaces the field on every
        // call.
        loadingDialog = new LoadingDialogBlack(this, R.style.dialogStyle);
        if (disposables != null)
            disposables.dispose();
        disposables = Observable.just(title).delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String title) throws Exception {
                        loadingDialog.setCancelable(false);
                        loadingDialog.setMessage(title);
                        loadingDialog.show();
                    }
                });
    }

    @Override
    public void delayHideLoadingDialog(){
        // Cancelling first means a dialog still waiting on its delay never appears. A visible
        // dialog is dismissed only while the activity is neither destroyed nor finishing.
        if (disposables!=null) {
            disposables.dispose();
        }
        if (loadingDialog!=null && loadingDialog.isShowing()) {
            if (!isDestroyed() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void delayStateMain() {
        // Disposing first stops a pending delayed loading view from covering the content after
        // showContent.
        if (disposables!=null) {
            disposables.dispose();
        }
        if (contentView != null) {
            contentView.showContent();
        }
    }
}
