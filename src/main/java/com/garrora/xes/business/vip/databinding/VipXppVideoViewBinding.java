/*
 * Binds the vip_xpp_video_view layout by inflating its children directly into a caller-supplied
 * container. That yields the control view, gesture area, loading indicator and the video
 * SurfaceView. Unlike the item bindings, the only inflate overload needs a parent and attaches to
 * it. bind then searches from that parent, so the binding's root is the container, not a new view.
 * bind keeps its root as a plain View with no cast, so a container of any ViewGroup type works.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.xpp.widget.XppControlView;

/**
 * VipXppVideoView 视图绑定类
 * 
 * 视频播放视图布局的视图绑定。
 */
public final class VipXppVideoViewBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was given to bind directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final XppControlView controlView;

    @NonNull
    public final View gestureView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final SurfaceView videoSurface;

    private VipXppVideoViewBinding(@NonNull View rootView,
            @NonNull XppControlView controlView,
            @NonNull View gestureView,
            @NonNull LinearLayout loadingView,
            @NonNull SurfaceView videoSurface) {
        this.rootView = rootView;
        this.controlView = controlView;
        this.gestureView = gestureView;
        this.loadingView = loadingView;
        this.videoSurface = videoSurface;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call adds another set of children to parent. The parent should hold no other views with
     * these four IDs, because bind starts at parent and returns the first match it finds.
     */
    @NonNull
    public static VipXppVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails before inflating, so a null parent leaves nothing half-built.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent, so the
        // result is ignored and parent is bound instead.
        inflater.inflate(R.layout.vip_xpp_video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VipXppVideoViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run controlView, gestureView, loadingView, videoSurface; the first absent one
        // names itself in the exception.
        missingId: {
            id = R.id.controlView;
            missingId = "controlView";
            XppControlView controlView = rootView.findViewById(id);
            if (controlView == null) {
                break missingId;
            }

            id = R.id.gestureView;
            missingId = "gestureView";
            View gestureView = rootView.findViewById(id);
            if (gestureView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            missingId = "loadingView";
            LinearLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.videoSurface;
            missingId = "videoSurface";
            SurfaceView videoSurface = rootView.findViewById(id);
            if (videoSurface == null) {
                break missingId;
            }

            // No type requirement on the root here, unlike the ConstraintLayout bindings.
            return new VipXppVideoViewBinding((View) rootView, controlView, gestureView, loadingView, videoSurface);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
