/*
 * Connects the three views of a question-select row holder to the matching views in its inflated
 * layout, and clears them again through the ButterKnife Unbinder contract. The constructor must
 * run before the holder's fields are read.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class QuestionSelectAdapter$QuestionSelectViewHolder_ViewBinding implements Unbinder {
  private QuestionSelectAdapter.QuestionSelectViewHolder target;

  public QuestionSelectAdapter$QuestionSelectViewHolder_ViewBinding(
      QuestionSelectAdapter.QuestionSelectViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // is a different view type, so layout and holder must stay in step.
    target.tvPopQuesOrder = Utils.findRequiredViewAsType(source, R.id.tv_pop_ques_order, "field 'tvPopQuesOrder'", TextView.class);
    target.tvPopQuesName = Utils.findRequiredViewAsType(source, R.id.tv_pop_ques_name, "field 'tvPopQuesName'", TextView.class);
    target.clQues = Utils.findRequiredViewAsType(source, R.id.cl_ques, "field 'clQues'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuestionSelectAdapter.QuestionSelectViewHolder target = this.target;
    // A second unbind hits this check, because the line below has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopQuesOrder = null;
    target.tvPopQuesName = null;
    target.clQues = null;
  }
}
