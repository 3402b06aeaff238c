/*
 * Hosts interactive fragments and keeps their add and remove calls from running while the activity
 * is not shown. isShow goes false in onSaveInstanceState and true again in onRestart or
 * onRestoreInstanceState; in between, interactive adds and removes are recorded in one-entry
 * caches, and on return the dealFragmentRevert hook runs. Fragments report ready, remove and
 * destroy through the IHandleFragmentLife methods, which run a subclass hook and fan out to
 * registered FragmentLifeListeners. Activity save, restart and restore events are forwarded to
 * OnActivityLifeChangeListeners. Subclasses supply the real fragment work by overriding the empty
 * protected add, remove and revert hooks.
 */
package com.garrora.xol.newclass.business.base.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garrora.xol.base.business.mvp.View.BaseMVPActivity;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class TransactionActivity extends BaseMVPActivity implements
        BaseTransactionFragment.IHandleFragmentLife {
    /**
     * True from construction until onSaveInstanceState, and true again after onRestart or
     * onRestoreInstanceState; while false, interactive adds are held back instead of running.
     */
    private boolean isShow = true;
    /**
     * Created on the first register call, so it stays null until a listener is added; the loops
     * below therefore null-check it.
     */
    private List<FragmentLifeListener> mFragmentLifeListeners;
    private List<OnActivityLifeChangeListener> mOnStateChangeListeners;
    /**
     * Holds at most one fragment whose add arrived while the activity was not shown, because each
     * new entry first evicts the existing one.
     */
    private List<Fragment> addFragmentCache = new ArrayList<>(1);
    /**
     * Same one-entry rule as addFragmentCache, for removals requested while the activity was not
     * shown.
     */
    private List<Fragment> removeFragmentCache = new ArrayList<>(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.d("YH", "TransactionActivity onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared after super has saved state, so any interactive add from here until restart or
        // restore goes to the cache.
        isShow = false;
        if (mOnStateChangeListeners != null) {
            for (OnActivityLifeChangeListener listener : mOnStateChangeListeners) {
                listener.onSaveInstanceState();
            }
        }
        LogUtil.d("YH", "TransactionActivity onSaveInstanceState");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("YH", "TransactionActivity onRestart");

        isShow = true;
        // The add cache wins: if both caches hold an entry, only the add entry is dropped and
        // handled, and the remove entry stays for a later restart or restore. Either way the entry
        // is discarded before dealFragmentRevert runs.
        if (null != addFragmentCache && addFragmentCache.size() > 0) {
            addFragmentCache.remove(0);
            dealFragmentRevert();
        } else if (null != removeFragmentCache && removeFragmentCache.size() > 0) {
            removeFragmentCache.remove(0);
            dealFragmentRevert();
        }
        if (mOnStateChangeListeners != null) {
            for (OnActivityLifeChangeListener listener : mOnStateChangeListeners) {
                listener.onRestart();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.d("YH", "TransactionActivity onRestoreInstanceState");

        // Same handling as onRestart, so whichever of the two callbacks comes first consumes the
        // pending cache entry.
        isShow = true;
        if (null != addFragmentCache && addFragmentCache.size() > 0) {
            addFragmentCache.remove(0);
            dealFragmentRevert();
        } else if (null != removeFragmentCache && removeFragmentCache.size() > 0) {
            removeFragmentCache.remove(0);
            dealFragmentRevert();
        }
        if (mOnStateChangeListeners != null) {
            for (OnActivityLifeChangeListener listener : mOnStateChangeListeners) {
                listener.onRestoreInstanceState();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("YH", "TransactionActivity onStop");
    }

    /**
     * 添加互动组件
     * 如果需要全屏的方案，用{@link #addInteractFragmentFullScreen(Fragment)}
     */
    public void addInteractFragment(Fragment fragment) {
        // When hidden, a newer request replaces an older one: adding A then B while hidden leaves
        // only B cached. The null check guards against the list ever having been replaced by null.
        if (!isShow) {
            if (null != addFragmentCache && addFragmentCache.size() > 0) {
                addFragmentCache.remove(0);//暂时先删除第一条
            }
            if (null == addFragmentCache) {
                addFragmentCache = new ArrayList<>();
            }
            addFragmentCache.add(fragment);
        } else {
            addFragment(fragment);
        }
    }

    /**
     * 添加互动组件，全屏的
     */
    public void addInteractFragmentFullScreen(Fragment fragment) {
        // Same one-entry caching as addInteractFragment; on revert the cache does not record
        // whether the full-screen variant was requested.
        if (!isShow) {
            if (null != addFragmentCache && addFragmentCache.size() > 0) {
                addFragmentCache.remove(0);//暂时先删除第一条
            }
            if (null == addFragmentCache) {
                addFragmentCache = new ArrayList<>();
            }
            addFragmentCache.add(fragment);
        } else {
            addFragmentFullScreen(fragment);

        }
    }

    /**
     * The tag variants skip the isShow check and always forward straight to the protected hooks,
     * even after onSaveInstanceState.
     */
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
        // Unlike the add path, removeFragment is always called right away; when hidden, the
        // fragment is also recorded so dealFragmentRevert can be triggered later.
        removeFragment(fragment);
        if (!isShow) {
            if (null != removeFragmentCache && removeFragmentCache.size() > 0) {
                removeFragmentCache.remove(0);//暂时先删除第一条
            }
            if (null == removeFragmentCache) {
                removeFragmentCache = new ArrayList<>();
            }
            removeFragmentCache.add(fragment);
        }
    }

    /**
     * 资源释放
     */
    @Override
    protected void onDestroy() {
        LogUtil.d("YH", "TransactionActivity onDestroy");
        // Both listener lists are emptied before super.onDestroy, so fragment destroy callbacks
        // that come after this no longer reach listeners, though the subclass hooks still run.
        if (mFragmentLifeListeners != null) {
            mFragmentLifeListeners.clear();
        }
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.clear();
        }
        super.onDestroy();
    }

    /**
     * Empty by default; only addTagFragmentLevel1 calls it, so a subclass must override it for
     * that path to do anything.
     */
    protected void addFragmentFullScreenLevel1(Fragment fragment) {

    }

    protected void onFragmentReady(Fragment fragment) {
        //Activity可以复写 暂时什么都不用实现
    }

    protected void addFragment(Fragment fragment) {
        //Activity可以复写 或者有公共实现就在这里完成
    }

    protected void removeFragment(Fragment fragment) {
        //Activity可以复写 或者有公共实现就在这里完成
    }

    protected void addFragmentFullScreen(Fragment fragment) {
        //Activity可以复写
    }

    @Override
    public void setFragmentReady(Fragment fragment) {
        // The subclass hook runs before the listeners, while remove and destroy notify listeners
        // first and call the hook afterwards.
        onFragmentReady(fragment);
        if (mFragmentLifeListeners != null && mFragmentLifeListeners.size() > 0) {
            for (FragmentLifeListener listener : mFragmentLifeListeners) {
                listener.onReady(fragment);
            }
        }
    }

    @Override
    public void setFragmentRemove(Fragment fragment) {
        if (mFragmentLifeListeners != null && mFragmentLifeListeners.size() > 0) {
            for (FragmentLifeListener listener : mFragmentLifeListeners) {
                listener.onRemove(fragment);
            }
        }
        onFragmentNoVisible(fragment);
    }

    @Override
    public void setFragmentDestroy(Fragment fragment) {
        if (mFragmentLifeListeners != null && mFragmentLifeListeners.size() > 0) {
            for (FragmentLifeListener listener : mFragmentLifeListeners) {
                listener.onDestroy(fragment);
            }
        }
        onFragmentDestroy(fragment);
    }

    protected void onFragmentNoVisible(Fragment fragment) {
        //给子类实现 Fragment不可见
    }

    protected void onFragmentDestroy(Fragment fragment) {
        //给子类实现，Fragment销毁完成
    }

    protected void dealFragmentRevert() {
        //给子类实现, 重新onRestoreInstanceState 或者onRestart的时候，之前有add或者remove，没有正确执行的Fragment需要重新新增或者移除
    }

    public void addShowFragmentStatusListener(FragmentLifeListener fragmentLifeListener) {
        // No duplicate check and no matching remove method; the same listener added twice is
        // called twice until onDestroy clears the list.
        if (mFragmentLifeListeners == null) {
            mFragmentLifeListeners = new ArrayList<>();
        }
        mFragmentLifeListeners.add(fragmentLifeListener);
    }

    /**
     * Receives the three fragment callbacks relayed from setFragmentReady, setFragmentRemove and
     * setFragmentDestroy.
     */
    public interface FragmentLifeListener {

        void onReady(Fragment fragment);

        void onRemove(Fragment fragment);

        void onDestroy(Fragment fragment);
    }

    public void addOnActivityLifeChangeListener(OnActivityLifeChangeListener
                                                        onActivityLifeChangeListener) {
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = new ArrayList<>();
        }
        mOnStateChangeListeners.add(onActivityLifeChangeListener);
    }

    /**
     * Receives the activity state events. onStop and onDestroy are not forwarded.
     */
    public interface OnActivityLifeChangeListener {

        void onSaveInstanceState();

        void onRestart();

        void onRestoreInstanceState();
    }


}
