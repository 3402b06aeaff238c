/*
 * Turns fragment lifecycle and visibility hooks into page start and end events, and view clicks
 * into click events, by overriding MethodEvent. Resuming or becoming visible goes to
 * addAliveFragment, while pausing or becoming hidden goes to removeAliveFragment. Both accept
 * androidx and platform fragments and re-check the fragment's own resumed, hidden and visible-hint
 * flags before calling DataCollector. A click builds an id from the plugin URL of the context plus
 * the view's ViewPath, reports it, then passes the view to the visualized agent if one is set.
 */
package com.garrora.xes.app.trackersdk.asm;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.DataCollector;
import com.garrora.xes.app.trackersdk.util.ContextHelper;
import com.garrora.xes.app.trackersdk.util.LogUtil;
import com.elbevio.basedatasupport.asm.MethodEvent;

public class TrackMethod extends MethodEvent {
    @Override
    public void onFragmentResume(Object fragment) {
        addAliveFragment(fragment);
    }

    @Override
    public void onFragmentPause(Object fragment) {
        removeAliveFragment(fragment);
    }

    @Override
    public void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        // hidden is inverted, so hiding a fragment is treated as losing visibility and showing it
        // as gaining it.
        setFragmentUserVisibleHint(fragment, !hidden);
    }

    @Override
    public void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            addAliveFragment(fragment);
        } else {
            removeAliveFragment(fragment);
        }
    }

    private void addAliveFragment(Object fragment) {
        if (fragment instanceof Fragment) {
            Fragment frg = (Fragment) fragment;
            // All three flags must agree, so a fragment that is resumed but hidden, or whose
            // visible hint is false, records no start until a later call finds it fully shown.
            if (frg.isResumed() && !frg.isHidden() && frg.getUserVisibleHint()) {
                DataCollector.getInstance().collectPageStart(frg);
            }
        } else if (fragment instanceof android.app.Fragment) {
            android.app.Fragment frg = (android.app.Fragment) fragment;
            if (frg.isResumed() && !frg.isHidden() && frg.getUserVisibleHint()) {
                DataCollector.getInstance().collectPageStart(frg);
            }
        }
    }

    private void removeAliveFragment(Object fragment) {
        if (fragment instanceof Fragment) {
            Fragment frg = (Fragment) fragment;
            // While still resumed, an end is recorded only once the fragment became hidden or not
            // visible; after pause it is recorded only if the fragment was still shown, since a
            // fragment already hidden got its end at that earlier point.
            if (frg.isResumed()) {
                if (!frg.getUserVisibleHint() || frg.isHidden()) {
                    DataCollector.getInstance().collectPageEnd(frg);
                }
            } else if (frg.getUserVisibleHint() && !frg.isHidden()) {
                DataCollector.getInstance().collectPageEnd(frg);
            }
        } else if (fragment instanceof android.app.Fragment) {
            android.app.Fragment frg = (android.app.Fragment) fragment;
            if (frg.isResumed()) {
                if (!frg.getUserVisibleHint() || frg.isHidden()) {
                    DataCollector.getInstance().collectPageEnd(frg);
                }
            } else if (frg.getUserVisibleHint() && !frg.isHidden()) {
                DataCollector.getInstance().collectPageEnd(frg);
            }
        }
    }

    @Override
    public void onViewClicked(View view) {
        if(view == null){
            return;
        }
        // For example, a button with id btn_ok gives "<plugin url>/@+id[btn_ok]", and a view
        // without id gives "<plugin url>/LinearLayout[0]/Button[1]/".
        String cid = ContextHelper.getUrlFromPluginString(view.getContext())+"/"+new ViewPath(view).getPath();
        LogUtil.i("onViewClicked", cid);
        DataCollector.getInstance().trackViewClicked(cid, view);

        // The visualized agent is optional; without one, only DataCollector sees the click.
        if(view!=null && TrackAgent.getInstance().getIVisualizedAgent()!=null){
            TrackAgent.getInstance().getIVisualizedAgent().onViewClicked(view);
        }
    }

    @Override
    public void visualizedOnViewClicked(View view) {

    }
}
