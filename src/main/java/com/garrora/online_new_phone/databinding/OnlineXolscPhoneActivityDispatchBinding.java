/*
 * Wraps the view tree of the online_xolsc_phone_activity_dispatch layout. The tree has a
 * FrameLayout root that holds a content FrameLayout and three TALLottieAnimationView children,
 * each exposed as a final field. Callers get an instance either from inflate, which builds the
 * tree from the layout and hands it to bind, or from bind on a tree they already have. The
 * constructor is reached only from bind, after every required child has been found, so no field of
 * a returned binding is null.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public final class OnlineXolscPhoneActivityDispatchBinding implements ViewBinding {

    /**
     * Kept apart from the public child fields so that getRoot can return it typed as FrameLayout;
     * bind sets it by casting the view it was given.
     */
    private final FrameLayout rootView;

    public final FrameLayout fmContent;

    public final TALLottieAnimationView lottieIdleView;

    public final TALLottieAnimationView lottieInView;

    public final TALLottieAnimationView lottieOutView;

    private OnlineXolscPhoneActivityDispatchBinding(FrameLayout rootView,
            FrameLayout fmContent,
            TALLottieAnimationView lottieIdleView,
            TALLottieAnimationView lottieInView,
            TALLottieAnimationView lottieOutView) {
        this.rootView = rootView;
        this.fmContent = fmContent;
        this.lottieIdleView = lottieIdleView;
        this.lottieInView = lottieInView;
        this.lottieOutView = lottieOutView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneActivityDispatchBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the tree comes back detached and the caller has to
        // add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneActivityDispatchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and the
        // addView below does the attaching; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_activity_dispatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneActivityDispatchBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id just
        // searched. For example, if lottie_in_view is absent, the first two lookups pass and the
        // message names lottie_in_view.
        missingId: {
            id = R.id.fm_content;
            FrameLayout fmContent = rootView.findViewById(id);
            if (fmContent == null) {
                break missingId;
            }

            id = R.id.lottie_idle_view;
            TALLottieAnimationView lottieIdleView = rootView.findViewById(id);
            if (lottieIdleView == null) {
                break missingId;
            }

            id = R.id.lottie_in_view;
            TALLottieAnimationView lottieInView = rootView.findViewById(id);
            if (lottieInView == null) {
                break missingId;
            }

            id = R.id.lottie_out_view;
            TALLottieAnimationView lottieOutView = rootView.findViewById(id);
            if (lottieOutView == null) {
                break missingId;
            }

            return new OnlineXolscPhoneActivityDispatchBinding((FrameLayout) rootView, fmContent,
                    lottieIdleView, lottieInView, lottieOutView);
        }
        // getResourceName turns the integer id into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
