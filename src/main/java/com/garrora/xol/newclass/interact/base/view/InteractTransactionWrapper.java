/*
 * Commits interaction fragments into three host containers through a FragmentManager, and relays
 * host and fragment lifecycle events to registered listeners. The setters must supply the manager,
 * the container ids and the event manager before any add, remove or revert, because those calls
 * use them without checks. Between onSaveInstanceState and onRestart or onRestoreInstanceState,
 * isShow is false and interaction adds and removes are parked in one-entry caches. On return, a
 * parked entry makes the event manager rebuild the current interaction rather than replaying the
 * fragment. Fragments report ready, remove and destroy back through IHandleFragmentLife.
 */
package com.garrora.xol.newclass.interact.base.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageManager;

import java.util.ArrayList;
import java.util.List;

public class InteractTransactionWrapper implements BaseTransactionFragment.IHandleFragmentLife {
    private FragmentManager fragmentManager;
    private int interactLayoutId;
    private int fullInteractLayoutId;
    private int allSeatLayoutId;
    private IInteractMessageManager eventManager;
    /**
     * Each cache holds at most one fragment, because addInteractFragment and
     * removeInteractFragment drop index 0 before adding, so a newer request replaces an older one.
     */
    private List<Fragment> addFragmentCache = new ArrayList<>(1);
    private List<Fragment> removeFragmentCache = new ArrayList<>(1);
    /**
     * False from onSaveInstanceState until onRestart or onRestoreInstanceState; while false,
     * addInteractFragment parks fragments instead of committing them.
     */
    private boolean isShow = true;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setInteractLayoutId(int interactLayoutId) {
        this.interactLayoutId = interactLayoutId;
    }

    public void setFullInteractLayoutId(int fullInteractLayoutId) {
        this.fullInteractLayoutId = fullInteractLayoutId;
    }

    public void setAllSeatLayoutId(int allSeatLayoutId) {
        this.allSeatLayoutId = allSeatLayoutId;
    }

    public void setEventManager(IInteractMessageManager eventManager) {
        this.eventManager = eventManager;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Cleared first, so interaction adds arriving from now on are cached until the host comes
        // back.
        isShow = false;
        if (mOnStateChangeListeners != null) {
            for (OnActivityLifeChangeListener changeListener : mOnStateChangeListeners) {
                changeListener.onSaveInstanceState();
            }
        }
        LogUtil.d("YH", "TransactionActivity onSaveInstanceState");
    }

    public void onRestart() {
        LogUtil.d("YH", "TransactionActivity onRestart");
        isShow = true;
        // Only one cache is served per call: a parked add wins, and a parked remove is then left
        // for a later call. The parked fragment is dropped, not committed; dealFragmentRevert asks
        // the event manager to restore the interaction instead.
        if (addFragmentCache != null && addFragmentCache.size() > 0) {
            Fragment fragment = addFragmentCache.get(0);
            addFragmentCache.remove(fragment);
            dealFragmentRevert();
        } else if (removeFragmentCache != null && removeFragmentCache.size() > 0) {
            Fragment fragment = removeFragmentCache.get(0);
            removeFragmentCache.remove(fragment);
            dealFragmentRevert();
        }
        if (mOnStateChangeListeners != null) {
            for (OnActivityLifeChangeListener changeListener : mOnStateChangeListeners) {
                changeListener.onRestart();
            }
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtil.d("YH", "TransactionActivity onRestoreInstanceState");
        isShow = true;
        // Same handling as onRestart, so whichever callback runs first consumes the parked entry,
        // and the second finds nothing unless both caches held one.
        if (addFragmentCache != null && addFragmentCache.size() > 0) {
            Fragment fragment = addFragmentCache.get(0);
            addFragmentCache.remove(fragment);
            dealFragmentRevert();
        } else if (removeFragmentCache != null && removeFragmentCache.size() > 0) {
            Fragment fragment = removeFragmentCache.get(0);
            removeFragmentCache.remove(fragment);
            dealFragmentRevert();
        }
        if (mOnStateChangeListeners != null) {
            for (OnActivityLifeChangeListener changeListener : mOnStateChangeListeners) {
                changeListener.onRestoreInstanceState();
            }
        }
    }

    public void addInteractFragment(Fragment fragment) {
        // Example: after onSaveInstanceState, adding A then B leaves only B cached; while isShow
        // is true the fragment replaces the interaction container at once.
        if (!isShow) {
            if (addFragmentCache != null && addFragmentCache.size() > 0) {
                Fragment fragment1 = addFragmentCache.get(0);
                addFragmentCache.remove(fragment1);
            }
            if (addFragmentCache == null) {    // 防止宿主重新启动时候消息来
                addFragmentCache = new ArrayList<>();
            }
            addFragmentCache.add(fragment);
        } else {
            addFragment(fragment);
        }
    }

    public void addTagFragment(Fragment fragment) {
        addFragment(fragment);
    }

    public void addTagFragmentFullScreen(Fragment fragment) {
        addFragmentFullScreen(fragment);
    }

    public void addTagFragmentLevel1(Fragment fragment) {
        addFragmentFullScreenLevel1(fragment);
    }

    public void removeInteractFragment(Fragment fragment) {
        // The remove is committed even while hidden, with state loss allowed if state is saved;
        // the fragment is also parked so that coming back triggers a revert.
        removeFragment(fragment);

        if (!isShow) {
            if (removeFragmentCache != null && removeFragmentCache.size() > 0) {
                Fragment one = removeFragmentCache.get(0);
                removeFragmentCache.remove(one);
            }
            if (removeFragmentCache == null) {    // 防止宿主重新启动时候消息来
                removeFragmentCache = new ArrayList<>();
            }
            removeFragmentCache.add(fragment);
        }
    }

    public void onDestroy() {
        LogUtil.d("YH", "TransactionActivity onDestroy");
        // The lists are cleared, not nulled, so listeners added after this are kept and notified.
        if (mFragmentLifeListeners != null) {
            mFragmentLifeListeners.clear();
        }
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.clear();
        }
    }

