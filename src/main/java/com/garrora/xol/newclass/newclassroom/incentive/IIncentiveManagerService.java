/*
 * ARouter provider contract for the incentive manager, with init and destroy alongside rank-list
 * fragment registration, Result-returning point calculations for several question outcomes, direct
 * point grants, bundle grants tagged with an interaction type, and group-rank updates.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

public interface IIncentiveManagerService extends IProvider {

    void init();

    <F2 extends Fragment> void registerRankListFragment(F2 fragment);

    Result getVoiceSetQuestionsPoints(int incentiveValue, int finalValue, int spendTime, int allowTime, int maxPoints);

    Result getFinishModelResult(boolean open);

    /**
     * The shorter overload takes only a continuous count and a correct rate; the longer one also
     * takes a point cap and a hundred-points flag.
     */
    Result getSetQuestionsPoints(int continuous, float periodCorrectRate);

    Result getSetQuestionsPoints(int maxContinuousCount, float periodCorrectRate, int maxContinuousPoints, boolean isHundredPoints);

    Result getRightModelResult(boolean isMagic, boolean isExcellent);

    void addPoint(int point);

    /**
     * The event type tells the implementation which interaction the likes, points or medals in the
     * bundle came from.
     */
    void addIncentiveNumDirect(IncentiveBundle bundle, InteractEventType eventType);

    void updateGroupRank(int rank);

    void destroy();
}
