package com.elbevio.english.engame.bean;

import java.io.Serializable;

/**
 * studentId, gameType, libraryId and moduleId are the same four keys loadStoryGameRecordRequest
 * filters by. data holds the game content as one string.
 */
public class SaveStoryGameModule implements Serializable {

    public String id;
    //学生ID
    public String studentId;
    //城市编码
    public String cityCode;
    //游戏类型
    public String gameType;
    //班级ID
    public String classId;
    //班级层次ID
    public String classLevelId;
    //班级名称
    public String className;
    //教材版本ID
    public String curriculumId;
    //科目id
    public String courseId;
    //年份
    public String year;
    //学期id
    public String termId;
    //年级Id
    public String gradeId;
    //学科id
    public String subjectId;
    //阶段id
    public String courseLevelId;
    //单元id（题库id）
    public String libraryId;
    //题库模块id(理解掌握等等)
    public String moduleId;
    //题目ID
    public String questionId;
    //游戏数据
    public String data;
}
