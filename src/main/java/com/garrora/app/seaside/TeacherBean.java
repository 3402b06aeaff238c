/*
 * Plain data holder for a tutor teacher's name, id and three image URL strings, each with a getter
 * and setter and no checks.
 */
package com.garrora.app.seaside;

public class TeacherBean {
	/**
	 * All five fields start null and change only through their setters, so readers must allow for
	 * null or empty values.
	 */
	private String tutorTeacherName;
	private String tutorTeacherId;
	/**
	 * The three URL fields are independent strings, and nothing ties them to one another.
	 */
	private String tutorTeacherUrlSmall;
	private String tutorTeacherUrlMiddle;
	private String tutorTeacherUrlBig;


	public String getTutorTeacherName() {
		return tutorTeacherName;
	}

	public void setTutorTeacherName(String tutorTeacherName) {
		this.tutorTeacherName = tutorTeacherName;
	}

	public String getTutorTeacherId() {
		return tutorTeacherId;
	}

	public void setTutorTeacherId(String tutorTeacherId) {
		this.tutorTeacherId = tutorTeacherId;
	}

	public String getTutorTeacherUrlSmall() {
		return tutorTeacherUrlSmall;
	}

	public void setTutorTeacherUrlSmall(String tutorTeacherUrlSmall) {
		this.tutorTeacherUrlSmall = tutorTeacherUrlSmall;
	}

	public String getTutorTeacherUrlMiddle() {
		return tutorTeacherUrlMiddle;
	}

	public void setTutorTeacherUrlMiddle(String tutorTeacherUrlMiddle) {
		this.tutorTeacherUrlMiddle = tutorTeacherUrlMiddle;
	}

	public String getTutorTeacherUrlBig() {
		return tutorTeacherUrlBig;
	}

	public void setTutorTeacherUrlBig(String tutorTeacherUrlBig) {
		this.tutorTeacherUrlBig = tutorTeacherUrlBig;
	}
}
