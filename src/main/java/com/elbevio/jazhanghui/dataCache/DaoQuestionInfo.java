/*
 * Translates between the QuestionInfo bean and the TabJzhQuestionInfo table row for saving,
 * listing and deleting questions. Each save wraps the bean in a new row object and calls
 * createOrUpdate. A lesson query turns the matching rows back into beans, ordered by col_index. A
 * failed query returns null, while a query that finds nothing returns an empty list.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.beans.QuestionInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/***
 * 问题相应操作 查询一系列问题，保存问题，删除问题
 *
 */
public class DaoQuestionInfo extends BaseDaoImpl<TabJzhQuestionInfo, String> {
	private static final String TAG = DaoQuestionInfo.class.getSimpleName();

	public DaoQuestionInfo(Class<TabJzhQuestionInfo> dataClass) throws SQLException {
		super(dataClass);
	}

	public DaoQuestionInfo(ConnectionSource connectionSource, Class<TabJzhQuestionInfo> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public DaoQuestionInfo(ConnectionSource connectionSource, DatabaseTableConfig<TabJzhQuestionInfo> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	/**
	 * 保存问题
	 */
	public void insert(QuestionInfo questionInfo) {
		if (questionInfo != null) {
			try {
				// Saves a row built from the bean; createOrUpdate replaces any row that has the
				// same id.
				createOrUpdate(new TabJzhQuestionInfo(questionInfo));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 保存问题
	 */
	public void insert(List<QuestionInfo> questionInfos) {
		// Each element goes through insert(QuestionInfo), so null elements are skipped and one
		// failure does not stop the others.
		if (questionInfos != null) {
			for (QuestionInfo info : questionInfos) {
				insert(info);

			}
		}

	}

	/***
	 * 根据班级、课程获取问题列表
	 */

	public List<QuestionInfo> getQuestionsByLesson(String userId, String classId, String lessonId) {

		List<QuestionInfo> questionsInfo = null;
		try {
			QueryBuilder<TabJzhQuestionInfo, String> builder = queryBuilder();
			// All three columns must match, because the conditions are joined with AND.
			builder.where().eq("col_user_id", userId).and().eq("col_class_id", classId).and()
			        .eq("col_lesson_id", lessonId);
			// Sorts by col_index in ascending order, so the list comes back in index order.
			builder.orderByRaw(String.format("%s ASC", "col_index"));
			// The list is created before the query runs, so no match gives an empty list, while a
			// SQLException gives null at the return in the catch.
			questionsInfo = new ArrayList<>();
			List<TabJzhQuestionInfo> queryList = builder.query();
			if (queryList != null && queryList.size() > 0) {
				for (TabJzhQuestionInfo q : queryList) {
					QuestionInfo info = new QuestionInfo(q);
					questionsInfo.add(info);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
		return questionsInfo;

	}

	/** 删除某条问题 */

	public void deleteQuestions(QuestionInfo question) {
		try {

			if (question != null) {
				// BaseDaoImpl.delete removes the row by the id of the row built from the bean, so
				// the bean needs the same id it was saved with.
				delete(new TabJzhQuestionInfo(question));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
}
