/*
 * Binds one inflated minecollection_item row, a LinearLayout root, to typed fields for its
 * selection image, feed image, two inner layouts, source and title text and a thin divider.
 * inflate builds the row and delegates to bind. bind checks the seven views in order and either
 * returns a fully populated binding or throws, naming the first absent field. A caller that
 * already holds a row root can call bind on it to reach the same views without inflating again.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.widget.RoundImageView;

/**
 * Keeps references to the seven views of one minecollection_item row. ivFeedImg uses this
 * package's widget RoundImageView, a different class from the com.elbevio.business.widget one.
 */
public final class MinecollectionItemBinding implements ViewBinding {
    public final ImageView collectionSelect;
    public final RoundImageView ivFeedImg;
    public final LinearLayout llFeedLayout;
    /**
     * Declared as LinearLayout, so the element with rl_feed_layout must be a LinearLayout or a
     * subclass; otherwise bind throws a ClassCastException.
     */
    public final LinearLayout rlFeedLayout;
    private final LinearLayout rootView;
    public final TextView tvFeedSource;
    public final TextView tvFeedTitle;
    /**
     * Plain View, so bind assigns it without a cast, and any view class with the v_div_thin id is
     * accepted.
     */
    public final View vDivThin;

    private MinecollectionItemBinding(LinearLayout rootView, ImageView collectionSelect, RoundImageView ivFeedImg, LinearLayout llFeedLayout, LinearLayout rlFeedLayout, TextView tvFeedSource, TextView tvFeedTitle, View vDivThin) {
        this.rootView = rootView;
        this.collectionSelect = collectionSelect;
        this.ivFeedImg = ivFeedImg;
        this.llFeedLayout = llFeedLayout;
        this.rlFeedLayout = rlFeedLayout;
        this.tvFeedSource = tvFeedSource;
        this.tvFeedTitle = tvFeedTitle;
        this.vDivThin = vDivThin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MinecollectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MinecollectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the inflated row itself rather than the parent,
        // so bind always receives the row as its root. Attaching happens only through addView
        // below.
        View root = inflater.inflate(R.layout.minecollection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MinecollectionItemBinding bind(View rootView) {
        String missingId;
        // The order here decides the error: collectionSelect is checked first and vDivThin last,
        // so a row missing both reports collectionSelect.
        ImageView collectionSelect = (ImageView) rootView.findViewById(R.id.collectionSelect);
        if (collectionSelect == null) {
            missingId = "collectionSelect";
        } else {
            // The cast targets the imported RoundImageView. A view with iv_feed_img that is some
            // other class throws a ClassCastException here rather than the NullPointerException
            // below.
            RoundImageView ivFeedImg = (RoundImageView) rootView.findViewById(R.id.iv_feed_img);
            if (ivFeedImg == null) {
                missingId = "ivFeedImg";
            } else {
                LinearLayout llFeedLayout = (LinearLayout) rootView.findViewById(R.id.ll_feed_layout);
                if (llFeedLayout == null) {
                    missingId = "llFeedLayout";
                } else {
                    LinearLayout rlFeedLayout = (LinearLayout) rootView.findViewById(R.id.rl_feed_layout);
                    if (rlFeedLayout == null) {
                        missingId = "rlFeedLayout";
                    } else {
                        TextView tvFeedSource = (TextView) rootView.findViewById(R.id.tv_feed_source);
                        if (tvFeedSource == null) {
                            missingId = "tvFeedSource";
                        } else {
                            TextView tvFeedTitle = (TextView) rootView.findViewById(R.id.tv_feed_title);
                            if (tvFeedTitle == null) {
                                missingId = "tvFeedTitle";
                            } else {
                                View vDivThin = rootView.findViewById(R.id.v_div_thin);
                                if (vDivThin != null) {
                                    // Every lookup passed; the root must still be a LinearLayout
                                    // for this cast to succeed.
                                    return new MinecollectionItemBinding((LinearLayout) rootView, collectionSelect, ivFeedImg, llFeedLayout, rlFeedLayout, tvFeedSource, tvFeedTitle, vDivThin);
                                }
                                missingId = "vDivThin";
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
