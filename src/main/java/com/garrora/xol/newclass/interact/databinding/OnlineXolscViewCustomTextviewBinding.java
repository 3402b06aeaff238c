/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent: a text view
 * and two plain views, kept in final fields. inflate passes that parent to bind, so getRoot
 * returns the parent, and bind throws a NullPointerException naming the first of the three IDs it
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

public final class OnlineXolscViewCustomTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View cursorView;

  @NonNull
  public final View underlineView;

  private OnlineXolscViewCustomTextviewBinding(@NonNull View rootView,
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
  public static OnlineXolscViewCustomTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate adds the layout's views to parent, so with a null parent bind would
    // have nothing to search; this check fails first, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_view_custom_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewCustomTextviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so breaking out of this block leaves it naming the
    // missing view for the message below; for example, if only cursorView is absent, the error
    // names cursorView.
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

      return new OnlineXolscViewCustomTextviewBinding(rootView, contentTextView, cursorView,
          underlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
