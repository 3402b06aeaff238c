/*
 * Bundles a total time, the answered questions and a source for submission.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TutorQuestionSubmitDesc implements Serializable{

	private static final long serialVersionUID = 5650575487328121378L;

	/**
	 * The JSON key includes a trailing space.
	 */
	@SerializedName("totalTime ")
	public String totalTime;
	
	@SerializedName("quesInfos")
	public ArrayList<TutorQuestionResultInfo> quesInfos;

	/**
	 * This field has no annotation and maps by its name.
	 */
	public String source;
}
