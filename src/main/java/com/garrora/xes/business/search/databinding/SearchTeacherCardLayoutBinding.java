/*
 * Binds a teacher card layout that is inflated straight into an existing parent, which becomes the
 * binding's root, and exposes the teacher photo and four text fields. inflate adds the layout's
 * content to the parent and then runs bind on that parent. bind looks up the five children in
 * declaration order and throws on the first missing one, naming it in the exception message.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchTeacherCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTeacherPic;

  @NonNull
  public final TextView tvGraduationSchool;

  @NonNull
  public final TextView tvSchoolDegreeName;

  @NonNull
  public final TextView tvSellingClass;

  @NonNull
  public final TextView tvTeacherName;

  private SearchTeacherCardLayoutBinding(@NonNull View rootView, @NonNull ImageView ivTeacherPic,
      @NonNull TextView tvGraduationSchool, @NonNull TextView tvSchoolDegreeName,
      @NonNull TextView tvSellingClass, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacherPic = ivTeacherPic;
    this.tvGraduationSchool = tvGraduationSchool;
    this.tvSchoolDegreeName = tvSchoolDegreeName;
    this.tvSellingClass = tvSellingClass;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTeacherCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflation starts, since @NonNull is not enforced at runtime and the content has
    // nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_teacher_card_layout, parent);
    // Binding the parent, rather than a returned child, is what makes getRoot return the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static SearchTeacherCardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // If only tvSellingClass is absent, the first three lookups succeed, missingId becomes
    // "tvSellingClass", the break skips the constructor, and the thrown message ends with that
    // name.
    missing: {
      missingId = "ivTeacherPic";
      ImageView ivTeacherPic = (ImageView) rootView.findViewById(R.id.ivTeacherPic);
      if (ivTeacherPic == null) {
        break missing;
      }

      missingId = "tvGraduationSchool";
      TextView tvGraduationSchool = (TextView) rootView.findViewById(R.id.tvGraduationSchool);
      if (tvGraduationSchool == null) {
        break missing;
      }

      missingId = "tvSchoolDegreeName";
      TextView tvSchoolDegreeName = (TextView) rootView.findViewById(R.id.tvSchoolDegreeName);
      if (tvSchoolDegreeName == null) {
        break missing;
      }

      missingId = "tvSellingClass";
      TextView tvSellingClass = (TextView) rootView.findViewById(R.id.tvSellingClass);
      if (tvSellingClass == null) {
        break missing;
      }

      missingId = "tvTeacherName";
      TextView tvTeacherName = (TextView) rootView.findViewById(R.id.tvTeacherName);
      if (tvTeacherName == null) {
        break missing;
      }

      return new SearchTeacherCardLayoutBinding(rootView, ivTeacherPic, tvGraduationSchool,
          tvSchoolDegreeName, tvSellingClass, tvTeacherName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
