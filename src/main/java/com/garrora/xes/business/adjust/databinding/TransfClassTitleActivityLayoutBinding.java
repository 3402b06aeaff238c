/*
 * Inflates the class-transfer confirmation layout and gives typed access to its child views. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout,
 * attaches it to the parent if asked, and then calls bind. bind looks up each child by id in a
 * fixed order and fails on the first one that is absent. It stops before the private constructor
 * runs, so a binding never holds a null view. The class keeps no state beyond these final view
 * references, so an instance can be shared as long as its view tree lives.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfClassConfirmCardView;

/**
 * Every public field is final and checked non-null by bind, so callers can use the fields without
 * null checks once they hold an instance.
 */
public final class TransfClassTitleActivityLayoutBinding implements ViewBinding {
  /**
   * It is the same object that bind received, cast to ConstraintLayout; getRoot returns it, and no
   * public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clConfirmInfoArrow;

  @NonNull
  public final LinearLayout clConfirmInfoLayout;

  @NonNull
  public final TextView clConfirmInfoMsg;

  @NonNull
  public final TextView clConfirmInfoTitle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * It is a nested ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout payInfoCardRoot;

  /**
   * A TransfClassConfirmCardView from the atc widget package; targetClass has the same type, so
   * the two cards can be filled through the same API.
   */
  @NonNull
  public final TransfClassConfirmCardView sourceClass;

  @NonNull
  public final TextView sourceClassTitle;

  @NonNull
  public final TransfClassConfirmCardView targetClass;

  @NonNull
  public final TextView targetClassTitle;

  @NonNull
  public final ImageView targetClassTitleArrow;

  /**
   * It is looked up by id like any child and stored apart from rootView.
   */
  @NonNull
  public final ConstraintLayout transfClassConfirmRootLayout;

  @NonNull
  public final TextView transfConfirmAdrAdrTv;

  @NonNull
  public final ImageView transfConfirmAdrArrowIv;

  @NonNull
  public final RelativeLayout transfConfirmAdrLayout;

  @NonNull
  public final TextView transfConfirmAdrTel;

  @NonNull
  public final TextView transfConfirmAdrTitleTv;

  @NonNull
  public final TextView transfConfirmAdrUserName;

  @NonNull
  public final View transfConfirmAdressLine;

  @NonNull
  public final RelativeLayout transfConfirmSelectAdrLayout;

  @NonNull
  public final TextView transfTransfConfirmAddAdrTips;

