package com.garrora.xes.app.resource.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * The base of the app's simple content fragments (photos, videos, banners, tabs): a BaseFragment
 * whose subclasses' @BindView fields are bound once the view exists, before interruptInject and
 * initEventAndData run.
 */
public abstract class BaseBKFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }
}
