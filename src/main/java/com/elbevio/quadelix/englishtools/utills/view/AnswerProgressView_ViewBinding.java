/*
 * Connects the child views of an AnswerProgressView to its six view fields by id, and clears those
 * fields again on unbind. Each lookup throws an exception naming the field if the id is absent or
 * the view has a different type.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.quadelix.englishtools.R;

public class AnswerProgressView_ViewBinding implements Unbinder {
  private AnswerProgressView target;

  /**
   * Uses the target itself as the view tree to search, which fits a layout inflated into the view.
   */
  public AnswerProgressView_ViewBinding(AnswerProgressView target) {
    this(target, target);
  }

  public AnswerProgressView_ViewBinding(AnswerProgressView target, View source) {
    this.target = target;

    target.pbAnswerOne = Utils.findRequiredViewAsType(source, R.id.pb_answer_one, "field 'pbAnswerOne'", ProgressBar.class);
    target.ivAnswerOne = Utils.findRequiredViewAsType(source, R.id.iv_answer_one, "field 'ivAnswerOne'", ImageView.class);
    target.pbAnswerTwo = Utils.findRequiredViewAsType(source, R.id.pb_answer_two, "field 'pbAnswerTwo'", ProgressBar.class);
    target.ivAnswerTwo = Utils.findRequiredViewAsType(source, R.id.iv_answer_two, "field 'ivAnswerTwo'", ImageView.class);
    target.pbAnswerThree = Utils.findRequiredViewAsType(source, R.id.pb_answer_three, "field 'pbAnswerThree'", ProgressBar.class);
    target.ivAnswerThree = Utils.findRequiredViewAsType(source, R.id.iv_answer_three, "field 'ivAnswerThree'", ImageView.class);
  }

  /**
   * A second call finds the target already null and throws, so unbind can run only once per
   * binding.
   */
  @Override
  public void unbind() {
    AnswerProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbAnswerOne = null;
    target.ivAnswerOne = null;
    target.pbAnswerTwo = null;
    target.ivAnswerTwo = null;
    target.pbAnswerThree = null;
    target.ivAnswerThree = null;
  }
}
