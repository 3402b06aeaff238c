/*
 * Fragment base that creates a presenter in onCreate, attaches itself as the view and detaches it
 * in onDestroy. Each lifecycle override reports to MethodAgent with a distinct code. onResume
 * reports after calling super, while the others report before it. onCreateView returns the
 * Fragment default, so subclasses supply any layout.
 */
package com.garrora.xol.base.business.mvp.View;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BaseMVPFragment<P extends IBasePresenter> extends Fragment implements IBaseFragment {

    private P mBaserPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this,1, getActivity());super.onCreate(savedInstanceState);
        // Runs after MethodAgent and super.onCreate. A subclass may return null here, and
        // attachView is then skipped.
        mBaserPresenter = createPresenter();
        if (mBaserPresenter != null) {
            mBaserPresenter.attachView(this);
        }
    }

    protected abstract P createPresenter();

    @Override
    public P getPresenter() {
        return mBaserPresenter;
    }

    @Override
    public void onDestroy() {
        // Detach happens after super.onDestroy, and the field is cleared so a later call to
        // getPresenter returns null.
        super.onDestroy();
        if (mBaserPresenter != null) {
            mBaserPresenter.detachView();
            mBaserPresenter = null;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onAttach(Context context) {
        MethodAgent.FragmentXManager(this,0, getActivity());super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this,2, getActivity());return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Unlike the other overrides, this one calls super before reporting to MethodAgent.
        super.onResume();
        MethodAgent.FragmentXManager(this,4, getActivity());
    }

    @Override
    public void onStart() {
        MethodAgent.FragmentXManager(this,3, getActivity());super.onStart();
    }
}
