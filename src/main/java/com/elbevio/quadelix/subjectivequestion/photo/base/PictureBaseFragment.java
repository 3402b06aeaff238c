/*
 * Supplies a fragment skeleton: onCreateView inflates the layout id from bindLayout without
 * attaching it and passes the root to initView, then onActivityCreated stores the host activity
 * and calls doBusiness with it. Each lifecycle override also reports to
 * MethodAgent.FragmentXManager, passing 0 from onAttach, 1 from onCreate, 2 from onCreateView, 3
 * from onStart and 4 from onResume.
 */
package com.elbevio.quadelix.subjectivequestion.photo.base;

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

public abstract class PictureBaseFragment extends Fragment {
    /**
     * Host activity, assigned only in onActivityCreated; it is still null while initView runs,
     * because onCreateView comes earlier in the lifecycle.
     */
    public Activity mContext;
    private View mContextView = null;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 2, getActivity());
        mContextView = inflater.inflate(bindLayout(), container, false);
        initView(mContextView);
        return mContextView;
    }

    public abstract int bindLayout();

    /**
     * 初始化布局 ，设置一些布局
     *
     * @param view
     */
    public abstract void initView(View view);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        doBusiness(mContext);
    }

    public abstract void doBusiness(Context mContext);

    @Override
    public void onAttach(@NonNull Context context) {
        MethodAgent.FragmentXManager(this, 0, getActivity());
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 1, getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the other lifecycle hooks here, this report is made after the superclass call
        // rather than before it.
        MethodAgent.FragmentXManager(this, 4, getActivity());
    }

    @Override
    public void onStart() {
        MethodAgent.FragmentXManager(this, 3, getActivity());
        super.onStart();
    }

}