    /**
     * 将互动Fragment替换到互动区域
     *
     * @param fragment
     */
    public void addFragment(Fragment fragment) {
        // Replace drops whatever fragment occupies the container. Once the host state is saved,
        // plain commit throws IllegalStateException, so commitAllowingStateLoss is used then, and
        // the change can be lost if the host is recreated.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(interactLayoutId, fragment);
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    /**
     * 增加全屏Fragment
     *
     * @param fragment
     */
    protected void addFragmentFullScreen(Fragment fragment) {
        // Same commit rule as addFragment, aimed at the full-screen container.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(fullInteractLayoutId, fragment);
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    protected void addFragmentFullScreenLevel1(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(allSeatLayoutId, fragment);
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    /**
     * 处理互动逻辑跳转
     */
    protected void dealFragmentRevert() {
        // Reached from onRestart and onRestoreInstanceState only after a parked entry was dropped;
        // it resets the last interaction, then requests recovery, so eventManager must be set by
        // then.
        eventManager.resetLastInteract();
        eventManager.recoverInteract(true);
    }

    public void removeFragment(Fragment fragment) {
        // Any exception from building or committing the transaction is printed and swallowed, so
        // callers get no failure signal.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            if (fragmentManager.isStateSaved()) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当Fragment加载完成ready
     */
    @Override
    public void setFragmentReady(Fragment fragment) {
        // On ready the subclass hook runs before the listeners, whereas remove and destroy notify
        // the listeners first and call the hook last.
        onFragmentReady(fragment);
        if (mFragmentLifeListeners != null && mFragmentLifeListeners.size() > 0) {
            for (FragmentLifeListener listener : mFragmentLifeListeners) {
                listener.onReady(fragment);
            }
        }
    }

    /**
     * 当Fragment从屏幕上移除时
     */
    @Override
    public void setFragmentRemove(Fragment fragment) {
        if (mFragmentLifeListeners != null && mFragmentLifeListeners.size() > 0) {
            for (FragmentLifeListener listener : mFragmentLifeListeners) {
                listener.onRemove(fragment);
            }
        }
        onFragmentNoVisible(fragment);
    }

    /**
     * 当Fragment销毁
     */
    @Override
    public void setFragmentDestroy(Fragment fragment) {
        if (mFragmentLifeListeners != null && mFragmentLifeListeners.size() > 0) {
            for (FragmentLifeListener listener : mFragmentLifeListeners) {
                listener.onDestroy(fragment);
            }
        }
        onFragmentDestroy(fragment);
    }

    /**
     * Empty hooks for subclasses, each called from the matching IHandleFragmentLife callback.
     */
    protected void onFragmentReady(Fragment fragment) {
    }

    protected void onFragmentNoVisible(Fragment fragment) {
    }

    protected void onFragmentDestroy(Fragment fragment) {
    }

    private List<FragmentLifeListener> mFragmentLifeListeners;

    /**
     * Created lazily; a listener added twice is notified twice.
     */
    public void addShowFragmentStatusListener(FragmentLifeListener listener) {
        if (null == mFragmentLifeListeners) {
            mFragmentLifeListeners = new ArrayList<>();
        }
        mFragmentLifeListeners.add(listener);
    }

    public interface FragmentLifeListener {

        void onReady(Fragment fragment);

        void onRemove(Fragment fragment);

        void onDestroy(Fragment fragment);
    }

    public interface OnActivityLifeChangeListener {

        void onSaveInstanceState();

        void onRestart();

        void onRestoreInstanceState();
    }

    private List<OnActivityLifeChangeListener> mOnStateChangeListeners;

    /**
     * Created lazily like the fragment listener list; listeners get the save, restart and restore
     * events in insertion order.
     */
    public void addOnActivityLifeChangeListener(OnActivityLifeChangeListener listener) {
        if (null == mOnStateChangeListeners) {
            mOnStateChangeListeners = new ArrayList<>();
        }
        mOnStateChangeListeners.add(listener);
    }
}
