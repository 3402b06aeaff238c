package com.garrora.xes.app.resource.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * Base of the app's fragments: the view is inflated from getLayoutId() (subclasses may build it
 * themselves in onCreateView instead), and once it exists interruptInject and then
 * initEventAndData run. mView, mContext and mActivity are set from then on.
 */
public abstract class BaseFragment extends Fragment {

    protected View mView;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 1, getActivity());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        mView = layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        interruptInject();
        initEventAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MethodAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MethodAgent.onFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MethodAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    /**
     * Runs right after the view exists, before initEventAndData: the place to bind views and
     * attach a presenter.
     */
    protected void interruptInject() {
    }
}
