package com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The incentive service as the interactions reach it (ARouter provider
 * "/online_incentive/incentive/incentivemanager"): a reward adds its points to the seat area at
 * once, and rewards held back for a rank list come out one per finished list, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class IncentiveManagerServiceTest {

    private final List<Integer> seatPoints = new ArrayList<>();
    private IIncentiveManagerService service;

    @Before
    public void setUp() {
        service = (IIncentiveManagerService) ARouter.getInstance()
                .build("/online_incentive/incentive/incentivemanager").navigation();
        IncentiveStrategiesSmallClassManager.getInstance().setCallBack(seatPoints::add);
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private static IncentiveBundle points(int n) {
        IncentiveBundle bundle = new IncentiveBundle();
        bundle.pointNum = n;
        return bundle;
    }

    @Test
    public void rewardOfAnAnswerGoesToTheSeatArea() {
        assertTrue(service instanceof IncentiveManagerServiceImpl);
        service.addIncentiveNumDirect(points(3), InteractEventType.QUESTION_YES_NO);
        service.addIncentiveNumDirect(points(0), InteractEventType.QUESTION_YES_NO);
        service.addPoint(2);
        assertEquals("[3, 2]", seatPoints.toString());
    }

    @Test
    public void heldBackRewardsComeOutOnePerFinishedList() {
        IncentiveStrategiesSmallClassManager manager = IncentiveStrategiesSmallClassManager.getInstance();
        manager.addIncentiveNumDelayList(points(4));
        manager.addIncentiveNumDelayList(points(7));
        assertTrue(seatPoints.isEmpty());

        View source = new View(RuntimeEnvironment.getApplication());
        manager.onListFinish(source, "rank");
        assertEquals("[7]", seatPoints.toString());
        manager.onListFinish(source, "rank");
        manager.onListFinish(source, "rank");
        assertEquals("[7, 4]", seatPoints.toString());
    }
}
