/*
 * Template fragment whose subclasses supply a layout id, view setup and business logic.
 * onCreateView inflates bindLayout() and passes the root to initView, and onActivityCreated then
 * hands the host activity to doBusiness, so the views exist before the business logic runs.
 * Lifecycle callbacks also report to MethodAgent.
 */
package com.elbevio.quadelix.bcmpt.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    private View mContextView = null;

    protected Context mContext = null;

    @Override
    public void onAttach(Context context) {
        MethodAgent.FragmentXManager(this, 0, getActivity());
        super.onAttach(context);
        // Stored after super.onAttach; until then getContext returns BcmptInitor.context instead.
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext == null ? BcmptInitor.context : mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 1, getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 2, getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContextView = inflater.inflate(bindLayout(), container, false);
        initView(mContextView);
        return mContextView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doBusiness(getActivity());
    }


    public abstract int bindLayout();
    public abstract void initView(View view);
    public abstract void doBusiness(Context context);

    //按钮连续点击时间间隔限制
    private long lastClick;

    private boolean fastClick() {
        lastClick = 0;
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MethodAgent.FragmentXManager(this, 4, getActivity());
    }

    @Override
    public void onStart() {
        MethodAgent.FragmentXManager(this, 3, getActivity());
        super.onStart();
    }
}
