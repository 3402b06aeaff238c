package com.garrora.xol.newclass.interact.oneononesubjective.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;

/**
 * The one-on-one subjective question as its fragment starts it: the question comes from the template's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class OneOnOneSubjectiveVMTest {

    /** A task whose question type is missing gets the question error, as any type it cannot show. */
    @Test
    public void taskWithoutTypeEndsInQuestionError() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        InteractionTemplateInfo.QueBodyModel body = new InteractionTemplateInfo.QueBodyModel();
        body.queId = "q1";
        InteractionTemplateMapInfo template = new InteractionTemplateMapInfo();
        template.tasks = new HashMap<>();
        template.tasks.put("q1", body);
        InteractModel model = new InteractModel();
        model.setTemplateMapInfo(template);
        model.setQuestionIds(Collections.singletonList("q1"));
        model.setActId("act-1");
        model.setActTempId("tmp-1");
        model.setInteractEventType(InteractEventType.ONEONONE_SUBJECTIVE);
        model.setInteractEventState(InteractEventState.START);
        OneOnOneSubjectiveVM vm = new OneOnOneSubjectiveVM(RuntimeEnvironment.getApplication());
        vm.onInteractEvent(model);
        vm.start(0, "act-1", "tmp-1", "q1", InteractEventType.ONEONONE_SUBJECTIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", vm.getOnChoiceQuestionErr().getValue());
        assertNull(vm.getOnChoiceQuestion().getValue());
    }
}
