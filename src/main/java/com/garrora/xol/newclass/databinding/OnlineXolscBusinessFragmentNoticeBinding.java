/*
 * Binds the notice fragment layout: a ConstraintLayout root holding a title frame, a notice image,
 * a close icon, a text container and two text views. The inflate overloads produce the root and
 * pass it to bind. bind resolves the six children by id in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws, naming the first missing view, and no partial
 * binding is returned.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessFragmentNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fmTitle;

    @NonNull
    public final ImageView imageNotice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlNoticeTxt;

    @NonNull
    public final TextView tvNoticeContent;

    @NonNull
    public final TextView tvNoticeTitle;

    /**
     * Takes the six children in the same order bind looks them up. A reordered argument list of
     * matching type, such as the two ImageViews or the two TextViews, would still compile but swap
     * the fields.
     */
    private OnlineXolscBusinessFragmentNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fmTitle, @NonNull ImageView imageNotice, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlNoticeTxt, @NonNull TextView tvNoticeContent,
            @NonNull TextView tvNoticeTitle) {
        this.rootView = rootView;
        this.fmTitle = fmTitle;
        this.imageNotice = imageNotice;
        this.ivClose = ivClose;
        this.rlNoticeTxt = rlNoticeTxt;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false even when a parent is given, so the root is added at most once, by
        // the explicit addView below.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_notice, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentNoticeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.fm_title;
            // Lookup order is fm_title, image_notice, iv_close, rl_notice_txt, tv_notice_content,
            // tv_notice_title. For example, if only iv_close and tv_notice_title are missing, the
            // exception names iv_close.
            FrameLayout fmTitle = rootView.findViewById(id);
            if (fmTitle == null) {
                break missingId;
            }

            id = R.id.image_notice;
            // Each lookup first assigns id, so the catch path below always reports the view whose
            // lookup just returned null.
            ImageView imageNotice = rootView.findViewById(id);
            if (imageNotice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_notice_txt;
            RelativeLayout rlNoticeTxt = rootView.findViewById(id);
            if (rlNoticeTxt == null) {
                break missingId;
            }

            id = R.id.tv_notice_content;
            // The content and title text views are both TextView, so only their ids tell them
            // apart.
            TextView tvNoticeContent = rootView.findViewById(id);
            if (tvNoticeContent == null) {
                break missingId;
            }

            id = R.id.tv_notice_title;
            TextView tvNoticeTitle = rootView.findViewById(id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            // Throws ClassCastException, not the missing-view exception, if the layout root is not
            // a ConstraintLayout.
            return new OnlineXolscBusinessFragmentNoticeBinding((ConstraintLayout) rootView, fmTitle,
                    imageNotice, ivClose, rlNoticeTxt, tvNoticeContent, tvNoticeTitle);
        }
        // getResourceName turns the saved id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
