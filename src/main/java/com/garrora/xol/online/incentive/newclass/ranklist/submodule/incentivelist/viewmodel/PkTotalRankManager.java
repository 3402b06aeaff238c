/*
 * Queues ranking bundles on a stack and, when asked, pops the newest one, pads its rank list with
 * blank entries and hands it to the registered control for display. init must be called before
 * showPkTotalRankView does anything, while setPkTotalListData may run at any time and only
 * accumulates bundles. A bundle whose list is empty or whose first entry has zero medals is popped
 * but never shown, and the caller's listener is then never invoked. destroy clears pending bundles
 * and drops the control, so later show calls return without effect.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class PkTotalRankManager {

    public interface OnPkTotalRankViewDismissListener {
        void onDismiss();
    }

    private IPkTotalRankControl mEncourageFragment;
    /**
     * Last in, first out: each show call takes the most recently pushed bundle, and older ones
     * wait for later calls or destroy.
     */
    private Stack<CardTotalListMessageBundle> mStack = new Stack<>();

    public void init(IPkTotalRankControl control) {
        this.mEncourageFragment = control;
    }

    public void showPkTotalRankView(int combo, OnPkTotalRankViewDismissListener listener) {
        if (mEncourageFragment == null) {
            return;
        }
        if (null == mStack || mStack.size() <= 0) {
            return;
        }
        LogUtil.d("总榜", "mStack.size = " + mStack.size());
        // The pop happens before validation, so a bundle that dealStates rejects is discarded
        // rather than kept for a later attempt.
        CardTotalListMessageBundle messageBundle = mStack.pop();
        boolean dealed = dealStates(messageBundle, combo);
        if (!dealed) return;
        if (null != mEncourageFragment) {
            // The control gets a wrapper that tolerates a null caller listener; it is set before
            // the view is shown so the callback is already in place when the view appears.
            mEncourageFragment.setPkTotalRankViewListener(() -> {
                if (null != listener) {
                    listener.onDismiss();
                }
            });
            mEncourageFragment.showPkTotalRankView(combo, messageBundle);
        }
    }

    /**
     * Reorders the bundle's list in place and returns false only for an empty list or a zero-medal
     * leader; every other case returns true, even when the list is left untouched, e.g. medals
     * [5,3,2].
     */
    private boolean dealStates(CardTotalListMessageBundle cardTotalListMessageBundle, int combo) {
        AliyunLogManager.logger()
                .addMainModule("PkTotalRankManager")
                .addSubModule("dealStates")
                .addObjContent("bundle_pre", cardTotalListMessageBundle)
                .log();
        LogUtil.d("总榜", "bundle_pre = " + cardTotalListMessageBundle);
        List<CardTotalListMessageBundle.TotalListInfo> totalListInfoList;
        totalListInfoList = cardTotalListMessageBundle.totalListInfoList;
        // Entries are expected in rank order, so a zero-medal first entry means no group scored.
        if (totalListInfoList.size() == 0 || totalListInfoList.get(0).groupMedalCount == 0) {
            return false;
        }
        // The own group id is used only to pull the own group's entry forward after padding.
        String groupIdSelf = AppGlobal.getInstance().getmGroupInfo().mGroupId;
        // One scoring group, e.g. medals [5,0,0], becomes [e0, blank, blank, e1, e2], keeping the
        // leader in slot 0 and pushing every non-scorer to index 3 or later.
        if ((totalListInfoList.size() == 1
                && totalListInfoList.get(0).groupMedalCount > 0)
                ||
                (totalListInfoList.size() > 1
                        && totalListInfoList.get(0).groupMedalCount > 0
                        && totalListInfoList.get(1).groupMedalCount == 0)) {
            List<CardTotalListMessageBundle.TotalListInfo> fillUp = new ArrayList<>();
            fillUp.add(totalListInfoList.get(0));
            fillUp.add(new CardTotalListMessageBundle.TotalListInfo());
            fillUp.add(new CardTotalListMessageBundle.TotalListInfo());
            if (totalListInfoList.size() > 1) {
                for (int i = 1; i < totalListInfoList.size(); i++) {
                    fillUp.add(totalListInfoList.get(i));
                }
            }
            totalListInfoList.clear();
            totalListInfoList.addAll(fillUp);
            // When the own group leads it is already visible, so no reordering is needed.
            if (!TextUtils.equals(totalListInfoList.get(0).groupId, groupIdSelf)) {
                // Move the own group (last match) up to position 3 when it sits further back
                int k = 0;
                // k keeps the last match; if no entry matches, k stays 0 and the k > 3 test blocks
                // the swap.
                for (int j = 0; j < totalListInfoList.size(); j++) {
                    if (TextUtils.equals(totalListInfoList.get(j).groupId, groupIdSelf)) {
                        k = j;
                    }
                }
                // Index 3 is the first slot after the three podium positions; e.g. with the own
                // group at k = 4, entries 3 and 4 trade places.
                if (k > 3) {
                    Collections.swap(totalListInfoList, k, 3);
                }
            }
        } else if ((totalListInfoList.size() == 2
                && totalListInfoList.get(1).groupMedalCount > 0)
                ||
                (totalListInfoList.size() > 2
                        && totalListInfoList.get(2).groupMedalCount == 0)) {
            List<CardTotalListMessageBundle.TotalListInfo> fillUp = new ArrayList<>();
            fillUp.add(totalListInfoList.get(0));
            fillUp.add(totalListInfoList.get(1));
            fillUp.add(new CardTotalListMessageBundle.TotalListInfo());
            if (totalListInfoList.size() > 2) {
                for (int i = 2; i < totalListInfoList.size(); i++) {
                    fillUp.add(totalListInfoList.get(i));
                }
            }
            totalListInfoList.clear();
            totalListInfoList.addAll(fillUp);
            // Skipped when the own group already holds either of the two scoring slots.
            if (!TextUtils.equals(totalListInfoList.get(0).groupId, groupIdSelf)
                    && !TextUtils.equals(totalListInfoList.get(1).groupId, groupIdSelf)) {
                // Move the own group (last match) up to position 3 when it sits further back
                int k = 0;
                for (int j = 0; j < totalListInfoList.size(); j++) {
                    if (TextUtils.equals(totalListInfoList.get(j).groupId, groupIdSelf)) {
                        k = j;
                    }
                }
                if (k > 3) {
                    Collections.swap(totalListInfoList, k, 3);
                }
            }
        }
        AliyunLogManager.logger()
                .addMainModule("PkTotalRankManager")
                .addSubModule("dealStates")
                .addObjContent("bundle_end", cardTotalListMessageBundle)
                .log();

        LogUtil.d("YH", "bundle_end = " + cardTotalListMessageBundle);
        return true;
    }

    /**
     * Each bundle is pushed without deduplication; the stack is recreated if it was ever set to
     * null.
     */
    public void setPkTotalListData(CardTotalListMessageBundle cardTotalListMessageBundle) {
        LogUtil.d("总榜", "setPkTotalListData " + cardTotalListMessageBundle);
        if (null == mStack) {
            mStack = new Stack<>();
        }
        this.mStack.push(cardTotalListMessageBundle);
    }

    /**
     * Only clears the stack, so the manager can be reused after calling init again.
     */
    public void destroy() {
        if (null != mStack) {
            mStack.clear();
        }
        mEncourageFragment = null;
    }
}
