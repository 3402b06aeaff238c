/*
 * Holds typed references to the root LinearLayout and the three child views of the
 * layout_comment_item layout, so callers can reach the submit button, the comment input and the
 * comment text without doing their own lookups. Both inflate methods end in bind, and a caller can
 * also pass an already inflated view straight to bind. bind checks every required view in a fixed
 * order and either returns a binding or throws.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutCommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 提交
     */
    @NonNull
    public final TextView btnSubmit;

    /**
     * 输入框
     */
    @NonNull
    public final EditText edComment;

    @NonNull
    public final TextView tvComment;

    private LayoutCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
            @NonNull EditText edComment, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edComment = edComment;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it while the view stays detached. Attaching, if requested, happens on the next
        // step.
        final View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly. The one-argument inflate passes null and false, so it never attaches.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutCommentItemBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // The labeled block lets any failed lookup jump to the single throw below, with
        // missingName already set. A full match returns from inside the block, so the throw runs
        // only on a miss.
        missingId: {
            missingName = "btnSubmit";
            final TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            missingName = "edComment";
            final EditText edComment = rootView.findViewById(R.id.ed_comment);
            if (edComment == null) {
                break missingId;
            }

            missingName = "tvComment";
            final TextView tvComment = rootView.findViewById(R.id.tv_comment);
            if (tvComment == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // when all three views were found.
            return new LayoutCommentItemBinding((LinearLayout) rootView, btnSubmit, edComment, tvComment);
        }
        // Example: if btn_submit is found but ed_comment is absent, the message ends with
        // edComment, and tv_comment is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
