/*
 * Fragment version of the MVP base: it drives a presenter, a MultipleStatusLayout and a loading
 * dialog through the BaseView state calls. interruptInject binds views against mView, takes the
 * presenter returned by initInject and attaches it. It then picks the status layout and wires that
 * layout's retry button to doRetry. Delayed loading views and dialogs are scheduled with RxJava
 * under one shared Disposable. The error and empty state calls cancel it, as do each new delayed
 * call, delayHideLoadingDialog, delayStateMain and onDestroy. Most dialog methods first check that
 * the hosting activity exists and is not finishing.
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
 * @description: MVP Fragment基类
 */
public abstract class MvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    /**
     * Assigned from initInject's return value in interruptInject. A null value means no attach or
     * detach happens.
     */
    public T mPresenter;
    private Unbinder mUnBinder;

    /**
     * Holds only the latest delayed task. It is always disposed before being replaced, so at most
     * one delayed loading view or dialog is pending.
     */
    private Disposable disposables;

    protected LoadingDialogBlack loadingDialog;

    /**
     * Null when neither getMultipleStatusLayout nor mView supplies a MultipleStatusLayout. In that
     * case the status methods below do nothing.
     */
    private MultipleStatusLayout contentView;

    /**
     * 此方法在初始界面时调用，返回的对象作为mPresenter并自动attachView
     *
     * @return mPresenter对象
     */
    protected abstract T initInject();

    @Override
    protected void interruptInject() {
        // mView is the binding root, so bound fields are resolved inside the fragment's own view.
        mUnBinder = ButterKnife.bind(this, mView);
        // Unlike the activity base, the presenter comes from initInject's return value and is
        // attached immediately.
        mPresenter = initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        contentView = getMultipleStatusLayout();
        if (contentView == null) {
            // As a fallback, the root view itself is used, but only if it is a
            // MultipleStatusLayout.
            if (mView instanceof MultipleStatusLayout) {
                contentView = (MultipleStatusLayout) mView;
            }
        }

        if (contentView != null) {
            contentView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both MethodAgent hooks see the click. When MethodAgent.trackSwitch is set,
                    // the handler returns without calling doRetry.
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
    public void onDestroy() {
        // super.onDestroy runs first, then the pending delayed task is cancelled and the presenter
        // detached. View unbinding already happened in onDestroyView.
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    //数据加载失败 重试
    protected void doRetry() {
    }

    @Override
    public void stateError() {
        // Error and empty states cancel any pending delayed loading view first, so it cannot
        // appear a moment later on top of the error or empty screen. stateLoading and stateMain do
        // not cancel it.
        if (disposables != null) {
            disposables.dispose();
        }
        showError("加载失败，请稍后重试", R.drawable.ic_common_no_result, getString(R.string.retry_again));
    }

    @Override
    public void stateEmpty() {
        if (disposables != null) {
            disposables.dispose();
        }
        stateEmpty(getString(R.string.page_nothing), R.drawable.ic_common_no_result);
    }

    @Override
    public void stateError(String errorMsg, int imgId, String btnMsg) {
        if (disposables != null) {
            disposables.dispose();
        }
        showError(errorMsg, imgId, btnMsg);
    }

    @Override
    public void stateEmpty(String errorMsg, int imgId) {
        if (disposables != null) {
            disposables.dispose();
        }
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
        // The toast uses the hosting activity as its context, and the status layout is left
        // unchanged.
        ToastUtil.show(getActivity(), errorMsg);
    }

    protected void showLoading(String loadingMsg) {
        if (contentView != null)
            contentView.showLoading(loadingMsg);
    }

    protected void showEmpty(String errorMsg, int imgId) {
        if (contentView!=null)
            contentView.showEmpty(errorMsg,imgId);
    }

    protected void showError(String errorMsg, int imgId, String btnMsg) {
        if (contentView != null)
            contentView.showError(errorMsg, imgId, btnMsg);
    }

    @Override
    public void stateError(String errorMsg, int imgId, String btnMsg, View.OnClickListener listener) {
        if (disposables != null) {
            disposables.dispose();
        }
        showError(errorMsg, imgId, btnMsg, listener);
    }

    protected void showError(String errorMsg, int imgId, String btnMsg, View.OnClickListener listener) {
        if (contentView != null)
            contentView.showError(errorMsg, imgId, btnMsg, listener);
    }

    @Override
    public void showLoadingDialog() {
        // Skipped when the fragment has no activity or the activity is finishing. Any exception
        // from dismissing, creating or showing the dialog is caught and printed rather than
        // thrown.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                loadingDialog = new LoadingDialogBlack(getActivity(), R.style.dialogStyle);
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoadingDialog(String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                loadingDialog = new LoadingDialogBlack(getActivity(), R.style.dialogStyle);
                // The message is set before show(), whereas the activity base sets the title
                // afterwards.
                loadingDialog.setMessage(title);
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoadingDialogNoBack(String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            loadingDialog = new LoadingDialogBlack(getActivity(), R.style.dialogStyle);
            // The back key and outside taps cannot cancel this dialog. Unlike the two methods
            // above, this one has no try/catch.
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage(title);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissal is skipped when there is no activity or it is finishing. The field keeps its
        // reference either way.
        if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing())
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            // Unbinding follows the view's lifecycle, while disposal and presenter detach wait for
            // onDestroy.
            mUnBinder.unbind();
        }
    }

    @Override
    public void delayStateLoading(long time){
        if (disposables != null)
            disposables.dispose();
        // The emission is delivered on the main thread after the delay. For example, time = 300
        // shows the loading view about 300 ms later, unless an error or empty state, another
        // delayed call, delayHideLoadingDialog, delayStateMain or onDestroy disposes it first.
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

    @Override
    public void delayShowLoadingDialog(long time){
        // The activity check applies only when scheduling. The try covers building the chain, not
        // the later callback.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                if (disposables != null)
                    disposables.dispose();
                disposables = Observable.just("").delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String title) throws Exception {
                                // Here the dialog is built inside the callback, so loadingDialog
                                // is overwritten only when the delay ends. getActivity() is read
                                // at that moment.
                                loadingDialog = new LoadingDialogBlack(getActivity(), R.style.dialogStyle);
                                loadingDialog.show();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void delayShowLoadingDialog(String title, long time){
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                if (disposables != null)
                    disposables.dispose();
                disposables = Observable.just(title).delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String title) throws Exception {
                                // As above, the field is replaced at show time, and the message is
                                // set before show().
                                loadingDialog = new LoadingDialogBlack(getActivity(), R.style.dialogStyle);
                                loadingDialog.setMessage(title);
                                loadingDialog.show();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void delayShowLoadingDialogNoBack(String title, long time){
        // There is no activity check before scheduling or inside the callback. The callback uses
        // whatever getActivity() returns when the delay ends.
        if (disposables != null)
            disposables.dispose();
        disposables = Observable.just(title).delay(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String title) throws Exception {
                        loadingDialog = new LoadingDialogBlack(getActivity(), R.style.dialogStyle);
                        loadingDialog.setCancelable(false);
                        loadingDialog.setMessage(title);
                        loadingDialog.show();
                    }
                });
    }

    @Override
    public void delayHideLoadingDialog(){
        // Cancelling first stops a dialog whose delay has not elapsed from ever being created. A
        // visible dialog is dismissed while an activity is still present and not finishing.
        if (disposables!=null) {
            disposables.dispose();
        }
        if (loadingDialog!=null && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void delayStateMain() {
        // Disposing first keeps a delayed loading view from replacing the content after
        // showContent runs.
        if (disposables!=null) {
            disposables.dispose();
        }
        if (contentView != null)
            contentView.showContent();
    }
}
