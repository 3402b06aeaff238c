/*
 * Wraps the layout_comment_new layout: a LinearLayout root plus eight views that include a comment
 * list, a "look more" button with its line, a no-comment block and a status image and text. Both
 * inflate methods route through bind, which searches the root for each view in declaration order.
 * The first view not found stops the search and is named in a NullPointerException; otherwise
 * every reference is stored in a final field. getRoot returns the same view that bind searched.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutCommentNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 新评论主内容
     */
    @NonNull
    public final LinearLayout commentContentLayout;

    /**
     * The list of comments; this binding only looks it up and holds it, and never sets an adapter
     * or layout manager on it.
     */
    @NonNull
    public final RecyclerView commentRecycle;

    /**
     * Looked up with findViewById, which also tests the root view itself. So if the root carries
     * the comment_root ID, this field and rootView are the same object.
     */
    @NonNull
    public final LinearLayout commentRoot;

    /**
     * 查看按钮
     */
    @NonNull
    public final TextView lookMore;

    /**
     * 查看按钮的线
     */
    @NonNull
    public final View lookMoreLine;

    /**
     * 没有评论内容
     */
    @NonNull
    public final LinearLayout noCommentLayout;

    @NonNull
    public final ImageView otherStatusImg;

    @NonNull
    public final TextView otherStatusText;

    /**
     * Stores the views exactly as bind found them. The constructor is private, so the only
     * instances are the ones bind builds after every lookup has succeeded.
     */
    private LayoutCommentNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commentContentLayout, @NonNull RecyclerView commentRecycle,
            @NonNull LinearLayout commentRoot, @NonNull TextView lookMore,
            @NonNull View lookMoreLine, @NonNull LinearLayout noCommentLayout,
            @NonNull ImageView otherStatusImg, @NonNull TextView otherStatusText) {
        this.rootView = rootView;
        this.commentContentLayout = commentContentLayout;
        this.commentRecycle = commentRecycle;
        this.commentRoot = commentRoot;
        this.lookMore = lookMore;
        this.lookMoreLine = lookMoreLine;
        this.noCommentLayout = noCommentLayout;
        this.otherStatusImg = otherStatusImg;
        this.otherStatusText = otherStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentNewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the root's layout params come
        // from that parent. Adding the view to the parent is left to the explicit addView below.
        final View root = inflater.inflate(R.layout.layout_comment_new, parent, false);
        // A true flag with a null parent fails at addView. Callers that attach must pass the real
        // parent.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutCommentNewBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // Lookups run in field order, and each one overwrites missingName before it is tried.
        // After a break, missingName therefore names exactly the view that came back null.
        missingId: {
            missingName = "commentContentLayout";
            final LinearLayout commentContentLayout = rootView.findViewById(R.id.comment_content_layout);
            if (commentContentLayout == null) {
                break missingId;
            }

            missingName = "commentRecycle";
            final RecyclerView commentRecycle = rootView.findViewById(R.id.comment_recycle);
            if (commentRecycle == null) {
                break missingId;
            }

            missingName = "commentRoot";
            final LinearLayout commentRoot = rootView.findViewById(R.id.comment_root);
            if (commentRoot == null) {
                break missingId;
            }

            missingName = "lookMore";
            final TextView lookMore = rootView.findViewById(R.id.look_more);
            if (lookMore == null) {
                break missingId;
            }

            missingName = "lookMoreLine";
            // lookMoreLine is held as a plain View, so any view type with this ID satisfies the
            // check.
            final View lookMoreLine = rootView.findViewById(R.id.look_more_line);
            if (lookMoreLine == null) {
                break missingId;
            }

            missingName = "noCommentLayout";
            final LinearLayout noCommentLayout = rootView.findViewById(R.id.no_comment_layout);
            if (noCommentLayout == null) {
                break missingId;
            }

            missingName = "otherStatusImg";
            final ImageView otherStatusImg = rootView.findViewById(R.id.other_status_img);
            if (otherStatusImg == null) {
                break missingId;
            }

            missingName = "otherStatusText";
            final TextView otherStatusText = rootView.findViewById(R.id.other_status_text);
            if (otherStatusText == null) {
                break missingId;
            }

            // The unchecked cast needs the layout's top element to be a LinearLayout. A different
            // root type fails here with ClassCastException, not with the missing-view message.
            return new LayoutCommentNewBinding((LinearLayout) rootView, commentContentLayout,
                    commentRecycle, commentRoot, lookMore, lookMoreLine, noCommentLayout,
                    otherStatusImg, otherStatusText);
        }
        // Example: if the first six lookups succeed but other_status_img is absent, the message
        // ends with otherStatusImg and other_status_text is never searched. The text is built by
        // concat, so the name follows the prefix with no separator beyond the prefix's own
        // trailing space.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
