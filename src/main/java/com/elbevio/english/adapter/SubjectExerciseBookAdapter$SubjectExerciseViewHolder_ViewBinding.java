/*
 * Binds the five views of an exercise-book row holder to their layout views by id: the cover
 * image, English name, Chinese name, star progress and unpublished label. unbind nulls them again
 * and may be called only once.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class SubjectExerciseBookAdapter$SubjectExerciseViewHolder_ViewBinding implements Unbinder {
  private SubjectExerciseBookAdapter.SubjectExerciseViewHolder target;

  public SubjectExerciseBookAdapter$SubjectExerciseViewHolder_ViewBinding(
      SubjectExerciseBookAdapter.SubjectExerciseViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, naming the holder field
    // involved.
    target.ivSubjectExerciseShow = Utils.findRequiredViewAsType(source, R.id.iv_subject_exercise_show, "field 'ivSubjectExerciseShow'", ImageView.class);
    target.tvSubjectExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_subject_exercise_en_name, "field 'tvSubjectExerciseName'", TextView.class);
    target.tvSubjectExerciseCnName = Utils.findRequiredViewAsType(source, R.id.tv_subject_exercise_cn_name, "field 'tvSubjectExerciseCnName'", TextView.class);
    target.tvExerciseStar = Utils.findRequiredViewAsType(source, R.id.tv_subject_exercise_star, "field 'tvExerciseStar'", TextView.class);
    target.tvExerciseUnpublished = Utils.findRequiredViewAsType(source, R.id.tv_subject_exercise_unpublished, "field 'tvExerciseUnpublished'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectExerciseBookAdapter.SubjectExerciseViewHolder target = this.target;
    // After a successful unbind, target is null, so any repeated call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectExerciseShow = null;
    target.tvSubjectExerciseName = null;
    target.tvSubjectExerciseCnName = null;
    target.tvExerciseStar = null;
    target.tvExerciseUnpublished = null;
  }
}
