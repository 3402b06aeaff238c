/*
 * Binds head_line_bottom_item, a LinearLayout holding several TextViews, a nested LinearLayout, a
 * NewsCommentView and a plain View, to typed fields. bind walks the seven ids in a fixed order,
 * stops at the first one missing and throws with that field's name. Otherwise it passes all seven
 * views plus the cast root to the private constructor. The inflate overloads create the tree and
 * delegate to bind, optionally adding the root to a parent first.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.navigator.widget.NewsCommentView;

public final class HeadLineBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final TextView bottomCollectionNum;

  @NonNull
  public final TextView bottomCommentNum;

  @NonNull
  public final LinearLayout llNewsBottomComment;

  /**
   * NewsCommentView is an app view class. bind only requires that news_comment_view resolves to
   * it; nothing here configures it.
   */
  @NonNull
  public final NewsCommentView newsCommentView;

  @NonNull
  public final TextView tvBottomShare;

  /**
   * Typed as plain View, so any view class carrying view_cutline satisfies the lookup without a
   * type mismatch.
   */
  @NonNull
  public final View viewCutline;

  /**
   * Takes seven child references plus the root. Argument order must match the call at the end of
   * bind, because several parameters share the TextView type and a swap would still compile.
   */
  private HeadLineBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableText, @NonNull TextView bottomCollectionNum,
      @NonNull TextView bottomCommentNum, @NonNull LinearLayout llNewsBottomComment,
      @NonNull NewsCommentView newsCommentView, @NonNull TextView tvBottomShare,
      @NonNull View viewCutline) {
    this.rootView = rootView;
    this.availableText = availableText;
    this.bottomCollectionNum = bottomCollectionNum;
    this.bottomCommentNum = bottomCommentNum;
    this.llNewsBottomComment = llNewsBottomComment;
    this.newsCommentView = newsCommentView;
    this.tvBottomShare = tvBottomShare;
    this.viewCutline = viewCutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLineBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLineBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_line_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLineBottomItemBinding bind(@NonNull View rootView) {
    String viewName;
    missingId: {
      // availableText is checked first, so when several ids are missing it is the one reported.
      // For example, with availableText and tv_bottom_share both absent, the message ends in
      // availableText.
      TextView availableText = rootView.findViewById(R.id.availableText);
      if (availableText == null) {
        viewName = "availableText";
        break missingId;
      }

      TextView bottomCollectionNum = rootView.findViewById(R.id.bottomCollectionNum);
      if (bottomCollectionNum == null) {
        viewName = "bottomCollectionNum";
        break missingId;
      }

      TextView bottomCommentNum = rootView.findViewById(R.id.bottomCommentNum);
      if (bottomCommentNum == null) {
        viewName = "bottomCommentNum";
        break missingId;
      }

      LinearLayout llNewsBottomComment = rootView.findViewById(R.id.ll_news_bottom_comment);
      if (llNewsBottomComment == null) {
        viewName = "llNewsBottomComment";
        break missingId;
      }

      NewsCommentView newsCommentView = rootView.findViewById(R.id.news_comment_view);
      if (newsCommentView == null) {
        viewName = "newsCommentView";
        break missingId;
      }

      TextView tvBottomShare = rootView.findViewById(R.id.tv_bottom_share);
      if (tvBottomShare == null) {
        viewName = "tvBottomShare";
        break missingId;
      }

      View viewCutline = rootView.findViewById(R.id.view_cutline);
      if (viewCutline == null) {
        viewName = "viewCutline";
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only once every child id has been found.
      return new HeadLineBottomItemBinding((LinearLayout) rootView, availableText,
          bottomCollectionNum, bottomCommentNum, llNewsBottomComment, newsCommentView,
          tvBottomShare, viewCutline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
