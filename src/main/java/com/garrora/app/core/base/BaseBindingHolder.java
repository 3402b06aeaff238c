package com.garrora.app.core.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row holder that keeps the data binding of its item layout.
 */
public class BaseBindingHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BaseBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
