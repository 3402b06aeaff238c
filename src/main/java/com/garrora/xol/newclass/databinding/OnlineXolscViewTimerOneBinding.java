/*
 * Binds the views of a timer layout that shows hours, minutes and seconds as separate tens and
 * units digits, with two colons, three padding views, an enclosing ConstraintLayout and an
 * add-time label. inflate places the layout inside the caller's parent and then passes that parent
 * to bind. bind looks up every child by ID and either builds the holder or throws on the first
 * missing one. Callers then read the public final fields directly.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscViewTimerOneBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View hourPadding;

    @NonNull
    public final View minutePadding;

    @NonNull
    public final View secondPadding;

    @NonNull
    public final TextView textColonLeft;

    @NonNull
    public final TextView textColonRight;

    @NonNull
    public final TextView textHour;

    @NonNull
    public final TextView textHourTen;

    @NonNull
    public final TextView textMinute;

    @NonNull
    public final TextView textMinuteTen;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textSecondTen;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final TextView tvAddTime;

    private OnlineXolscViewTimerOneBinding(@NonNull View rootView, @NonNull View hourPadding,
                                           @NonNull View minutePadding, @NonNull View secondPadding, @NonNull TextView textColonLeft,
                                           @NonNull TextView textColonRight, @NonNull TextView textHour,
                                           @NonNull TextView textHourTen, @NonNull TextView textMinute, @NonNull TextView textMinuteTen,
                                           @NonNull TextView textSecond, @NonNull TextView textSecondTen,
                                           @NonNull ConstraintLayout timeLayout, @NonNull TextView tvAddTime) {
        this.rootView = rootView;
        this.hourPadding = hourPadding;
        this.minutePadding = minutePadding;
        this.secondPadding = secondPadding;
        this.textColonLeft = textColonLeft;
        this.textColonRight = textColonRight;
        this.textHour = textHour;
        this.textHourTen = textHourTen;
        this.textMinute = textMinute;
        this.textMinuteTen = textMinuteTen;
        this.textSecond = textSecond;
        this.textSecondTen = textSecondTen;
        this.timeLayout = timeLayout;
        this.tvAddTime = tvAddTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscViewTimerOneBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Fails with the parameter name before anything is inflated, because the layout must be
        // added to an existing container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent when parent is non-null, so
        // afterwards they are children of parent; the return value is not used.
        inflater.inflate(R.layout.online_xolsc_view_timer_one, parent);
        // Binding from parent works because findViewById searches the whole subtree, so the newly
        // attached children are found there.
        return bind(parent);
    }

    @NonNull
    public static OnlineXolscViewTimerOneBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when the labelled block is left early it still holds
        // the ID of the view that was not found, and the error message reports it.
        int id;
        // Each break skips the constructor call. Because the lookups run in a fixed order, only
        // the first missing ID is reported: if both minute_padding and text_hour are absent, the
        // exception names minute_padding.
        missingId: {
            id = R.id.hour_padding;
            View hourPadding = rootView.findViewById(id);
            if (hourPadding == null) {
                break missingId;
            }

            id = R.id.minute_padding;
            View minutePadding = rootView.findViewById(id);
            if (minutePadding == null) {
                break missingId;
            }

            id = R.id.second_padding;
            View secondPadding = rootView.findViewById(id);
            if (secondPadding == null) {
                break missingId;
            }

            id = R.id.text_colon_left;
            TextView textColonLeft = rootView.findViewById(id);
            if (textColonLeft == null) {
                break missingId;
            }

            id = R.id.text_colon_right;
            TextView textColonRight = rootView.findViewById(id);
            if (textColonRight == null) {
                break missingId;
            }

            id = R.id.text_hour;
            TextView textHour = rootView.findViewById(id);
            if (textHour == null) {
                break missingId;
            }

            id = R.id.text_hour_ten;
            TextView textHourTen = rootView.findViewById(id);
            if (textHourTen == null) {
                break missingId;
            }

            id = R.id.text_minute;
            TextView textMinute = rootView.findViewById(id);
            if (textMinute == null) {
                break missingId;
            }

            id = R.id.text_minute_ten;
            TextView textMinuteTen = rootView.findViewById(id);
            if (textMinuteTen == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = rootView.findViewById(id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_second_ten;
            TextView textSecondTen = rootView.findViewById(id);
            if (textSecondTen == null) {
                break missingId;
            }

            id = R.id.time_layout;
            ConstraintLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, which keeps the @NonNull
            // contract on every field.
            return new OnlineXolscViewTimerOneBinding(rootView, hourPadding, minutePadding, secondPadding,
                    textColonLeft, textColonRight, textHour, textHourTen, textMinute, textMinuteTen, textSecond,
                    textSecondTen, timeLayout, tvAddTime);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; the
        // exception is a NullPointerException even though the cause is a missing child view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
