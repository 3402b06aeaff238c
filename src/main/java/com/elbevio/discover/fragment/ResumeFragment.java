/*
 * Gives subclasses a one-shot onReallyResume callback that fires the first time the fragment is at
 * once resumed, not hidden and marked visible to the user.
 */
package com.elbevio.discover.fragment;

import com.garrora.xes.app.resource.base.BaseBKFragment;

/**
 * <p>描        述：内部控制onResume</p>
 */
public abstract class ResumeFragment extends BaseBKFragment {

    protected boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        checkReallyResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkReallyResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkReallyResume();
    }

    /**
     * Each of the three lifecycle hooks calls this check; isFirst is set false afterwards, so
     * later resumes do nothing unless a subclass resets it.
     */
    public void checkReallyResume() {
        if (isResumed() && !isHidden() && getUserVisibleHint() && isFirst) {
            onReallyResume();
            isFirst = false;
        }
    }

    public abstract void onReallyResume();
}
