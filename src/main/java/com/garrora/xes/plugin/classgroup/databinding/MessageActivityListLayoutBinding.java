/*
 * Binds the message_activity_list_layout view tree, rooted at a NestedScrollView, to typed fields
 * for its list, empty view and notice banner. inflate creates the tree without attaching it and
 * passes the root to bind, which finds ten children by id and builds the binding only when every
 * one is found. The constructor is private and the fields are final, so any instance holds
 * non-null references that never change, and callers can use them without null checks.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.plugin.classgroup.R;

public final class MessageActivityListLayoutBinding implements ViewBinding {
    public final ConstraintLayout clMsgListNotice;
    public final EmptyView emptyViewMsgList;
    public final ImageView ivMsgListNoticeClose;
    public final LinearLayout msgListRootlayoutLl;
    public final NestedScrollView nestedSV;
    public final RecyclerView rvMsgList;
    /**
     * Returned through getRoot, which narrows the ViewBinding return type to NestedScrollView so
     * callers need no cast.
     */
    private final NestedScrollView rootView;
    public final TextView tvMsgListNoticeOpen;
    public final TextView tvMsgListNoticeSubtitle;
    public final TextView tvMsgListNoticeTitle;
    public final View vMsgListNotice;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
     */
    private MessageActivityListLayoutBinding(NestedScrollView rootView, ConstraintLayout clMsgListNotice, EmptyView emptyViewMsgList, ImageView ivMsgListNoticeClose, LinearLayout msgListRootlayoutLl, NestedScrollView nestedSV, RecyclerView rvMsgList, TextView tvMsgListNoticeOpen, TextView tvMsgListNoticeSubtitle, TextView tvMsgListNoticeTitle, View vMsgListNotice) {
        this.rootView = rootView;
        this.clMsgListNotice = clMsgListNotice;
        this.emptyViewMsgList = emptyViewMsgList;
        this.ivMsgListNoticeClose = ivMsgListNoticeClose;
        this.msgListRootlayoutLl = msgListRootlayoutLl;
        this.nestedSV = nestedSV;
        this.rvMsgList = rvMsgList;
        this.tvMsgListNoticeOpen = tvMsgListNoticeOpen;
        this.tvMsgListNoticeSubtitle = tvMsgListNoticeSubtitle;
        this.tvMsgListNoticeTitle = tvMsgListNoticeTitle;
        this.vMsgListNotice = vMsgListNotice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater does not turn the root's layout_ attributes into
     * LayoutParams; whoever adds the view later must supply them.
     */
    public static MessageActivityListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because when attaching it returns the parent
     * instead of the layout root, and bind needs the root. Attaching is then done by addView, so
     * attachToParent true with a null parent throws NullPointerException.
     */
    public static MessageActivityListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_activity_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. Lookups run in a fixed order and stop at
     * the first null, so only one missing view is reported even if several are absent. A null
     * rootView fails on the first lookup with a plain NullPointerException that lacks the message
     * below.
     */
    public static MessageActivityListLayoutBinding bind(View rootView) {
        // Records the Java field name rather than the XML id, so a missing emptyView_msg_list is
        // reported as emptyViewMsgList.
        String missingId;
        // A view that has the id but the wrong class throws ClassCastException here and at each
        // cast below, not the missing-view exception.
        ConstraintLayout clMsgListNotice = (ConstraintLayout) rootView.findViewById(R.id.cl_msg_list_notice);
        if (clMsgListNotice != null) {
            EmptyView emptyViewMsgList = (EmptyView) rootView.findViewById(R.id.emptyView_msg_list);
            if (emptyViewMsgList != null) {
                ImageView ivMsgListNoticeClose = (ImageView) rootView.findViewById(R.id.iv_msg_list_notice_close);
                if (ivMsgListNoticeClose != null) {
                    LinearLayout msgListRootlayoutLl = (LinearLayout) rootView.findViewById(R.id.msg_list_rootlayout_ll);
                    if (msgListRootlayoutLl != null) {
                        NestedScrollView nestedSV = (NestedScrollView) rootView.findViewById(R.id.nestedSV);
                        if (nestedSV != null) {
                            RecyclerView rvMsgList = (RecyclerView) rootView.findViewById(R.id.rv_msg_list);
                            if (rvMsgList != null) {
                                TextView tvMsgListNoticeOpen = (TextView) rootView.findViewById(R.id.tv_msg_list_notice_open);
                                if (tvMsgListNoticeOpen != null) {
                                    TextView tvMsgListNoticeSubtitle = (TextView) rootView.findViewById(R.id.tv_msg_list_notice_subtitle);
                                    if (tvMsgListNoticeSubtitle != null) {
                                        TextView tvMsgListNoticeTitle = (TextView) rootView.findViewById(R.id.tv_msg_list_notice_title);
                                        if (tvMsgListNoticeTitle != null) {
                                            // Kept as a plain View with no cast, so any view class
                                            // with this id is accepted.
                                            View vMsgListNotice = rootView.findViewById(R.id.v_msg_list_notice);
                                            if (vMsgListNotice != null) {
                                                // The root is cast only now, so a root that is not a
                                                // NestedScrollView throws ClassCastException after
                                                // all lookups have run.
                                                return new MessageActivityListLayoutBinding((NestedScrollView) rootView, clMsgListNotice, emptyViewMsgList, ivMsgListNoticeClose, msgListRootlayoutLl, nestedSV, rvMsgList, tvMsgListNoticeOpen, tvMsgListNoticeSubtitle, tvMsgListNoticeTitle, vMsgListNotice);
                                            }
                                            missingId = "vMsgListNotice";
                                        } else {
                                            missingId = "tvMsgListNoticeTitle";
                                        }
                                    } else {
                                        missingId = "tvMsgListNoticeSubtitle";
                                    }
                                } else {
                                    missingId = "tvMsgListNoticeOpen";
                                }
                            } else {
                                missingId = "rvMsgList";
                            }
                        } else {
                            missingId = "nestedSV";
                        }
                    } else {
                        missingId = "msgListRootlayoutLl";
                    }
                } else {
                    missingId = "ivMsgListNoticeClose";
                }
            } else {
                missingId = "emptyViewMsgList";
            }
        } else {
            missingId = "clMsgListNotice";
        }
        // Example: if cl_msg_list_notice and emptyView_msg_list are found but
        // iv_msg_list_notice_close is not, the seven later lookups are skipped and the message
        // ends with ivMsgListNoticeClose.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
