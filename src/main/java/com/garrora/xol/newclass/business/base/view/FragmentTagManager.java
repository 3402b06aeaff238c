/*
 * Keeps a process-wide registry of fragment classes by tag and tracks the fragments it starts
 * through an InteractTransactionWrapper. init must run first: it stores the wrapper and subscribes
 * to its fragment lifecycle events. setFragmentStart builds the registered class by reflection,
 * hands it to the wrapper and records it with status Add. The wrapper's callbacks then move it to
 * Show when ready and to Removing when removal is requested, and drop it from the list on destroy.
 * destroy clears the wrapper, the tracked list and the outside listener, but keeps the registered
 * classes.
 */
package com.garrora.xol.newclass.business.base.view;

import androidx.fragment.app.Fragment;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fragment注册表管理类, 资源串行管理
 * 1、在流程中将全部Fragment注册到注册表
 * 2、使用时通过fragment的tag从注册表中取出，不存在则直接返回
 * 3、添加层级Fragment通过Level1
 */
public class FragmentTagManager {
    /**
     * Created lazily by registerFragment; registering the same tag again replaces the earlier
     * class.
     */
    private HashMap<String, Class> mFragmentMap; // 管理所有注册Fragment的HashMap
    private InteractTransactionWrapper transactionWrapper;

    /**
     * Copy-on-write, so the helper loops below can remove entries while iterating over a snapshot.
     */
    private CopyOnWriteArrayList<TransactionFragment> mFragments = new CopyOnWriteArrayList<>();

    private FragmentTagManager() {

    }

