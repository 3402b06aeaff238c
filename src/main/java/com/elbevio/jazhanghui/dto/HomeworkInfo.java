/*
 * Carries one homework download (class, lesson and answer records), and init writes it to the
 * local database through the OrmDBHelper DAOs. The ids come from the shared user's id. Without
 * classInfo nothing is written. The lesson and the records are handled only inside that branch,
 * and the records only when a lesson is present.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeworkInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("classInfo")
	public ClassInfo classInfo;
	@SerializedName("lesson")
	public Lesson lesson;
	@SerializedName("recordList")
	public ArrayList<AnswerQuestion> recordList;
	public HomeworkInfo() {
		super();
	}
	/**
	 * Writes the class, lesson and answers to the local database. Order: classInfo is inserted
	 * after teacherIds is cut to its first entry and userId and id are set. The lesson is
	 * inserted after teacherId, status and the class fields are set.
	 */
	public void init() {
		if(classInfo != null) {
			// Keeps only the text before the first comma: "t1,t2" becomes "t1".
			if(!StringUtil.isNullOrEmpty(classInfo.teacherIds)) {
				String []tmp = classInfo.teacherIds.split(",");
				classInfo.teacherIds = tmp[0];
			}else {
				classInfo.teacherIds = "";
			}
			classInfo.userId = XESUserInfo.sharedUserInfo().getUserId();
			// Plain string joins: user u1 with class c9 gives "u1c9", and lesson index 3 then
			// gives the lesson id "u1c93".
			classInfo.id = classInfo.userId + classInfo.classId;
			OrmDBHelper.getHelper().getClassInfoDao().insert(classInfo);
			if(lesson != null) {
				lesson.userId = XESUserInfo.sharedUserInfo().getUserId();
				lesson.id = classInfo.id + lesson.lessonIndex;
				Lesson curLesson = OrmDBHelper.getHelper().getLessonInfoDao().getLessonById(lesson.id);
				// The read flags of the stored lesson are copied over, so inserting the fresh
				// lesson keeps them.
				if(curLesson != null) {
					lesson.isReadHomework = curLesson.isReadHomework;
					lesson.isReadNote = curLesson.isReadNote;
					// isUpdate is set only when the stored workTime is non-empty, not "0", and
					// differs from the new one.
					if(!StringUtil.isNullOrEmpty(curLesson.workTime)
                            && !curLesson.workTime.equals("0")
							&& !lesson.workTime.equals(curLesson.workTime)) {
						lesson.isUpdate = true;
					}
				}
				// classInfo.teacherIds was already cut to one entry above, so this gives that same
				// first id.
				if(!StringUtil.isNullOrEmpty(classInfo.teacherIds)) {
					String []tmp = classInfo.teacherIds.split(",");
					lesson.teacherId = tmp[0];
				}else {
					lesson.teacherId = "";
				}
				
				// passedCount must be an integer string; Integer.parseInt throws otherwise, after
				// classInfo has already been inserted.
				if(Integer.parseInt(classInfo.passedCount) > 0) {
					lesson.status = "1";
				}else {
					lesson.status = "0";
				}
				lesson.classId = classInfo.classId;
				lesson.termId = classInfo.termId;
				lesson.gradeId = classInfo.gradeId;
				lesson.subjectId = classInfo.subjectId;
				lesson.classLevelId = classInfo.classLevelId;
				OrmDBHelper.getHelper().getLessonInfoDao().insert(lesson);
				// Only questions already stored for this user, class and lesson are updated. Each
				// one takes the first record with the same questionId, and questions without a
				// match are left as they are.
				if(recordList != null && recordList.size() > 0) {
					List<QuestionInfo> questionInfos = OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson(XESUserInfo.sharedUserInfo().getUserId(), lesson.classId, String.valueOf(lesson.lessonIndex));
					if(questionInfos != null && questionInfos.size() > 0) {
						for(int i = 0;i < questionInfos.size();i++) {
							QuestionInfo questionInfo = questionInfos.get(i);
							for(int j = 0; j < recordList.size();j++) {
								AnswerQuestion record = recordList.get(j);
								if(questionInfo.questionId.equals(record.questionId)) {
									questionInfo.rightAnswer = record.questionAnswer;
									questionInfo.userAnswer = record.userAnswer;
									questionInfo.isSubmit = true;
									OrmDBHelper.getHelper().getQuestionInfoDao().insert(questionInfo);
									break;
								}
							}
							
						}
					}
				}
			}
		}
	}
}
