/*
 * Implements the incentive manager service by forwarding every call except init(Context) to the
 * IncentiveStrategiesSmallClassManager singleton, so all callers share its state. Only the
 * four-argument getSetQuestionsPoints adds logic of its own: it chooses between the manager's
 * counted and uncounted scoring.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

public class IncentiveManagerServiceImpl implements IIncentiveManagerService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void init() {
        IncentiveStrategiesSmallClassManager.getInstance().init();
    }

    @Override
    public <F2 extends Fragment> void registerRankListFragment(F2 fragment) {
        IncentiveStrategiesSmallClassManager.getInstance().registerRankListFragment(fragment);
    }

    @Override
    public Result getFinishModelResult(boolean b) {
        return IncentiveStrategiesSmallClassManager.getInstance().getFinishModelResult(b);
    }

    @Override
    public Result getRightModelResult(boolean b, boolean b1) {
        return IncentiveStrategiesSmallClassManager.getInstance().getRightModelResult(b, b1);
    }

    @Override
    public Result getSetQuestionsPoints(int continuousRightTime, float answerQuickTime) {
        return IncentiveStrategiesSmallClassManager.getInstance().getSetQuestionsPoints(continuousRightTime, answerQuickTime);
    }

    @Override
    public Result getSetQuestionsPoints(int continuousRightTime, float answerQuickTime, int maxTime, boolean mustAnswer) {
        // With mustAnswer true, maxTime goes to the manager's three-argument scoring. With false
        // it is ignored and the two-argument version runs, so (2, 1.5f, 3, false) scores the same
        // as (2, 1.5f).
        if (mustAnswer){
            return IncentiveStrategiesSmallClassManager.getInstance().getSetQuestionsPoints(continuousRightTime,answerQuickTime,maxTime);
        }else {
            return getSetQuestionsPoints(continuousRightTime,answerQuickTime);
        }

    }

    @Override
    public Result getVoiceSetQuestionsPoints(int excellentNum, int fineNum, int commonNum, int noReplyNum, int noResponseNum) {
        return IncentiveStrategiesSmallClassManager.getInstance().getVoiceSetQuestionsPoints(excellentNum,fineNum,commonNum,noReplyNum,noResponseNum);
    }

    @Override
    public void addIncentiveNumDirect(IncentiveBundle bundle, InteractEventType type) {
        IncentiveStrategiesSmallClassManager.getInstance().addIncentiveNumDirect(bundle,type);
    }

    @Override
    public void updateGroupRank(int mGroupRank) {
        IncentiveStrategiesSmallClassManager.getInstance().updateGroupRank(mGroupRank);
    }

    @Override
    public void destroy() {
        IncentiveStrategiesSmallClassManager.getInstance().destroy();
    }

    @Override
    public void addPoint(int num) {
        IncentiveStrategiesSmallClassManager.getInstance().addPoint(num);
    }
}
