/*
 * Lists assistant teachers with a radio button that is checked for the bean whose class id equals
 * classId. Rows with no places left hide the radio and are disabled. Tapping an enabled row stores
 * its class id and rebinds every row so only that row stays checked.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.databinding.ItemSelectAssistTeacherBinding;

import java.util.List;

import rx.functions.Action1;

public class SelectAssistTeacherAdapter extends BaseRecyclerApdater<TeacherBean> {

  private String classId;

  public SelectAssistTeacherAdapter(Context context, List<TeacherBean> list, int layoutId) {
    super(context, list, layoutId);
  }

  @Override
  public void onBindViewHolder(BaseBindingHolder holder, int position) {
    ItemSelectAssistTeacherBinding binding = (ItemSelectAssistTeacherBinding) holder.getBinding();
    final TeacherBean teacherBean = list.get(position);
    binding.setBean(teacherBean);
    // Calling equals on the bean's id lets a null classId match nothing, but every bean needs a
    // non-null class id.
    binding.rbAssistTeacher.setChecked(teacherBean.getClassId().equals(classId));
    if (teacherBean.getLeft() <= 0) { //剩余名额<=0时
      binding.rbAssistTeacher.setVisibility(View.INVISIBLE);
      binding.rlItem.setEnabled(false); //不让点击
    } else {
      binding.rbAssistTeacher.setVisibility(View.VISIBLE);
      binding.rlItem.setEnabled(true); //可点击
    }
    RxView.clicks(binding.rlItem).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        classId = teacherBean.getClassId();
        // Rebinding the full range clears the check from the previously chosen row.
        notifyItemRangeChanged(0, list.size());
      }
    });
  }

  /**
   * 设置已经选择的助教老师
   */
  public void setClassId(String classId) {
    this.classId = classId;
  }

  /**
   * 获取选择的助教老师
   */
  public String getClassId() {
    return classId;
  }
}
