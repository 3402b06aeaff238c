/*
 * Lists teachers in a RecyclerView so one can be picked as assistant teacher. The list and
 * callback come in through the constructor, and a default class id can be set before the dialog is
 * created. onCreate inflates the layout, wires both buttons and builds the adapter, which holds
 * the current selection as a class id. Finish reports both the default and the selected id. Close
 * resets the adapter back to the default.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.SelectAssistTeacherAdapter;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.databinding.DialogSelectAssistTeacherBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectAssistTeacherDialog extends Dialog {

  private DialogSelectAssistTeacherBinding binding;
  private Context context;
  private List<TeacherBean> teacherList;
  private CourseInfoCallBack.SelectTeacherCallBack callBack;
  private SelectAssistTeacherAdapter adapter;
  private String defaultClassId;

  public SelectAssistTeacherDialog(Context context, int themeResId,
      List<TeacherBean> teacherList, CourseInfoCallBack.SelectTeacherCallBack callBack) {
    super(context, themeResId);
    this.context = context;
    this.teacherList = teacherList;
    this.callBack = callBack;
  }

  /**
   * Read by the adapter setup in onCreate and again on each finish or close click, so it should be
   * set before the dialog is first shown.
   */
  public void setDefaultClassId(String defaultClassId) {
    this.defaultClassId = defaultClassId;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.dialog_select_assist_teacher, null, false);
    setContentView(binding.getRoot());
    initView();
  }

  private void initView() {
    initClick();
    initTeacherList();
  }

  private void initTeacherList() {
    if (adapter == null) {
      adapter = new SelectAssistTeacherAdapter(context, teacherList, R.layout.item_select_assist_teacher);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
      binding.rvSelectAssistTeacher.setLayoutManager(linearLayoutManager);
      binding.rvSelectAssistTeacher.setAdapter(adapter);
    }
    // The selection starts at the default id, which stays null if setDefaultClassId was never
    // called.
    adapter.setClassId(defaultClassId);
    adapter.notifyDataSetChanged();
  }

  private void initClick() {
    // throttleFirst lets only the first tap in each one-second window through, so a quick double
    // tap reports once.
    RxView.clicks(binding.btnFinish).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
      callBack.onSelectTeacherId(defaultClassId, adapter.getClassId());
      dismiss();
    });
    RxView.clicks(binding.ivClose).subscribe(aVoid -> {
      dismiss();
      // Resets the adapter's id after dismissing, so it no longer holds the abandoned choice.
      adapter.setClassId(defaultClassId);
    });
  }

}
