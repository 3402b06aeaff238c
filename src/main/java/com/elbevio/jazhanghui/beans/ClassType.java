/*
 * Maps class-type code strings to constants. resolveType returns DEFAULT for null or for any code
 * other than 1, 2, 4 or 8.
 */
package com.elbevio.jazhanghui.beans;

public enum ClassType {
	ONLINE("1"), DOUBLE_TEACHER("2") 
	, FACE_TO_FACE("4") 
	, LIVE("8")
	, DEFAULT("0");

	public String classType;

	ClassType(String classType) {
		this.classType = classType;
	}

	public static ClassType resolveType(String type) {
		if("1".equals(type))
			return ONLINE;
		else if("2".equals(type)) {
			return DOUBLE_TEACHER;
		} else if ("4".equals(type)) {
			return FACE_TO_FACE;
		} else if ("8".equals(type)) {
			return LIVE;
		}

		return DEFAULT;
		
	}

}
