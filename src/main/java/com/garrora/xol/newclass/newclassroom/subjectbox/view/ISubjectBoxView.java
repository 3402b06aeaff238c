/*
 * The contract between the subject box panel and its helper covers data loading, item refresh,
 * open and close state, and two callbacks for retry and open-state changes.
 */
package com.garrora.xol.newclass.newclassroom.subjectbox.view;

import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;

import java.util.List;

public interface ISubjectBoxView {

    void setSubjectBoxDatas(List<SubjectItem> list);

    List<SubjectItem> getSubjectItems();

    void notifyItem(int pos);

    void showLoading(boolean isShow);

    void closeSubjectBoxView();

    boolean isOpen();

    void showEmptyView();

    void showErrorView();

    void toggleSubjectBoxLayout();

    void insertNewItem(SubjectItem excitationSubject);

    /**
     * While false, open requests are ignored.
     */
    void setOpenEnable(boolean enable);

    void closeBigImageViewer();

    void removeTakePhotoView();

    void setOnResetRequestListener(OnResetRequestListener listener);

    void setOnBoxOpenListener(OnBoxChangeListener listener);

    interface OnResetRequestListener {
        void onResetRequest();
    }

    /**
     * Receives true when opening starts and false on each close request.
     */
    interface OnBoxChangeListener {
        void onChange(boolean isOpen);
    }
}