  /**
   * It is a RecyclerView, not a TextView, so its content comes from an adapter and not from
   * setText.
   */
  @NonNull
  public final RecyclerView tvPayInfoMsg;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRemainingTuitionMsg;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The constructor is private and only bind calls it, after every argument has been checked for
   * null.
   */
  private TransfClassTitleActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clConfirmInfoArrow, @NonNull LinearLayout clConfirmInfoLayout,
      @NonNull TextView clConfirmInfoMsg, @NonNull TextView clConfirmInfoTitle,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull ConstraintLayout payInfoCardRoot,
      @NonNull TransfClassConfirmCardView sourceClass, @NonNull TextView sourceClassTitle,
      @NonNull TransfClassConfirmCardView targetClass, @NonNull TextView targetClassTitle,
      @NonNull ImageView targetClassTitleArrow,
      @NonNull ConstraintLayout transfClassConfirmRootLayout,
      @NonNull TextView transfConfirmAdrAdrTv, @NonNull ImageView transfConfirmAdrArrowIv,
      @NonNull RelativeLayout transfConfirmAdrLayout, @NonNull TextView transfConfirmAdrTel,
      @NonNull TextView transfConfirmAdrTitleTv, @NonNull TextView transfConfirmAdrUserName,
      @NonNull View transfConfirmAdressLine, @NonNull RelativeLayout transfConfirmSelectAdrLayout,
      @NonNull TextView transfTransfConfirmAddAdrTips, @NonNull RecyclerView tvPayInfoMsg,
      @NonNull TextView tvPayTitle, @NonNull TextView tvRemainingTuitionMsg,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clConfirmInfoArrow = clConfirmInfoArrow;
    this.clConfirmInfoLayout = clConfirmInfoLayout;
    this.clConfirmInfoMsg = clConfirmInfoMsg;
    this.clConfirmInfoTitle = clConfirmInfoTitle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.payInfoCardRoot = payInfoCardRoot;
    this.sourceClass = sourceClass;
    this.sourceClassTitle = sourceClassTitle;
    this.targetClass = targetClass;
    this.targetClassTitle = targetClassTitle;
    this.targetClassTitleArrow = targetClassTitleArrow;
    this.transfClassConfirmRootLayout = transfClassConfirmRootLayout;
    this.transfConfirmAdrAdrTv = transfConfirmAdrAdrTv;
    this.transfConfirmAdrArrowIv = transfConfirmAdrArrowIv;
    this.transfConfirmAdrLayout = transfConfirmAdrLayout;
    this.transfConfirmAdrTel = transfConfirmAdrTel;
    this.transfConfirmAdrTitleTv = transfConfirmAdrTitleTv;
    this.transfConfirmAdrUserName = transfConfirmAdrUserName;
    this.transfConfirmAdressLine = transfConfirmAdressLine;
    this.transfConfirmSelectAdrLayout = transfConfirmSelectAdrLayout;
    this.transfTransfConfirmAddAdrTips = transfTransfConfirmAddAdrTips;
    this.tvPayInfoMsg = tvPayInfoMsg;
    this.tvPayTitle = tvPayTitle;
    this.tvRemainingTuitionMsg = tvRemainingTuitionMsg;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * It returns the view to pass to setContentView or to add to a container; in the two-argument
   * flow this is the object that inflate passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static TransfClassTitleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassTitleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so LayoutInflater still uses a non-null parent to
    // build the root's LayoutParams but returns the inflated root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.transf_class_title_activity_layout, parent, false);
    // If attachToParent is true, parent must not be null; otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * It can also be called on a view inflated elsewhere. The root must be a ConstraintLayout, or
   * the cast at the end throws a ClassCastException. This happens only after all lookups succeed.
   */
  @NonNull
  public static TransfClassTitleActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      // Each name is set before its lookup, so a break reports exactly that view. For example, if
      // the five views before lineTop exist but lineTop does not, the message ends in "lineTop".
      missingId = "clConfirmInfoArrow";
      ImageView clConfirmInfoArrow = rootView.findViewById(R.id.clConfirmInfoArrow);
      if (clConfirmInfoArrow == null) {
        break missingId;
      }

      missingId = "clConfirmInfoLayout";
      LinearLayout clConfirmInfoLayout = rootView.findViewById(R.id.clConfirmInfoLayout);
      if (clConfirmInfoLayout == null) {
        break missingId;
      }

      missingId = "clConfirmInfoMsg";
      TextView clConfirmInfoMsg = rootView.findViewById(R.id.clConfirmInfoMsg);
      if (clConfirmInfoMsg == null) {
        break missingId;
      }

      missingId = "clConfirmInfoTitle";
      TextView clConfirmInfoTitle = rootView.findViewById(R.id.clConfirmInfoTitle);
      if (clConfirmInfoTitle == null) {
        break missingId;
      }

