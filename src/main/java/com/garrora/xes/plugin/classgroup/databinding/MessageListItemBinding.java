/*
 * Binds one message_list_item row, rooted at a SwipeMenuLayout, to typed fields for its twelve
 * image, text and layout children. inflate creates the row detached and hands the root to bind,
 * which finds each child by id in a fixed order and creates the binding only when all twelve
 * exist. Callers can then read the public final fields without further lookups or null checks,
 * since the private constructor sets each of them once.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garrora.xes.plugin.classgroup.R;

public final class MessageListItemBinding implements ViewBinding {
    public final TextView badgeView;
    public final RelativeLayout contentLayout;
    public final ImageView ivHead;
    public final ImageView ivTopTag;
    public final LinearLayout layoutNick;
    public final TextView msgRecentContactIntimacyDeleteTv;
    /**
     * Found by id like the other children and separately from rootView, although both are
     * SwipeMenuLayout; because findViewById also checks the view it is called on, this is the root
     * itself if the root carries that id.
     */
    public final SwipeMenuLayout msglistRootviewSwipemenulayout;
    public final View redDot;
    public final RelativeLayout relativeTough;
    /**
     * Returned by getRoot, typed as SwipeMenuLayout so callers need no cast.
     */
    private final SwipeMenuLayout rootView;
    public final TextView tvDateTime;
    public final TextView tvMessage;
    public final TextView tvNickname;

    /**
     * Reached only from bind, once every lookup has returned non-null.
     */
    private MessageListItemBinding(SwipeMenuLayout rootView, TextView badgeView, RelativeLayout contentLayout, ImageView ivHead, ImageView ivTopTag, LinearLayout layoutNick, TextView msgRecentContactIntimacyDeleteTv, SwipeMenuLayout msglistRootviewSwipemenulayout, View redDot, RelativeLayout relativeTough, TextView tvDateTime, TextView tvMessage, TextView tvNickname) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.contentLayout = contentLayout;
        this.ivHead = ivHead;
        this.ivTopTag = ivTopTag;
        this.layoutNick = layoutNick;
        this.msgRecentContactIntimacyDeleteTv = msgRecentContactIntimacyDeleteTv;
        this.msglistRootviewSwipemenulayout = msglistRootviewSwipemenulayout;
        this.redDot = redDot;
        this.relativeTough = relativeTough;
        this.tvDateTime = tvDateTime;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeMenuLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the root's layout_ attributes from the XML are not applied as
     * LayoutParams, so a caller adding the row to a container must set them.
     */
    public static MessageListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off because LayoutInflater would otherwise return the parent, and
     * bind needs the row root; attachToParent true then adds the row by hand, so it needs a
     * non-null parent.
     */
    public static MessageListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws from the first findViewById call rather than with the missing-view
     * message. A child with the right id but another class throws ClassCastException at its cast.
     */
    public static MessageListItemBinding bind(View rootView) {
        // Set to the Java field name of the first lookup that returns null, so content_layout is
        // reported as contentLayout; only one name is reported even when several views are
        // missing.
        String missingId;
        TextView badgeView = (TextView) rootView.findViewById(R.id.badgeView);
        if (badgeView != null) {
            RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
            if (contentLayout != null) {
                ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
                if (ivHead != null) {
                    ImageView ivTopTag = (ImageView) rootView.findViewById(R.id.iv_top_tag);
                    if (ivTopTag != null) {
                        LinearLayout layoutNick = (LinearLayout) rootView.findViewById(R.id.layout_nick);
                        if (layoutNick != null) {
                            TextView msgRecentContactIntimacyDeleteTv = (TextView) rootView.findViewById(R.id.msg_recent_contact_intimacy_delete_tv);
                            if (msgRecentContactIntimacyDeleteTv != null) {
                                SwipeMenuLayout msglistRootviewSwipemenulayout = (SwipeMenuLayout) rootView.findViewById(R.id.msglist_rootview_swipemenulayout);
                                if (msglistRootviewSwipemenulayout != null) {
                                    // No cast here, so redDot accepts any view class with this id.
                                    View redDot = rootView.findViewById(R.id.redDot);
                                    if (redDot != null) {
                                        RelativeLayout relativeTough = (RelativeLayout) rootView.findViewById(R.id.relative_tough);
                                        if (relativeTough != null) {
                                            TextView tvDateTime = (TextView) rootView.findViewById(R.id.tv_date_time);
                                            if (tvDateTime != null) {
                                                TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
                                                if (tvMessage != null) {
                                                    TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
                                                    if (tvNickname != null) {
                                                        // rootView is cast only here, so a root that is not
                                                        // a SwipeMenuLayout fails with ClassCastException
                                                        // after all twelve lookups succeed.
                                                        return new MessageListItemBinding((SwipeMenuLayout) rootView, badgeView, contentLayout, ivHead, ivTopTag, layoutNick, msgRecentContactIntimacyDeleteTv, msglistRootviewSwipemenulayout, redDot, relativeTough, tvDateTime, tvMessage, tvNickname);
                                                    }
                                                    missingId = "tvNickname";
                                                } else {
                                                    missingId = "tvMessage";
                                                }
                                            } else {
                                                missingId = "tvDateTime";
                                            }
                                        } else {
                                            missingId = "relativeTough";
                                        }
                                    } else {
                                        missingId = "redDot";
                                    }
                                } else {
                                    missingId = "msglistRootviewSwipemenulayout";
                                }
                            } else {
                                missingId = "msgRecentContactIntimacyDeleteTv";
                            }
                        } else {
                            missingId = "layoutNick";
                        }
                    } else {
                        missingId = "ivTopTag";
                    }
                } else {
                    missingId = "ivHead";
                }
            } else {
                missingId = "contentLayout";
            }
        } else {
            missingId = "badgeView";
        }
        // Example: if badgeView through ivTopTag are found but layout_nick is not, the seven later
        // lookups are skipped and the message ends with layoutNick.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
