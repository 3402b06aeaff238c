package com.garrora.xol.newclass.newclassroom.seatnew;

import static org.junit.Assert.assertEquals;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The teacher's seat as a recovery fills it from the class state. */
@RunWith(RobolectricTestRunner.class)
public class SeatDataManagerTest {
    private TeacherInfo before;

    @After
    public void tearDown() {
        SeatDataManager.get().release();
        SeatConfigHelper.get().release();
        AppGlobal.getInstance().setmTeacherInfo(before);
    }

    @Test
    public void teacherStageKeepsOnStageAndUpdateTimes() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        before = AppGlobal.getInstance().getmTeacherInfo();
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        SeatConfigHelper.get().release();
        List<ClassStateMessage.TeacherState> teachers = new Gson().fromJson("[{\"role\":\"lecturer\","
                + "\"deviceInfo\":{\"camera\":\"open\",\"micphone\":\"open\"},\"stageInfo\":{\"stageStatus\":\"onStage\","
                + "\"stageWindow\":{},\"onStageTime\":100,\"stageUpdateTime\":200}}]",
                new TypeToken<List<ClassStateMessage.TeacherState>>() {}.getType());

        ActionModel.StageModel stage = SeatDataManager.get().setTeacherInfo(teachers, true, true, "recovery")
                .getSeatItemModel().stageModel;

        assertEquals(100, stage.onStageTime);
        assertEquals(200, stage.stageUpdateTime);
    }
}