      missingId = "lineBottom";
      View lineBottom = rootView.findViewById(R.id.lineBottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingId = "lineTop";
      View lineTop = rootView.findViewById(R.id.lineTop);
      if (lineTop == null) {
        break missingId;
      }

      missingId = "payInfoCardRoot";
      ConstraintLayout payInfoCardRoot = rootView.findViewById(R.id.payInfoCardRoot);
      if (payInfoCardRoot == null) {
        break missingId;
      }

      missingId = "sourceClass";
      // The message uses the field name, not the resource name: a missing R.id.source_class is
      // reported as "sourceClass".
      TransfClassConfirmCardView sourceClass = rootView.findViewById(R.id.source_class);
      if (sourceClass == null) {
        break missingId;
      }

      missingId = "sourceClassTitle";
      TextView sourceClassTitle = rootView.findViewById(R.id.source_class_title);
      if (sourceClassTitle == null) {
        break missingId;
      }

      missingId = "targetClass";
      TransfClassConfirmCardView targetClass = rootView.findViewById(R.id.target_class);
      if (targetClass == null) {
        break missingId;
      }

      missingId = "targetClassTitle";
      TextView targetClassTitle = rootView.findViewById(R.id.target_class_title);
      if (targetClassTitle == null) {
        break missingId;
      }

      missingId = "targetClassTitleArrow";
      ImageView targetClassTitleArrow = rootView.findViewById(R.id.target_class_title_arrow);
      if (targetClassTitleArrow == null) {
        break missingId;
      }

      missingId = "transfClassConfirmRootLayout";
      ConstraintLayout transfClassConfirmRootLayout = rootView.findViewById(R.id.transfClassConfirmRootLayout);
      if (transfClassConfirmRootLayout == null) {
        break missingId;
      }

      missingId = "transfConfirmAdrAdrTv";
      TextView transfConfirmAdrAdrTv = rootView.findViewById(R.id.transf_confirm_adr_adrTv);
      if (transfConfirmAdrAdrTv == null) {
        break missingId;
      }

      missingId = "transfConfirmAdrArrowIv";
      ImageView transfConfirmAdrArrowIv = rootView.findViewById(R.id.transf_confirm_adr_arrow_iv);
      if (transfConfirmAdrArrowIv == null) {
        break missingId;
      }

      missingId = "transfConfirmAdrLayout";
      RelativeLayout transfConfirmAdrLayout = rootView.findViewById(R.id.transf_confirm_adr_layout);
      if (transfConfirmAdrLayout == null) {
        break missingId;
      }

      missingId = "transfConfirmAdrTel";
      TextView transfConfirmAdrTel = rootView.findViewById(R.id.transf_confirm_adr_tel);
      if (transfConfirmAdrTel == null) {
        break missingId;
      }

      missingId = "transfConfirmAdrTitleTv";
      TextView transfConfirmAdrTitleTv = rootView.findViewById(R.id.transf_confirm_adr_title_tv);
      if (transfConfirmAdrTitleTv == null) {
        break missingId;
      }

      missingId = "transfConfirmAdrUserName";
      TextView transfConfirmAdrUserName = rootView.findViewById(R.id.transf_confirm_adr_user_name);
      if (transfConfirmAdrUserName == null) {
        break missingId;
      }

      missingId = "transfConfirmAdressLine";
      View transfConfirmAdressLine = rootView.findViewById(R.id.transf_confirm_adress_line);
      if (transfConfirmAdressLine == null) {
        break missingId;
      }

      missingId = "transfConfirmSelectAdrLayout";
      RelativeLayout transfConfirmSelectAdrLayout = rootView.findViewById(R.id.transf_confirm_select_adr_layout);
      if (transfConfirmSelectAdrLayout == null) {
        break missingId;
      }

      missingId = "transfTransfConfirmAddAdrTips";
      TextView transfTransfConfirmAddAdrTips = rootView.findViewById(R.id.transf_transf_confirm_add_adr_tips);
      if (transfTransfConfirmAddAdrTips == null) {
        break missingId;
      }

      missingId = "tvPayInfoMsg";
      RecyclerView tvPayInfoMsg = rootView.findViewById(R.id.tvPayInfoMsg);
      if (tvPayInfoMsg == null) {
        break missingId;
      }

      missingId = "tvPayTitle";
      TextView tvPayTitle = rootView.findViewById(R.id.tvPayTitle);
      if (tvPayTitle == null) {
        break missingId;
      }

      missingId = "tvRemainingTuitionMsg";
      TextView tvRemainingTuitionMsg = rootView.findViewById(R.id.tvRemainingTuitionMsg);
      if (tvRemainingTuitionMsg == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      missingId = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so the constructor gets only non-null
      // arguments.
      return new TransfClassTitleActivityLayoutBinding((ConstraintLayout) rootView,
          clConfirmInfoArrow, clConfirmInfoLayout, clConfirmInfoMsg, clConfirmInfoTitle, lineBottom,
          lineTop, payInfoCardRoot, sourceClass, sourceClassTitle, targetClass, targetClassTitle,
          targetClassTitleArrow, transfClassConfirmRootLayout, transfConfirmAdrAdrTv,
          transfConfirmAdrArrowIv, transfConfirmAdrLayout, transfConfirmAdrTel,
          transfConfirmAdrTitleTv, transfConfirmAdrUserName, transfConfirmAdressLine,
          transfConfirmSelectAdrLayout, transfTransfConfirmAddAdrTips, tvPayInfoMsg, tvPayTitle,
          tvRemainingTuitionMsg, tvTotal, tvTotalPrice);
    }
    // Reached only through a break, with missingId naming the first view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
