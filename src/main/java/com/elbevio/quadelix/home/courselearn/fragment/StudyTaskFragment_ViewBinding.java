/*
 * Connects StudyTaskFragment's six view fields to their views by id and disconnects them on
 * unbind. The constructor looks up each id in the given root view and fails on a missing view or a
 * wrong type, so the layout must contain all six. unbind nulls its own target reference before
 * clearing the fields, so a second call finds it null and throws IllegalStateException. After
 * unbind the fragment's view fields are null, so code that runs later must not use them.
 */
package com.elbevio.quadelix.home.courselearn.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.home.R;

public class StudyTaskFragment_ViewBinding implements Unbinder {
  private StudyTaskFragment target;

  @UiThread
  public StudyTaskFragment_ViewBinding(StudyTaskFragment target, View source) {
    this.target = target;

    target.recyclerStudyTask = Utils.findRequiredViewAsType(source, R.id.recycler_study_task, "field 'recyclerStudyTask'", RecyclerView.class);
    target.taskOverdueTip = Utils.findRequiredViewAsType(source, R.id.taskOverdueTip, "field 'taskOverdueTip'", TextView.class);
    target.homeworkShareTips = Utils.findRequiredViewAsType(source, R.id.homework_share_tips, "field 'homeworkShareTips'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", TextView.class);
    target.refreshStudyTask = Utils.findRequiredViewAsType(source, R.id.refresh_study_task, "field 'refreshStudyTask'", SmartRefreshLayout.class);
    target.studyTaskEmptyView = Utils.findRequiredViewAsType(source, R.id.study_task_empty_view, "field 'studyTaskEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    StudyTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerStudyTask = null;
    target.taskOverdueTip = null;
    target.homeworkShareTips = null;
    target.shareBtn = null;
    target.refreshStudyTask = null;
    target.studyTaskEmptyView = null;
  }
}
