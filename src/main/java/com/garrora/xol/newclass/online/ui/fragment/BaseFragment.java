package com.garrora.xol.newclass.online.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

/**
 * Base of the live-class fragments: the view comes from the binding that getViewBinding inflates;
 * once the view exists, initViewModel and then initData run (subclasses bind their own views
 * before calling super.onViewCreated).
 */
public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel> extends Fragment {

    protected T binding;

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected void initViewModel() {
    }

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initData();
    }
}
