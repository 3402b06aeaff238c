/*
 * Base fragment that reports its lifecycle to a hosting activity implementing IHandleFragmentLife
 * and hands queued map items to subclasses. onCreate captures the host, and rejects any host that
 * does not implement it; onStart reports ready and subscribes once to a replay subject whose items
 * go to emit; onDestroy disposes that subscription and reports destruction. removeFragment lets a
 * subclass report that it is going away. Public fields carry interaction state that callers set
 * from outside.
 */
package com.garrora.xol.newclass.business.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.mvp.View.BaseMVPFragment;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.InteractLisenter;
import com.garrora.xol.newclass.interact.base.model.InteractEventBundle;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TransactionFragment<P extends IBasePresenter> extends BaseMVPFragment<P> {
    public CopyOnWriteArrayList<InteractEventBundle> mInteractEventBundles;

    private BaseTransactionFragment.IHandleFragmentLife mHandleFragmentLife;


    public RevertInteractMessage mRevertInteractMessage;//勉强可以区分 表示恢复互动

    public boolean isFromRevert = false;//需要自己去区分

    /**
     * Add, Show or Removing; this class never assigns it, so it stays null until something outside
     * sets it.
     */
    public Status status;

    /**
     * Read once when the fragment object is constructed, so a later change in AppGlobal is not
     * seen by this instance.
     */
    protected boolean isPlayBack = AppGlobal.getInstance().isPlayBack();

    /**
     * Items pushed before the subscription in onStart are kept and delivered on subscribe, so
     * producers may push data before the fragment starts.
     */
    protected ReplaySubject<Map> promeloReplaySubject = ReplaySubject.create();

    private Disposable promeloDisposable;

    protected InteractLisenter interactlisenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Left null when the context does not implement InteractLisenter, so subclasses must check
        // it before use.
        if (context instanceof InteractLisenter) {
            interactlisenter = (InteractLisenter) context;
        }
    }

    /**
     * 该方法不建议子类复写
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast here so that onStart and onDestroy can call mHandleFragmentLife without a
        // null check.
        if (!(getActivity() instanceof BaseTransactionFragment.IHandleFragmentLife)) {
            throw new ClassCastException("Hosting activity must implement" +
                    " IHandleFragmentLife");
        }
        mHandleFragmentLife = (BaseTransactionFragment.IHandleFragmentLife) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * 该方法不建议子类做太多工作
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so a fragment that stops and starts again reports ready once per
        // start.
        mHandleFragmentLife.setFragmentReady(this);

        // Only the first onStart subscribes, since a ReplaySubject replays every earlier item to
        // a new subscriber; the subscription is released in onDestroy. Errors are
        // ignored.
        if (promeloDisposable != null) {
            return;
        }
        promeloReplaySubject.subscribe(new Observer<Map>() {
            @Override
            public void onSubscribe(Disposable d) {
                promeloDisposable = d;
            }

            @Override
            public void onNext(Map map) {
                // Called for replayed and live items alike, on whatever thread the producer pushes
                // from.
                emit(map);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 子类处理 promeloReplaySubject 发出的数据
     */
    protected void emit(Map fatherFlagMap) {
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("YH", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("YH", "onPause");

    }

    /**
     * 该方法不建议子类做太多工作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposed before the host is told of destruction, so emit does not run once
        // setFragmentDestroy has been called.
        if (promeloDisposable != null) {
            promeloDisposable.dispose();
        }

        mHandleFragmentLife.setFragmentDestroy(this);
        LogUtil.d("YH", "onDestroy");


    }

    protected void removeFragment() {
        // Guarded because this may be called before onCreate has captured the host.
        if (null != mHandleFragmentLife) {
            mHandleFragmentLife.setFragmentRemove(this);
        }
    }

    public void closeFragmentEvent() {

    }

    public enum Status {
        Add,
        Show,
        Removing,
    }

    @Override
    public String toString() {
        // type is included here even though its field is declared below this method.
        return "TransactionFragment{" +
                "mInteractEventBundles=" + mInteractEventBundles +
                ", mRevertInteractMessage=" + mRevertInteractMessage +
                ", isFromRevert=" + isFromRevert +
                ", status=" + status +
                ", type=" + type +
                '}';
    }


    /**
     * XOLInteract
     */
    public InteractEventType type;
}
