/*
 * Holds an answer result, a teacher review video URL, and lesson, class and student ids as public
 * fields.
 */
package com.elbevio.english.engame.bean;

import java.io.Serializable;

public class LoadCreateGameModule implements Serializable {

    //答题状态0是答错 1是答对
    public int answerStatus;
    //老师点评视频URL
    public String teaEveluateUrl;
    //课次ID
    public String lessonID;
    //班级ID
    public String classID;

    public String studentId;//学生Id

}
