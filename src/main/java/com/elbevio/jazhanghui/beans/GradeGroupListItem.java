/*
 * Groups a list of Grade entries under one group name.
 */
package com.elbevio.jazhanghui.beans;

import java.util.ArrayList;

public class GradeGroupListItem {
	public String gradleGroupName;
	public ArrayList<Grade> gradleList;
}
