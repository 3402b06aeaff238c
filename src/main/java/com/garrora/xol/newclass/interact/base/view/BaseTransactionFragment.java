/*
 * Base fragment that holds per-fragment interaction state and ties the fragment's lifecycle to its
 * host activity. onCreate requires the activity to implement IHandleFragmentLife and throws
 * otherwise. The first onStart reports the fragment ready and subscribes to the replay subject,
 * forwarding each InteractModel to emit. onDestroy and removeFragment notify the host. The public
 * fields are plain holders set and read by other code; toString prints them.
 */
package com.garrora.xol.newclass.interact.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.InteractLisenter;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseTransactionFragment<T extends ViewBinding, M extends BaseViewModel> extends BaseFragment<T, M> {
    /**
     * Public and mutable; this class only reads it in toString.
     */
    public CopyOnWriteArrayList<InteractModel> mInteractEventBundles;
    public InteractModel interactModel;
    //是否从回看恢复
    public boolean isFromRevert = false;
    /**
     * 状态对象
     */
    public Status status;
    public InteractEventType type;
    /**
     * 互动信令监听
     */
    protected InteractLisenter interactlisenter;
    private IHandleFragmentLife mHandleFragmentLife;
    /**
     * Read once when the fragment is constructed; later changes in AppGlobal are not seen.
     */
    protected boolean isPlayBack = AppGlobal.getInstance().isPlayBack();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the context does not implement InteractLisenter, so code that uses it
        // must check.
        if (context instanceof InteractLisenter) {
            interactlisenter = (InteractLisenter) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any host without IHandleFragmentLife fails here with ClassCastException.
        if (getActivity() instanceof IHandleFragmentLife) {
            mHandleFragmentLife = (IHandleFragmentLife) getActivity();
        } else {
            throw new ClassCastException("Hosting activity must implement IHandleFragmentLife");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 直接关闭Fragment
     */
    public void closeFragmentEvent() {

    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("BaseInteractFragment","onStart:" + isSubject);
        // onStart runs each time the fragment becomes visible. The guard keeps it to one
        // subscription, since each new one would replay every buffered message again.
        if (isSubject) {
            return;
        }
        isSubject = true;
        // The host is told the fragment is ready before the subscription is made.
        mHandleFragmentLife.setFragmentReady(this);
        // An unbounded ReplaySubject replays all earlier items to this subscriber, so messages
        // pushed before the first onStart are emitted at once. Errors and completion are ignored.
        promeloReplaySubject.subscribe(new Observer<InteractModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InteractModel interactModel) {
                emit(interactModel);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if onCreate had not run or threw, so the host is told only when it was
        // set.
        if (mHandleFragmentLife != null) {
            mHandleFragmentLife.setFragmentDestroy(this);
        }
    }

    public abstract BaseInteractFragmentVM getBaseVM();

    protected void removeFragment() {
        if (mHandleFragmentLife != null) {
            mHandleFragmentLife.setFragmentRemove(this);
        }
    }

    @Override
    public String toString() {
        // The label mRevertInteractMessage prints the interactModel field.
        return "BaseTransactionFragment{" +
                "mInteractEventBundles=" + mInteractEventBundles +
                ", mRevertInteractMessage=" + interactModel +
                ", isFromRevert=" + isFromRevert +
                ", status=" + status +
                ", type=" + type +
                '}';
    }

    /**
     * Queue state of the fragment, set by code outside this class.
     */
    public enum Status {
        //添加到队列但是还未展示
        Add,
        //已经展示
        Show,
        //队列中正在被删除
        Removing,


    }

    /**
     * Contract the hosting activity must implement; called on ready (first onStart), remove
     * (removeFragment) and destroy (onDestroy).
     */
    public interface IHandleFragmentLife {
        void setFragmentDestroy(Fragment fragmentType);

        void setFragmentRemove(Fragment fragmentType);

        void setFragmentReady(Fragment fragment);
    }


    /**
     * Filled by BaseInteractFragment's playback observer and drained by the onStart subscription
     * into emit.
     */
    protected ReplaySubject<InteractModel> promeloReplaySubject = ReplaySubject.create();
    private boolean isSubject = false;

    /**
     * Default drops the message; BaseInteractFragment overrides it to forward to the view model.
     */
    protected void emit(InteractModel interactModel) {
    }

}
