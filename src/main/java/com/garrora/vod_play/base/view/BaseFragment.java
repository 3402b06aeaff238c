/*
 * Abstract fragment base that ties a view binding of type T and a view model of type M to the
 * fragment lifecycle. onCreate runs initViewModel, onCreateView asks the subclass for its binding
 * and returns its root, and onViewCreated then runs initData, so initData sees the binding made in
 * the same view pass. Most lifecycle callbacks also report to MethodAgent.FragmentXManager with a
 * distinct integer, and the binding is dropped when the view is destroyed.
 */
package com.garrora.vod_play.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * fragment的基类
 */
public abstract class BaseFragment<T extends ViewBinding,M extends BaseViewModel> extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the fragment
     * has a view.
     */
    protected T binding;
    protected M viewModel;
    @Override
    public void onAttach(@NonNull Context context) {
        MethodAgent.FragmentXManager(this, 0, getActivity());
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 1, getActivity());
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation and before any view exists; binding is still null at
        // this point on first creation.
        initViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 2, getActivity());
        // A null binding from the subclass gives a null view; the framework then skips
        // onViewCreated, so initData does not run.
        binding=getViewBinding(inflater, container);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onStart() {
        MethodAgent.FragmentXManager(this, 3, getActivity());
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the other callbacks, this one reports after super has run.
        MethodAgent.FragmentXManager(this, 4, getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViewModel();

    protected  abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be released while the fragment itself
        // lives on, for example on the back stack; a new binding is made on the next onCreateView.
        binding = null;
    }
}