    public static FragmentTagManager getInstance() {
        return FragmentTagManagerHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class.
     */
    private static class FragmentTagManagerHolder {
        private static FragmentTagManager INSTANCE = new FragmentTagManager();
    }


    public void init(InteractTransactionWrapper wrapper) {
        transactionWrapper = wrapper;
        initListener();
    }


    public void destroy() {
        if (transactionWrapper != null) {
            transactionWrapper = null;
        }

        if (mFragments != null && mFragments.size() > 0) {
            mFragments.clear();
        }
        mOnFragmentStatusChangeListener = null;
    }


    public void registerFragment(String tag, Class clazz) {
        if (mFragmentMap == null) {
            mFragmentMap = new HashMap<>();
        }
        mFragmentMap.put(tag, clazz);
    }

    public void setFragmentStart(String tag) {
        LogUtil.d("YH", "FragmentTagManager" + " ,tag = " + tag + " ,mFragments = " + mFragments);
        // Requires at least one registerFragment call first, since the map is created there; an
        // unregistered tag returns without effect.
        Class clazz = mFragmentMap.get(tag);
        if (clazz == null) {
            return;
        }

        TransactionFragment targetFragment = null;
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the trace is
            // printed and nothing is added or tracked.
            targetFragment = (TransactionFragment) clazz.newInstance();

        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        if (targetFragment != null && transactionWrapper != null) {
            transactionWrapper.addTagFragmentLevel1(targetFragment);
            // Any earlier fragment still in Add status, never reported ready, is dropped from
            // tracking before the new one is recorded, so the list holds at most one Add entry at
            // a time.
            clearAddFragment();
            targetFragment.status = TransactionFragment.Status.Add;
            mFragments.add(targetFragment);
        }

    }

    private void clearAddFragment() {
        for (TransactionFragment fragmentfilter : mFragments) {
            if (fragmentfilter.status == TransactionFragment.Status.Add) {
                mFragments.remove(fragmentfilter);
            }

        }
    }

    private void initListener() {
        if (transactionWrapper == null) {
            return;
        }
        transactionWrapper.addShowFragmentStatusListener(new InteractTransactionWrapper.FragmentLifeListener() {

            /**
             * 状态监听，已准备就绪
             */
            @Override
            public void onReady(Fragment fragment) {
                LogUtil.d("YH",
                        "fragment = " + fragment);
                TransactionFragment realFragment = null;
                if (fragment instanceof TransactionFragment) {
                    realFragment = (TransactionFragment) fragment;
                }

                if (realFragment == null) {
                    return;
                }

                // Only the fragment this manager added and still sees as Add is promoted; ready
                // events for any other fragment are ignored.
                TransactionFragment targetFragment = getAddFragmentByFragment(realFragment);

                if (targetFragment == null) {
                    return;
                }
                targetFragment.status = TransactionFragment.Status.Show;
                if (mOnFragmentStatusChangeListener != null) {
                    mOnFragmentStatusChangeListener.onReady(targetFragment);
                }
                LogUtil.d("YH",
                        "FragmentTagManager onReady ,mFragments = " + mFragments);
            }

            /**
             * 状态监听，移除
             */
            @Override
            public void onRemove(Fragment fragment) {
                LogUtil.d("YH",
                        "fragment = " + fragment);
                TransactionFragment realFragment = null;
                if (fragment instanceof TransactionFragment) {
                    realFragment = (TransactionFragment) fragment;
                }

                if (realFragment == null) {
                    return;
                }
                // Removal is requested only for a tracked fragment in Show status; the entry stays
                // in the list as Removing until its destroy event arrives.
                TransactionFragment targetFragment = getShowFragmentByFragment(realFragment);

                if (targetFragment == null) {
                    return;
                }

                if (transactionWrapper != null) {
                    ((TransactionFragment) fragment).status = TransactionFragment.Status.Removing;
                    transactionWrapper.removeFragment(targetFragment);
                    LogUtil.d("YH",
                            "FragmentTagManager onNoVisible ,mFragments = " + mFragments);
                }
            }

            /**
             * 状态监听，销毁
             */
            @Override
            public void onDestroy(Fragment fragment) {
                LogUtil.d("YH",
                        "fragment = " + fragment);
                TransactionFragment targetFragment = null;
                if (fragment instanceof TransactionFragment) {
                    targetFragment = (TransactionFragment) fragment;
                }

                if (targetFragment == null) {
                    return;
                }

                // Destroy drops the entry only if it had reached Removing; a fragment destroyed
                // while still Add or Show stays in the list.
                removeRemovingFragmentByFragment(targetFragment);
                LogUtil.d("YH",
                        "FragmentTagManager onDestroy ,mFragments = " + mFragments);

            }
        });
    }

    private void removeRemovingFragmentByFragment(TransactionFragment targetFragment) {
        for (TransactionFragment fragmentfilter : mFragments) {
            if (fragmentfilter.status == TransactionFragment.Status.Removing
                    && targetFragment == fragmentfilter) {
                mFragments.remove(fragmentfilter);
            }

        }
    }

    /**
     * Matches by identity rather than equals, so only the exact tracked instance counts.
     */
    private TransactionFragment getShowFragmentByFragment(TransactionFragment fragment) {
        for (TransactionFragment fragmentfilter : mFragments) {
            if (fragmentfilter.status == TransactionFragment.Status.Show
                    && fragmentfilter == fragment) {
                return fragmentfilter;
            }

        }
        return null;
    }

    private TransactionFragment getAddFragmentByFragment(TransactionFragment fragment) {
        for (TransactionFragment fragmentfilter : mFragments) {
            if (fragmentfilter.status == TransactionFragment.Status.Add
                    && fragmentfilter == fragment) {
                return fragmentfilter;
            }

        }
        return null;
    }

    private static <K, V> ArrayList getKeyByValue(Map<K, V> map, V value) {
        Set<Map.Entry<K, V>> entries = map.entrySet();
        ArrayList<K> keys = new ArrayList<>();
        for (Map.Entry<K, V> entry : entries) {
            if (entry.getValue().equals(value)) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    /**
     * fragment正在显示的时候返回true
     */
    public boolean isFragmentShowing(Class<? extends TransactionFragment> fragmentClass) {
        // Matches by class, so an instance of a subclass in Show status also counts; entries in
        // Add or Removing status do not.
        if (fragmentClass == null || mFragments == null) {
            return false;
        }
        for (TransactionFragment fragment : mFragments) {
            if (fragment.status == TransactionFragment.Status.Show && fragmentClass.isInstance
                    (fragment)) {
                return true;
            }
        }
        return false;
    }


    private OnFragmentStatusChangeListener mOnFragmentStatusChangeListener;

    public void setOnFragmentStatusChangeListener(OnFragmentStatusChangeListener onFragmentStatusChangeListener) {
        mOnFragmentStatusChangeListener = onFragmentStatusChangeListener;
    }


    /**
     * Receives only the ready event, after the fragment's status has been set to Show.
     */
    public interface OnFragmentStatusChangeListener {
        void onReady(Fragment fragment);
    }
}
