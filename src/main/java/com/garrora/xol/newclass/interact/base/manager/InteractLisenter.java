package com.garrora.xol.newclass.interact.base.manager;

import android.view.SurfaceHolder;
import android.view.TextureView;

import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

/**
 * A component reports its render target through whichever add method matches the view it created.
 * stop receives the interaction type that is ending.
 */
public interface InteractLisenter {

    /**
     * 停止互动组件的逻辑（包括互动组件的reset）
     *
     * @param type 互动类型
     */
    public void stop(InteractEventType type);

    /**
     * 当互动组件有surfaceviewholder创建的时候需要设置给webrtc sdk
     *
     * @param holder
     */
    public void addSurfaceViewHolder(SurfaceHolder holder);

    /**
     * 当互动组件有纹理的时候需要设置给webrtc sdk
     *
     * @param textureView
     */
    public void addTextureView(TextureView textureView);

}
