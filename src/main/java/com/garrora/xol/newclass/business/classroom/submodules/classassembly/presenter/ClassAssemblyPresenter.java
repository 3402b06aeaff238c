/*
 * Presenter for the class assembly screen. start shows the root view and then fetches assembly
 * data for the current live type. X, small and one-on-one classes load the student list, which is
 * capped and turned into HeadViewBundle items for the view. Group classes load group data and pass
 * it to the view unchanged. Fetch errors go to the view's matching error method. getView is called
 * when results arrive, so a view must still be attached at that point.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.presenter;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.GroupAssemblyDataModel;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.XAssemblyDataModel;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.logic.GroupAssemblyModelLogic;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.logic.XAssemblyModelLogic;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.HeadViewBundle;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.IClassAssemblyFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassAssemblyPresenter extends BasePresenter<IClassAssemblyFragment> implements IClassAssemblyPresenter {


    @Override
    public void start() {
        getView().showRootView();
        // Live types other than the four listed fetch nothing, leaving only the root view shown.
        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            case X_CLASS:
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
                getXAssemblyData();
                break;
            case GROUP_CLASS:
                getGroupAssemblyData();
                break;
        }
    }

    private void getGroupAssemblyData() {
        GroupAssemblyModelLogic.getGroupAssembleInfo(new GroupAssemblyModelLogic.NetGroupAssembleInfoCallBack() {
            @Override
            public void onResponse(List<GroupAssemblyDataModel.GroupAssembleInfo> groups) {
                dealGroupAssemblyInfo(groups);
            }

            @Override
            public void onErr(String msg) {
                getView().onGroupAssemblyErr(msg);
            }

        });
    }

    private void getXAssemblyData() {
        XAssemblyModelLogic.getXAssembleInfo(new XAssemblyModelLogic.NetXAssembleInfoCallBack() {
            @Override
            public void onResponse(List<XAssemblyDataModel> modelList) {
                dealXAssemblyInfo(modelList);
            }

            @Override
            public void onErr(String msg) {
                getView().onXAssemblyErr(msg);
            }
        });
    }

    private void dealXAssemblyInfo(List<XAssemblyDataModel> modelList) {
        // A null or empty list calls neither onXAssemblyInfo nor onXAssemblyErr, so the view gets
        // no signal.
        if(modelList != null && modelList.size() > 0) {
            // At most 11 heads are shown
            List<HeadViewBundle> viewBundleList = new ArrayList<>(11);
            for (XAssemblyDataModel model : modelList) {
                HeadViewBundle viewBundle = new HeadViewBundle();
                viewBundle.headFrame = model.avatarFrame;
                viewBundle.headUrl = model.avatar;
                viewBundle.name = model.stuName;
                viewBundleList.add(viewBundle);
                // The size check runs after each add, so the loop stops once 11 bundles exist. For
                // example, 15 students give the first 11, while 4 students give all 4.
                if (viewBundleList.size() > 10) {
                    break;
                }
            }
            getView().onXAssemblyInfo(viewBundleList);
        }
    }

    private void dealGroupAssemblyInfo(List<GroupAssemblyDataModel.GroupAssembleInfo> groupList) {
        // Groups reach the view exactly as parsed, with no cap or conversion.
        getView().onGroupAssemblyInfo(groupList);
    }
}
