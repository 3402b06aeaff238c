/*
 * Gives typed, non-null access to the same-screen layout. That layout holds an answer-result view
 * of a custom phone class, two images, a histogram recycler view and a text. The binding is built
 * either by inflating the layout or by binding an existing view. Both inflate methods end in bind,
 * which checks the five children in a fixed order and throws, naming the first id not found.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.view.AnswerResultViewPhoneImpl;

public final class OnlineXolscPhoneViewSameScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from whatever view carries the answerResultView id, so a view of another class there
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final AnswerResultViewPhoneImpl answerResultView;

  @NonNull
  public final ImageView imgLight1;

  @NonNull
  public final ImageView imgLight2;

  @NonNull
  public final RecyclerView recyclerViewHistogram;

  @NonNull
  public final TextView txt1;

  private OnlineXolscPhoneViewSameScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerResultViewPhoneImpl answerResultView, @NonNull ImageView imgLight1,
      @NonNull ImageView imgLight2, @NonNull RecyclerView recyclerViewHistogram,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.answerResultView = answerResultView;
    this.imgLight1 = imgLight1;
    this.imgLight2 = imgLight2;
    this.recyclerViewHistogram = recyclerViewHistogram;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSameScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and attaching is done by hand. When attachToParent is
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_same_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSameScreenBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break names the missing view. If img_light2 is
    // absent, for example, img_light1 has passed, recyclerView_histogram and txt1 are never
    // searched, and the message names img_light2.
    missingId: {
      id = R.id.answerResultView;
      AnswerResultViewPhoneImpl answerResultView = rootView.findViewById(id);
      if (answerResultView == null) {
        break missingId;
      }

      id = R.id.img_light1;
      ImageView imgLight1 = rootView.findViewById(id);
      if (imgLight1 == null) {
        break missingId;
      }

      id = R.id.img_light2;
      ImageView imgLight2 = rootView.findViewById(id);
      if (imgLight2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_histogram;
      RecyclerView recyclerViewHistogram = rootView.findViewById(id);
      if (recyclerViewHistogram == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new OnlineXolscPhoneViewSameScreenBinding((ConstraintLayout) rootView, answerResultView,
          imgLight1, imgLight2, recyclerViewHistogram, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
