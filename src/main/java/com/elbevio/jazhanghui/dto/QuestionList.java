/*
 * Holds a paper's questions from JSON and prepares them locally. initLocal numbers the questions,
 * and mergeRecordList copies earlier answers onto matching questions and saves each one to the
 * local database.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionList implements Serializable {
	private static final long serialVersionUID = 3599376374643243283L;
	@SerializedName("recordList")
	public ArrayList<QuestionInfo> questionList;
	
	/**
	 * 只初始化本地保存的字段
	 */
	public void initLocal() {
		if (questionList != null && questionList.size() > 0) {
			for (int i = 0; i < questionList.size(); i++) {
				// Numbering is 1-based, so position 0 gets index 1.
				questionList.get(i).init();
				questionList.get(i).index = i + 1;
			}
		}
	}
	
	public void mergeRecordList(ArrayList<AnswerQuestion> recordList) {
		//合入重做数据
		if (questionList != null && questionList.size() > 0
				&& recordList != null && recordList.size() > 0) {
			for (int i = 0; i < questionList.size(); i++) {
				QuestionInfo info = questionList.get(i);
				for (int j = 0; j < recordList.size(); j++) {
					AnswerQuestion aq = recordList.get(j);
					// Records are matched by questionId. Only the first matching record is applied
					// before the inner loop stops, so each matched question is inserted once.
					if(info.questionId.equals(aq.questionId)){
						info.rightAnswer = aq.questionAnswer;
						info.userAnswer = aq.userAnswer;
						info.isSubmit = true;
						
						OrmDBHelper.getHelper().getQuestionInfoDao().insert(info);
						break;
					}
				}
			}
		}
	}
}
