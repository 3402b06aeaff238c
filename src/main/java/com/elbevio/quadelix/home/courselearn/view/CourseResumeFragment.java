/*
 * Runs onReallyResume at most once, the first time the fragment is at once resumed, not hidden and
 * visible to the user. Both onResume and setUserVisibleHint recheck, because either condition can
 * be the last to become true.
 */
package com.elbevio.quadelix.home.courselearn.view;

/**
 * <li>Description: 只在第一次选中时才去做加载
 *
 */
public abstract class CourseResumeFragment extends CourseBaseFragment {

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

    /**
     * 已恢复、未隐藏且对用户可见时，只在第一次触发 onReallyResume。
     */
    public void checkReallyResume() {
        if (isResumed() && !isHidden() && getUserVisibleHint()) {
            if (isFirst) {
                onReallyResume();
                // The flag is cleared only after the callback, so later resumes skip loading
                // unless a subclass sets the protected isFirst back to true.
                isFirst = false;
            }
        }
    }

    public abstract void onReallyResume();

}
