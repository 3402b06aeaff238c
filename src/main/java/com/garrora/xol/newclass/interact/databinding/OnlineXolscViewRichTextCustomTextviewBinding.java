/*
 * Binds three views from the online_xolsc_view_rich_text_custom_textview layout: a TextView and
 * two plain Views. inflate adds the layout's contents straight into the given parent and then
 * binds that parent, so the binding's root is the parent itself, not a new view. bind finds
 * contentTextView, cursorView and underlineView in that order and throws with the first id it
 * cannot find.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscViewRichTextCustomTextviewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the caller's parent, so getRoot
   * returns a container the binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View cursorView;

  @NonNull
  public final View underlineView;

  private OnlineXolscViewRichTextCustomTextviewBinding(@NonNull View rootView,
      @NonNull TextView contentTextView, @NonNull View cursorView, @NonNull View underlineView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.cursorView = cursorView;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewRichTextCustomTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check is needed because this inflate attaches the layout to parent; without one
    // there would be nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root and returns that root,
    // so the return value is ignored and parent is bound.
    inflater.inflate(R.layout.online_xolsc_view_rich_text_custom_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewRichTextCustomTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.cursorView;
      View cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.underlineView;
      View underlineView = rootView.findViewById(id);
      if (underlineView == null) {
        break missingId;
      }

      return new OnlineXolscViewRichTextCustomTextviewBinding(rootView, contentTextView, cursorView,
          underlineView);
    }
    // Reached only through a break. For example, id is R.id.cursorView when contentTextView exists
    // but the cursor view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
