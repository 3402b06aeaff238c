/*
 * Provides typed access to twelve children under the ConstraintLayout root of the
 * item_message_detail_list_layout layout: four text views, an ImageView, a RecyclerView, a
 * LinearLayout, two plain Views and three Guidelines. An inflate overload builds the tree,
 * optionally adds it to a parent, and hands the root to bind. Bind looks up each id in the order
 * of the fields and constructs the binding only when all twelve are present. Nothing here
 * configures the children, so the RecyclerView gets neither adapter nor layout manager from this
 * class.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ItemMessageDetailListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout msgDetailItemActionLl;

  @NonNull
  public final TextView msgDetailItemContentTv;

  /**
   * The view under msg_detail_item_end_line must be a Guideline, or the assignment in bind throws
   * ClassCastException. The same holds for the start and top guideline fields.
   */
  @NonNull
  public final Guideline msgDetailItemEndLine;

  @NonNull
  public final TextView msgDetailItemExpire;

  @NonNull
  public final ImageView msgDetailItemHeadIv;

  /**
   * Returned exactly as found in the layout. Any adapter or layout manager must come from the
   * layout or from the caller.
   */
  @NonNull
  public final RecyclerView msgDetailItemPicRv;

  /**
   * Both this field and msgDetailItemSpaceView are typed as plain View, so any widget under their
   * ids is accepted and only absence can fail them.
   */
  @NonNull
  public final View msgDetailItemSpaceLine;

  @NonNull
  public final View msgDetailItemSpaceView;

  @NonNull
  public final Guideline msgDetailItemStartLine;

  @NonNull
  public final TextView msgDetailItemTimeTv;

  @NonNull
  public final TextView msgDetailItemTitleTv;

  @NonNull
  public final Guideline msgDetailItemTopLine;

  private ItemMessageDetailListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout msgDetailItemActionLl, @NonNull TextView msgDetailItemContentTv,
      @NonNull Guideline msgDetailItemEndLine, @NonNull TextView msgDetailItemExpire,
      @NonNull ImageView msgDetailItemHeadIv, @NonNull RecyclerView msgDetailItemPicRv,
      @NonNull View msgDetailItemSpaceLine, @NonNull View msgDetailItemSpaceView,
      @NonNull Guideline msgDetailItemStartLine, @NonNull TextView msgDetailItemTimeTv,
      @NonNull TextView msgDetailItemTitleTv, @NonNull Guideline msgDetailItemTopLine) {
    this.rootView = rootView;
    this.msgDetailItemActionLl = msgDetailItemActionLl;
    this.msgDetailItemContentTv = msgDetailItemContentTv;
    this.msgDetailItemEndLine = msgDetailItemEndLine;
    this.msgDetailItemExpire = msgDetailItemExpire;
    this.msgDetailItemHeadIv = msgDetailItemHeadIv;
    this.msgDetailItemPicRv = msgDetailItemPicRv;
    this.msgDetailItemSpaceLine = msgDetailItemSpaceLine;
    this.msgDetailItemSpaceView = msgDetailItemSpaceView;
    this.msgDetailItemStartLine = msgDetailItemStartLine;
    this.msgDetailItemTimeTv = msgDetailItemTimeTv;
    this.msgDetailItemTitleTv = msgDetailItemTitleTv;
    this.msgDetailItemTopLine = msgDetailItemTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, matching the cast that bind
    // applies to the root.
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. Passing parent only
    // supplies LayoutParams, and with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_message_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailListLayoutBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing view ends the block and is reported.
    String missingId;
    missingId: {
      missingId = "msgDetailItemActionLl";
      LinearLayout msgDetailItemActionLl = rootView.findViewById(R.id.msg_detail_item_action_ll);
      if (msgDetailItemActionLl == null) {
        break missingId;
      }

      missingId = "msgDetailItemContentTv";
      TextView msgDetailItemContentTv = rootView.findViewById(R.id.msg_detail_item_content_tv);
      if (msgDetailItemContentTv == null) {
        break missingId;
      }

      missingId = "msgDetailItemEndLine";
      Guideline msgDetailItemEndLine = rootView.findViewById(R.id.msg_detail_item_end_line);
      if (msgDetailItemEndLine == null) {
        break missingId;
      }

      missingId = "msgDetailItemExpire";
      TextView msgDetailItemExpire = rootView.findViewById(R.id.msg_detail_item_expire);
      if (msgDetailItemExpire == null) {
        break missingId;
      }

      missingId = "msgDetailItemHeadIv";
      ImageView msgDetailItemHeadIv = rootView.findViewById(R.id.msg_detail_item_head_iv);
      if (msgDetailItemHeadIv == null) {
        break missingId;
      }

      missingId = "msgDetailItemPicRv";
      // Type-checked against the androidx RecyclerView. A view of another class under this id
      // throws ClassCastException here, not NullPointerException.
      RecyclerView msgDetailItemPicRv = rootView.findViewById(R.id.msg_detail_item_pic_rv);
      if (msgDetailItemPicRv == null) {
        break missingId;
      }

      missingId = "msgDetailItemSpaceLine";
      View msgDetailItemSpaceLine = rootView.findViewById(R.id.msg_detail_item_space_line);
      if (msgDetailItemSpaceLine == null) {
        break missingId;
      }

      missingId = "msgDetailItemSpaceView";
      View msgDetailItemSpaceView = rootView.findViewById(R.id.msg_detail_item_space_view);
      if (msgDetailItemSpaceView == null) {
        break missingId;
      }

      missingId = "msgDetailItemStartLine";
      Guideline msgDetailItemStartLine = rootView.findViewById(R.id.msg_detail_item_start_line);
      if (msgDetailItemStartLine == null) {
        break missingId;
      }

      missingId = "msgDetailItemTimeTv";
      TextView msgDetailItemTimeTv = rootView.findViewById(R.id.msg_detail_item_time_tv);
      if (msgDetailItemTimeTv == null) {
        break missingId;
      }

      missingId = "msgDetailItemTitleTv";
      TextView msgDetailItemTitleTv = rootView.findViewById(R.id.msg_detail_item_title_tv);
      if (msgDetailItemTitleTv == null) {
        break missingId;
      }

      // Last of the twelve lookups. Passing it means every child was found with its declared type.
      missingId = "msgDetailItemTopLine";
      Guideline msgDetailItemTopLine = rootView.findViewById(R.id.msg_detail_item_top_line);
      if (msgDetailItemTopLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups, so a root of the wrong type
      // fails here rather than earlier.
      return new ItemMessageDetailListLayoutBinding((ConstraintLayout) rootView,
          msgDetailItemActionLl, msgDetailItemContentTv, msgDetailItemEndLine, msgDetailItemExpire,
          msgDetailItemHeadIv, msgDetailItemPicRv, msgDetailItemSpaceLine, msgDetailItemSpaceView,
          msgDetailItemStartLine, msgDetailItemTimeTv, msgDetailItemTitleTv, msgDetailItemTopLine);
    }
    // Example: if only msg_detail_item_top_line is missing, the eleven earlier lookups succeed and
    // the message ends with msgDetailItemTopLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
