/*
 * Defines the view and presenter contract for a course study screen, where the presenter fetches
 * class subjects.
 */
package com.elbevio.english.contract;

import androidx.appcompat.app.AppCompatActivity;

public interface EnCourseStudyContact {

    interface View {
        void finishActivity();

        AppCompatActivity getActivity();

        void initSelfPresenter();
    }

    interface Presenter{
        void getClassSubject();
    }

}
