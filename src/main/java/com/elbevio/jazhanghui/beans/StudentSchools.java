/*
 * Holds a student's current school and up to three target schools, each with a name, id and
 * district.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/*
 * 学生历史数据
 */

public class StudentSchools implements Serializable {

	/**
	 * This fixed id keeps serialized copies readable across builds.
	 */
	private static final long serialVersionUID = 1L;
	public String name;

	public String uid;

	public String inReadingSchoolName;

	public String inReadingSchoolId;

	public String inReadingSchoolDistrict;

	/**
	 * Fields suffixed 1, 2 and 3 form three parallel target-school slots.
	 */
	public String targetSchoolName1;

	public String targetSchoolId1;

	public String targetSchoolDistrict1;

	public String targetSchoolName2;

	public String targetSchoolId2;

	public String targetSchoolDistrict2;

	public String targetSchoolName3;

	public String targetSchoolId3;

	public String targetSchoolDistrict3;
}
