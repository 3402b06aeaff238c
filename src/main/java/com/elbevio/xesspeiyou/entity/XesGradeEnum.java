/*
 * Maps sixteen grade constants to the string ids "0" through "15", which getGradeId returns.
 */
package com.elbevio.xesspeiyou.entity;

public enum XesGradeEnum {
	PRESCHOOL("0"),
	FIRSTGRADE_PRIMARY("1"),
	GRADETWO_PRIMARY("2"),
	GRADETHREE_PRIMARY("3"),
	GRADEFOUR_PRIMARY("4"),
	GRADEFIVE_PRIMARY("5"),
	GRADESIX_PRIMARY("6"),
	FIRSTGRADE_JUNIOR("7"),
	TWOGRADE_JUNIOR("8"),
	THREEGRADE_JUNIOR("9"),
	FIRSTGRADE_SENIOR("10"),
	TWOGRADE_SENIOR("11"),
	THREEGRADE_SENIOR("12"),
	PRIMARY_GROUP("13"),
	JUNIOR_GROUP("14"),
	SENIOR_GROUP("15");
	
	private final String gradeId;
	
	private XesGradeEnum(String id){
		gradeId = id;
	}
	
	public String getGradeId(){
		return gradeId;
	}
 }
