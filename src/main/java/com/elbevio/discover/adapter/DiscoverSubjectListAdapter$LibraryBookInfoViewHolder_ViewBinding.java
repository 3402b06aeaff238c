/*
 * Binds the two views of a subject-list row holder and clears them again. The constructor looks up
 * title_type and root_view in the given source view and stores them in the holder. unbind sets
 * both fields to null and drops the holder reference.
 */
package com.elbevio.discover.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.discover.R;

public class DiscoverSubjectListAdapter$LibraryBookInfoViewHolder_ViewBinding implements Unbinder {

    private DiscoverSubjectListAdapter.LibraryBookInfoViewHolder target;

    @UiThread
    public DiscoverSubjectListAdapter$LibraryBookInfoViewHolder_ViewBinding(DiscoverSubjectListAdapter.LibraryBookInfoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class.
        target.titleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DiscoverSubjectListAdapter.LibraryBookInfoViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleType = null;
        target.rootView = null;
    }
}
