package com.elbevio.quadelix.viewtools.view.scratchpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elbevio.quadelix.viewtools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MathScratchPaperTest {

    private static void stroke(View palette) {
        long t = SystemClock.uptimeMillis();
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 60, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 90, 0));
    }

    private static ActivityController<MathScratchPaperActivity> open(Intent intent) {
        ActivityController<MathScratchPaperActivity> c = Robolectric.buildActivity(MathScratchPaperActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** The entrance opens the paper for the current question; strokes drawn there are back when it reopens. */
    @Test
    public void entranceOpensPaperAndStrokesSurviveReopening() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MathScratchPaperEntranceView entrance = new MathScratchPaperEntranceView(host);
        entrance.setStudentId("s1");
        entrance.setQuestionIdCallback(() -> "question-7");
        entrance.findViewById(R.id.btn_entrance).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MathScratchPaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("question-7", started.getStringExtra("questionId"));

        ActivityController<MathScratchPaperActivity> first = open(started);
        MathScratchPaperActivity paper = first.get();
        assertFalse(paper.findViewById(R.id.btn_back).isEnabled());
        stroke(paper.findViewById(R.id.palette));
        assertTrue(paper.findViewById(R.id.btn_back).isEnabled());
        assertFalse(paper.findViewById(R.id.btn_next).isEnabled());

        // undo, then redo: the stroke moves to the redo list and back
        paper.findViewById(R.id.btn_back).performClick();
        assertFalse(paper.findViewById(R.id.btn_back).isEnabled());
        assertTrue(paper.findViewById(R.id.btn_next).isEnabled());
        paper.findViewById(R.id.btn_next).performClick();
        assertTrue(paper.findViewById(R.id.btn_back).isEnabled());

        paper.findViewById(R.id.btn_close).performClick();
        assertTrue(paper.isFinishing());
        first.pause().stop().destroy();

        MathScratchPaperActivity again = open(started).get();
        assertTrue(again.findViewById(R.id.btn_back).isEnabled());
        assertEquals(1, ((MathPaletteView) again.findViewById(R.id.palette)).getDrawingList().size());

        Intent other = new Intent(started).putExtra("questionId", "question-8");
        assertFalse(open(other).get().findViewById(R.id.btn_back).isEnabled());
    }

    /** Delete empties both histories, so nothing can be undone or redone after it. */
    @Test
    public void deleteClearsUndoAndRedo() {
        Intent intent = new Intent().putExtra("questionId", "question-9");
        intent.setClassName("com.elbevio.jazhanghui.activity", MathScratchPaperActivity.class.getName());
        MathScratchPaperActivity paper = open(intent).get();
        View palette = paper.findViewById(R.id.palette);
        stroke(palette);
        stroke(palette);
        paper.findViewById(R.id.btn_back).performClick();
        paper.findViewById(R.id.btn_delete).performClick();
        assertFalse(paper.findViewById(R.id.btn_delete).isEnabled());
        assertFalse(paper.findViewById(R.id.btn_back).isEnabled());
        assertFalse(paper.findViewById(R.id.btn_next).isEnabled());
    }
}
