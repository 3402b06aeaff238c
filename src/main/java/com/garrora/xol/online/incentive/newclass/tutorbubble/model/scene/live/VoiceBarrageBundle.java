/*
 * Holds live-class data for a voice-barrage bubble: the model type from the live processing logic,
 * the user name and result flags. It tags itself with the VOICEBARRAGE input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.VoiceBarrageProcessDataLogic;

/**
 * 语音弹幕
 * 
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_VOICEBARRAGE
 */
public class VoiceBarrageBundle extends TutorBubbleLiveBundle {

	/**
	 * Null until assigned; its enum is defined in the live voice-barrage logic class.
	 */
	public VoiceBarrageProcessDataLogic.TutorBubblemModelType mModelType;
	public String userName;
	public boolean isRight;
	public boolean isSystemStrike;
	/**
	 * Defaults to true.
	 */
	public boolean isFinished = true;

	public VoiceBarrageBundle() {
		// Starts as an empty string rather than null, so string concatenation with it does not
		// yield "null".
		userName = "";
	}

	@Override
	protected void setInputType() {
		mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_VOICEBARRAGE;
	}
}
