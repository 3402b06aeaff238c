/*
 * Serializable holder for restoring a question session: the question bundles, their saved answer
 * state and an extra map.
 */
package com.garrora.xol.newclass.interact.question.model;

import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 试题恢复数据
 */
public class RevertQuestionViewModel implements Serializable{
	public List<BaseQuestionBundle> list;
	public RevertAnswerStateMode revertMode;
	public Map<Object, Object> extMap;
}
