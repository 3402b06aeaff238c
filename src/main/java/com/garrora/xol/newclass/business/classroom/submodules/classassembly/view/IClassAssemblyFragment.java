/*
 * The contract the class-assembly view exposes: start begins the sequence, the two info callbacks
 * deliver team or per-person data, the error callbacks report failure, and an end listener hears
 * when the sequence is over.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

import com.garrora.xol.base.business.mvp.View.IBaseFragment;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.GroupAssemblyDataModel;

import java.util.List;

public interface IClassAssemblyFragment extends IBaseFragment{
    void start();
    void onGroupAssemblyInfo(List<GroupAssemblyDataModel.GroupAssembleInfo> groupAssemblyInfo);
    void setmAnimateEndListener(ClassAssemblyFragment.AnimateEndListener mAnimateEndListener);
    void setShouldAnswerPomelo(boolean shouldAnswerPomelo);
    void showRootView();

    void onGroupAssemblyErr(String errMsg);

    void onXAssemblyInfo(List<HeadViewBundle> data);

    void onXAssemblyErr(String errMsg);
}
