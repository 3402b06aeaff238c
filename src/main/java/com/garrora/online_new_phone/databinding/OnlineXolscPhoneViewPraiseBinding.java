/*
 * Gives typed access to the ten child views of the praise layout, which is inflated straight into
 * a parent the caller supplies rather than under a root of its own. inflate adds the layout's
 * views to that parent and then hands the same parent to bind, so the binding's root is the
 * caller's container. bind finds each child by id under that root and returns a binding holding
 * all of them, or throws NullPointerException naming the first id it cannot find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.commonpraise.view.GradientTextView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscPhoneViewPraiseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ccHeader;

  @NonNull
  public final LinearLayout clClassInfo;

  @NonNull
  public final LinearLayout clStudentInfo;

  @NonNull
  public final ImageView ivNameHeadLeft;

  @NonNull
  public final ImageView ivNameHeadRight;

  @NonNull
  public final LottieParentView praiseLottie;

  @NonNull
  public final RecyclerView studentInfo;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final GradientTextView tvTitle;

  private OnlineXolscPhoneViewPraiseBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ccHeader, @NonNull LinearLayout clClassInfo,
      @NonNull LinearLayout clStudentInfo, @NonNull ImageView ivNameHeadLeft,
      @NonNull ImageView ivNameHeadRight, @NonNull LottieParentView praiseLottie,
      @NonNull RecyclerView studentInfo, @NonNull TextView tvClassInfo,
      @NonNull TextView tvTeacher, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ccHeader = ccHeader;
    this.clClassInfo = clClassInfo;
    this.clStudentInfo = clStudentInfo;
    this.ivNameHeadLeft = ivNameHeadLeft;
    this.ivNameHeadRight = ivNameHeadRight;
    this.praiseLottie = praiseLottie;
    this.studentInfo = studentInfo;
    this.tvClassInfo = tvClassInfo;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message "parent" rather than later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the layout's views to it; the
    // returned view is not used, and the lookups then run over parent itself.
    inflater.inflate(R.layout.online_xolsc_phone_view_praise, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewPraiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent the exception names
      // the earliest one here, for example cc_header before tv_title.
      id = R.id.cc_header;
      ConstraintLayout ccHeader = rootView.findViewById(id);
      if (ccHeader == null) {
        break missingId;
      }

      id = R.id.cl_class_info;
      LinearLayout clClassInfo = rootView.findViewById(id);
      if (clClassInfo == null) {
        break missingId;
      }

      id = R.id.cl_student_info;
      LinearLayout clStudentInfo = rootView.findViewById(id);
      if (clStudentInfo == null) {
        break missingId;
      }

      id = R.id.iv_name_head_left;
      ImageView ivNameHeadLeft = rootView.findViewById(id);
      if (ivNameHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_name_head_right;
      ImageView ivNameHeadRight = rootView.findViewById(id);
      if (ivNameHeadRight == null) {
        break missingId;
      }

      id = R.id.praise_lottie;
      LottieParentView praiseLottie = rootView.findViewById(id);
      if (praiseLottie == null) {
        break missingId;
      }

      id = R.id.student_info;
      RecyclerView studentInfo = rootView.findViewById(id);
      if (studentInfo == null) {
        break missingId;
      }

      id = R.id.tv_class_info;
      TextView tvClassInfo = rootView.findViewById(id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView stays a plain View, so no cast is made
      // and any container type may serve as the root.
      return new OnlineXolscPhoneViewPraiseBinding(rootView, ccHeader, clClassInfo, clStudentInfo,
          ivNameHeadLeft, ivNameHeadRight, praiseLottie, studentInfo, tvClassInfo, tvTeacher,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
