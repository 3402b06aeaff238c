/*
 * A plain holder, not a ViewModel, for three LiveData. BaseLayerInteractionVM creates it once and
 * hands it out, so views that reach it through the same interaction view model share the subject
 * box state.
 */
package com.garrora.xol.newclass.newclassroom.vm;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;

public class SubjectBoxVM {
    /**
     * Being typed Void, it carries no data. Observers react to each set, and the value can only be
     * null.
     */
    private MutableLiveData<Void> navSubjectBoxOnClickLiveData = new MutableLiveData<>();///通知导航栏，题板点击事件
    private MutableLiveData<SubjectItem> subjectItemStatusChangeLiveData = new MutableLiveData<>();//js互动状态变化
    private MutableLiveData<Boolean> isBoxOpenLiveData = new MutableLiveData<>();//活动状态变化

    public MutableLiveData<Void> getNavSubjectBoxOnClickLiveData() {
        return navSubjectBoxOnClickLiveData;
    }

    public MutableLiveData<SubjectItem> getSubjectItemStatusChangeLiveData() {
        return subjectItemStatusChangeLiveData;
    }

    public MutableLiveData<Boolean> getIsBoxOpenLiveData() {
        return isBoxOpenLiveData;
    }
}
