/*
 * Hosts a service center list fragment and forwards it the "businessId" extra in its arguments.
 * Setup pushes a scene code onto SceneStackManager, and finish pops it. The fragment is added by a
 * transaction wrapped in an Action and enqueued on the inherited mActionQueue instead of being
 * committed inline. Touches that land on a registered map bottom bar, or just above it, are
 * offered first to an up/down gesture detector. Other code supplies both the bar and the detector
 * through setters. Location permission is requested at setup, with empty callbacks.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrora.xes.app.common.ktx.utils.XesLocationUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.queue.Action;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterPresenter;
import com.garrora.xes.business.ucenter.view.fragment.ServiceCenterListFragment;
import com.garrora.xes.business.ucenter.widget.MyUpDownGestureListener;
import com.garrora.xes.business.ucenter.widget.ServiceCenterMapBottomBar;
import com.elbevio.business.util.SceneStackManager;

public class ServiceCenterActivity extends BaseMvpActivity<ServiceCenterPresenter> implements ICidTracker {

    private ServiceCenterListFragment serviceCenterListFragment;
    /**
     * Stays null until setServiceCenterMapBottomBar is called. While either this or the detector
     * is null, touch dispatch is unchanged.
     */
    private ServiceCenterMapBottomBar mServiceCenterMapBottomBar = null;
    private GestureDetector mUpDownDetector = null;//上下滑动手势判断
    private String businessId;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_center;
    }

    @Override
    protected ServiceCenterPresenter initInject() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with SceneStackManager.pop in finish. Closing through finish keeps pushes and
        // pops matched.
        SceneStackManager.push("007");
        conigToolbar();
        setTitle(getString(R.string.menu_service_center));
        // May be null when the extra is absent; it is forwarded to the fragment unchanged.
        businessId = getIntent().getStringExtra("businessId");
        serviceCenterListFragment = new ServiceCenterListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        serviceCenterListFragment.setArguments(bundle);
        // With one fragment and showPosition 0, that fragment is added and left visible.
        loadMultipleRootFragment(R.id.ActivityServiceCenter1_Container, 0, serviceCenterListFragment);
        requestLocation();
    }


    @Override
    protected void setListener() {
    }


    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... toFragments) {
        loadMultipleRootTransaction(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    private void loadMultipleRootTransaction(final FragmentManager fm, final int containerId, final int showPosition, final Fragment... toFragments) {
        // The transaction is built only when the queued action runs, not at the time of this call.
        enqueue(fm, new Action(4) {
            @Override
            public void run() {
                FragmentTransaction ft = fm.beginTransaction();

                for (int i = 0; i < toFragments.length; i++) {
                    Fragment to = toFragments[i];
                    // The tag is the class name, so two fragments of the same class would share a
                    // tag. If showPosition is outside the array, every fragment is hidden. One the
                    // fragment manager restored under that tag is removed, so it is not left under
                    // the new one.
                    String newTag = to.getClass().getName();
                    Fragment restored = fm.findFragmentByTag(newTag);
                    if (restored != null) {
                        ft.remove(restored);
                    }
                    ft.add(containerId, to, newTag);
                    if (i != showPosition) {
                        ft.hide(to);
                    }
                }
                // Allows the commit even after state has been saved, at the cost that this change
                // may be lost if the activity is later restored.
                ft.commitAllowingStateLoss();
            }
        });
    }

    private void enqueue(FragmentManager fm, Action action) {
        // With no FragmentManager, the action is dropped and only a warning is logged.
        if (fm == null) {
            LogUtil.w("BaseFragment", "FragmentManager is null, skip the action!");
            return;
        }
        mActionQueue.enqueue(action);
    }

    public void requestLocation() {
        XesLocationUtil xesLocationUtil = new XesLocationUtil(this, true, true);
        // Both callbacks are empty, so granting or refusing the permission triggers nothing in
        // this class.
        xesLocationUtil.setiPermission(new XesLocationUtil.IPermission() {
            @Override
            public void accepte() {

            }

            @Override
            public void refuse() {
            }
        });
        xesLocationUtil.getPermission(1);
    }

    public void conigToolbar() {
        // Configures the base activity, through its setters, for full screen and no toolbar.
        setFullScreen(true);
        setHasToolBar(false);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    //触摸事件分发
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        if (null != mServiceCenterMapBottomBar
                && null != mUpDownDetector) {
            final Rect rect = new Rect();
            mServiceCenterMapBottomBar.getGlobalVisibleRect(rect);
            // For a bar whose visible rect is left 0, right 720, top 1000, bottom 1200: a touch at
            // (300, 980) qualifies because of the 30-pixel band above the top, while one at y 960
            // or at x 720 does not. A rect whose top is 0 is skipped. The event is consumed only
            // when the detector returns true; otherwise normal dispatch continues.
            if ((rect.left < x && x < rect.right)
                    && (rect.top - 30 < y && y < rect.bottom)
                    && (rect.top != 0)) {
                boolean result = mUpDownDetector.onTouchEvent(event);
                if (result) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void setServiceCenterMapBottomBar(ServiceCenterMapBottomBar bottomBar) {
        mServiceCenterMapBottomBar = bottomBar;
    }

    public void setUpDownDetector(MyUpDownGestureListener.OnUpDownListener listener) {
        // Each call builds a new listener and detector, replacing any earlier one.
        MyUpDownGestureListener upDownGestureListener = new MyUpDownGestureListener(this, listener);
        mUpDownDetector = new GestureDetector(this, upDownGestureListener);
    }

    @Override
    public void finish() {
        // Popped before super.finish so the scene stack drops this screen's entry first.
        SceneStackManager.pop();
        super.finish();
    }

    private void doTrackClickMapIcon() {
    }

    @Override
    public String getCid() {
        // Fixed tracker id reported through ICidTracker for this screen.
        return "61_013";
    }
}
