/*
 * Variant of the practice detail screen with its own layout: onCreateView inflates
 * fragment_practice_to_submit, and initWebView points the parent's webView, webProgress and
 * ptrFrameLayout fields at that layout's views. The constructors only pass their arguments on to
 * PracticeDetailFragment.
 */
package com.elbevio.haibianonline.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.FragmentPracticeToSubmitBinding;

public class PracticeToSubmitFragment extends PracticeDetailFragment {

    private FragmentPracticeToSubmitBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_to_submit, container, false);
        return binding.getRoot();
    }

    public PracticeToSubmitFragment() {

    }

    public PracticeToSubmitFragment(String practiceId) {
        super(practiceId);
    }

    public PracticeToSubmitFragment(String practiceId, String title, int studyStyle, int subjectKey) {
        super(practiceId, title, studyStyle, subjectKey);
    }

    /**
     * Reads binding, which is set only in onCreateView, so it is null before the view exists.
     */
    @Override
    protected void initWebView() {
        webView = binding.webView;
        webProgress = binding.webProgress;
        ptrFrameLayout = binding.ptrRefreshLayout;

    }
}
