/*
 * Defines the presenter and view contract for a subject screen: the presenter reports student
 * info, loads passive listening data, and loads, pages or checks exercise books, while the view
 * receives each result through a matching success or failure callback.
 */
package com.elbevio.english.contract;

import com.elbevio.quadelix.englishtools.utills.base.BaseView;
import com.elbevio.quadelix.englishtools.utills.bean.CommitStudentInfoModule;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.StudentExerciseBookBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;

import java.util.List;

public interface EnglishSubjectContact {
    interface Presenter {
        void reportStudentInfo(int subjectId, List<CommitStudentInfoModule> mCommitStudentInfoList);

        void loadSubjectPassive(int subjectId, List<EnglishClassBean> englishClassBeanList);

        /**
         * Initial and follow-up page loads report through different view callbacks,
         * showExerciseBookInfo versus loadMoreExerciseComplete.
         */
        void loadSubjectExerciseBookInfo(int subjectId, int page);

        /**
         * Its result arrives through checkExerciseStateFinish with book data, or through
         * checkExerciseStateFailed.
         */
        void checkExerciseState(int brushId, int subjectId);

        void loadMoreExerciseBookInfo(int subjectId, int page);
    }

    interface View extends BaseView {
        void showExerciseBookInfo(StudentExerciseBookBean englishClassBeanList);

        void loadExerciseBookFailed(String msg);

        void showPassiveInfo(SubjectPassiveListenBean subjectPassiveListenBean);

        /**
         * Unlike loadExerciseBookFailed, the passive, state-check and load-more failure callbacks
         * carry no message.
         */
        void showPassiveInfoFailed();

        void checkExerciseStateFinish(StudentExerciseBookBean studentExerciseBookBean);

        void checkExerciseStateFailed();

        void loadMoreExerciseComplete(StudentExerciseBookBean englishClassBeanList);

        void loadMoreExerciseFailed();
    }
}
