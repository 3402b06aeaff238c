/*
 * Plain data holder for a student id with current and history point counts.
 */
package com.garrora.xol.newclass.newclassroom.navigation.model;

public class StudentTotalCountModel {

    public String stuId;
    public int points;
    public int historyPoints;
}
