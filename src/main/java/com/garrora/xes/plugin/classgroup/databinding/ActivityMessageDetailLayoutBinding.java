/*
 * Wraps the message detail layout: inflate builds the view tree from its layout resource and hands
 * the root to bind. bind finds the list container and the list by ID and stores them in final
 * fields. bind can also wrap a tree inflated elsewhere, and it applies the same checks there.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.classgroup.R;

public final class ActivityMessageDetailLayoutBinding implements ViewBinding {
    /**
     * bind casts the given root to this type, so the layout's top element must be a
     * MultipleStatusLayout; otherwise a ClassCastException follows.
     */
    @NonNull
    private final MultipleStatusLayout rootView;

    @NonNull
    public final MultipleStatusLayout messageDetailListMsl;

    @NonNull
    public final XRecyclerView messageDetailListRv;

    private ActivityMessageDetailLayoutBinding(@NonNull MultipleStatusLayout rootView,
                                               @NonNull MultipleStatusLayout messageDetailListMsl,
                                               @NonNull XRecyclerView messageDetailListRv) {
        this.rootView = rootView;
        this.messageDetailListMsl = messageDetailListMsl;
        this.messageDetailListRv = messageDetailListRv;
    }

    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the addView below does the attaching.
        // So parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageDetailLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // A failed lookup stores the field name and breaks to the throw below, while success
        // returns from inside the block. Only the first absent view, in lookup order, is named in
        // the message.
        missingId:
        {
            MultipleStatusLayout messageDetailListMsl = rootView.findViewById(R.id.message_detail_list_msl);
            if (messageDetailListMsl == null) {
                missingId = "messageDetailListMsl";
                break missingId;
            }

            XRecyclerView messageDetailListRv = rootView.findViewById(R.id.message_detail_list_rv);
            if (messageDetailListRv == null) {
                missingId = "messageDetailListRv";
                break missingId;
            }

            return new ActivityMessageDetailLayoutBinding((MultipleStatusLayout) rootView, messageDetailListMsl,
                                                          messageDetailListRv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
