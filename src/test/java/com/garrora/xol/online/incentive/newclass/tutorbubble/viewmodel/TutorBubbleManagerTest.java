package com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel;

import static org.junit.Assert.assertEquals;

import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChallengeQuesBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPKUnspeekBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tutor's bubble for a playback, as the manager works out its copy: the student's accuracy is coloured as right
 * (success) or wrong (warning).
 */
@RunWith(RobolectricTestRunner.class)
public class TutorBubbleManagerTest {

    /** The colour the bubble's copy gives the student's accuracy. */
    private static int accuracyColour(TutorBubbleBundle bundle) {
        ForegroundColorSpan[] spans = TutorBubbleManager.getInstance().getMessage(bundle).showBean.contentSpannableString
                .getSpans(0, Integer.MAX_VALUE, ForegroundColorSpan.class);
        return spans[0].getForegroundColor();
    }

    @Test
    public void challengeQuizPlaybackColoursNoneRightAsWarningAndAllRightAsSuccess() {
        PBChallengeQuesBundle bundle = new PBChallengeQuesBundle();
        bundle.activityName = "抢答";
        bundle.mSceneType = PBChallengeQuesBundle.Scene.PARTICIPATION_SCENE;
        bundle.stuAccuracy = 0;
        assertEquals(WordColor.WARNING.getColor(), accuracyColour(bundle));
        bundle.stuAccuracy = 100;
        assertEquals(WordColor.SUCCESS.getColor(), accuracyColour(bundle));
    }

    @Test
    public void pkNotPickedPlaybackColoursNoneRightAsWarningAndAllRightAsSuccess() {
        PBPKUnspeekBundle bundle = new PBPKUnspeekBundle();
        bundle.activityName = "语音PK";
        bundle.mSceneType = PBPKUnspeekBundle.Scene.PARTICIPATION_SCENE;
        bundle.stuAccuracy = 0;
        assertEquals(WordColor.WARNING.getColor(), accuracyColour(bundle));
        bundle.stuAccuracy = 100;
        assertEquals(WordColor.SUCCESS.getColor(), accuracyColour(bundle));
    }
}
