/*
 * Holds the name, state code and pCnt of a lesson for the level-practice state check. Setters
 * accept any value, so an unset lState reads 0.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * @content	闯关练习检测课程状态封装
 */
public class CheckLessonStateBean implements Serializable{
	/**
	 * lState :{1:在学,2:已结课}
	 */
    private String lName;
	private int lState;
	private int pCnt;
	public String getlName() {
		return lName;
	}
	public void setlName(String lName) {
		this.lName = lName;
	}
	public int getlState() {
		return lState;
	}
	public void setlState(int lState) {
		this.lState = lState;
	}
	public int getpCnt() {
		return pCnt;
	}
	public void setpCnt(int pCnt) {
		this.pCnt = pCnt;
	}

}
