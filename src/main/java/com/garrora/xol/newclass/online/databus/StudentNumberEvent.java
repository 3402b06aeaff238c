/*
 * Mutable event holding two student counts whose fields callers set directly; toString renders
 * both values.
 */
package com.garrora.xol.newclass.online.databus;

/**
 * Description: 学生人数
 */
public class StudentNumberEvent {

    public int onlineStudentNumber; // 上课人数
    public int allStudentNumber; // 总人数

    @Override
    public String toString() {
        return "StudentNumberEvent{" + "onlineStudentNumber=" + onlineStudentNumber + ", allStudentNumber=" + allStudentNumber + '}';
    }
}
