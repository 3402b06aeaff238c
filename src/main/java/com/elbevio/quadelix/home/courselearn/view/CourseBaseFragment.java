/*
 * A base fragment that reports each early lifecycle step to MethodAgent.FragmentXManager with a
 * stage number: 0 on attach, 1 on create, 2 on view creation, 3 on start and 4 on resume. It also
 * records the attaching context for subclasses to use.
 */
package com.elbevio.quadelix.home.courselearn.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CourseBaseFragment extends Fragment {

    /**
     * Not assigned here. It is left for subclasses that build their layout.
     */
    protected View view;

    /**
     * Null until onAttach runs. Both overloads set it, so either attach path fills it.
     */
    public Context mContext;

    @Override
    public void onAttach(Activity activity) {
        // The stage is reported before calling super, as in every hook here except onResume.
        com.elbevio.basedatasupport.asm.MethodAgent.FragmentXManager((Fragment) this,0,getActivity());
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public void onAttach(Context context) {
        com.elbevio.basedatasupport.asm.MethodAgent.FragmentXManager((Fragment) this,0,getActivity());
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        com.elbevio.basedatasupport.asm.MethodAgent.FragmentXManager((Fragment) this,1,getActivity());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        com.elbevio.basedatasupport.asm.MethodAgent.FragmentXManager((Fragment) this,2,getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        com.elbevio.basedatasupport.asm.MethodAgent.FragmentXManager((Fragment) this,3,getActivity());
        super.onStart();
    }

    @Override
    public void onResume() {
        // Unlike the other hooks, stage 4 is reported only after super.onResume has returned.
        super.onResume();
        com.elbevio.basedatasupport.asm.MethodAgent.FragmentXManager((Fragment) this,4,getActivity());
    }
}
