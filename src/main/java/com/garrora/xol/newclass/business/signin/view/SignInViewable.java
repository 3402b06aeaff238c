/*
 * Declares the callbacks a sign-in screen implements so a presenter can push group and
 * class-student data and class-entry results into it, show the kick-out dialog, and ask whether
 * the photo avatar should be shown.
 */
package com.garrora.xol.newclass.business.signin.view;

import com.garrora.xol.base.business.mvp.View.IBaseActivity;
import com.garrora.xol.newclass.business.signin.model.XStudentInfoModel;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;

import java.util.List;

public interface SignInViewable extends IBaseActivity {
  /** 小组类型 */
  void onGroupsType();

  /** 小组信息列表 */
  void onGroupsList(List<SignInGroupListViewModel.GroupInfoViewModel> groupListViewModel);

  /** 班级信息列表 */
  void onXClassInfoList(List<XStudentInfoModel> xStudentInfoModel);

  /** 班级信息列表 */
  void onXClassInfoList(String cityPartner, String isPartner, List<XStudentInfoModel> xStudentInfoModel);

  /** 进入教室 */
  void onGotoClass(boolean gotoClassSuffix);

  /** 进入教室提示 */
  void onGotoClassMessage();

  /** 踢出提示弹窗 */
  void showPomeloKickDialog();

  /** 是否显示拍照头像 */
  boolean isPickImage();
}
