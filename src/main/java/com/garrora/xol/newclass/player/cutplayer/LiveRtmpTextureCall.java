/*
 * Connects a TextureView's surface lifecycle to the native cut-video player. Playback starts once
 * both a nonzero pointer and a Surface exist, whichever arrives second, using the stored crop
 * rectangle. Size changes are forwarded while playing. Stop and surface destruction both stop the
 * native player, and destruction also releases the Surface and the SurfaceTexture.
 */
package com.garrora.xol.newclass.player.cutplayer;

import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.garrora.xol.base.business.utility.LogUtil;
import com.evrirex.parentsmeeting.module.videoplayer.media.RtcCutVideo;

public class LiveRtmpTextureCall implements TextureView.SurfaceTextureListener  {
    private Surface mSurface;
    private String TAG = "LiveRtmpTextureCall";
    /**
     * 0 means no player; stop resets it so later surface callbacks do not start playback.
     */
    private long ptr = 0;
    private RectF rectF;
    /**
     * Last size forwarded to javaChangeRtmp; both values start at 0, so the first size change with
     * a real size is always forwarded.
     */
    int cwidth;
    int cheight;
    /**
     * Set on destroy and cleared when a new surface appears, so size changes between the two are
     * not sent to the native player.
     */
    private boolean destroyed;
    public LiveRtmpTextureCall(RectF rectF){
        LogUtil.e_class(TAG + "setRectF:" + rectF);
        this.rectF = rectF;
    }

    public void setRectF(RectF rectF){
        LogUtil.e_class( TAG + "setRectF:" + rectF);
        this.rectF = rectF;
    }

    public void stop(){
        if (ptr !=0 && mSurface !=null){
            RtcCutVideo.getInstance().javaStopRtmp(mSurface,ptr);
        }
        ptr = 0;
    }

    public void setPtr(long ptr){
        this.ptr = ptr;
        LogUtil.e_class("getRectFByType: setPtr："+ ptr);
        if (ptr !=0 && mSurface != null){
            // Rectangle edges are truncated to int; for example, 0,234 to 1920,1314 is passed as x
            // 0, y 234, width 1920 and height 1080.
            RtcCutVideo.getInstance().javaStartRtmp2(mSurface,(int)rectF.left,
                    (int)rectF.top,(int)rectF.width(),(int)rectF.height(),ptr,0);
        }
    }

    public RectF getRectF(){
        return rectF;
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        destroyed = false;
        LogUtil.e_class("hzw_cut" + "onSurfaceTextureAvailable："+ rectF);
        mSurface = new Surface(surface);
        if (ptr !=0){
            LogUtil.e_class("hzw_cut" + "javaStartRtmp2 ..." + rectF.width() + ", " + rectF.height() + " " + ptr);
            try{
                RtcCutVideo.getInstance().javaStartRtmp2(mSurface,(int)rectF.left,
                        (int)rectF.top,(int)rectF.width(),(int)rectF.height(),ptr,0);
            }catch (Exception e){
                LogUtil.e_class("hzw_cut" + "onSurfaceTextureAvailable Exception..." + e);
            }

        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        LogUtil.e_class("hzw_cut" + "onSurfaceTextureSizeChanged："+ rectF + "cwidth:" + cwidth + " width:" + width);
        if (ptr !=0 && !destroyed) {
            if (cwidth != width || cheight != height) {
                cwidth = width;
                cheight = height;
                try{
                    RtcCutVideo.getInstance().javaChangeRtmp(mSurface,ptr,width,height);
                }catch (Exception e){
                    LogUtil.e_class("hzw_cut" + "onSurfaceTextureSizeChanged Exception..." + e);
                }

            }
        }
    }

    /**
     * Returning false tells the TextureView not to release the SurfaceTexture itself, which is why
     * this method releases it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LogUtil.e_class("hzw_cut" + "onSurfaceTextureDestroyed："+ rectF);
        destroyed = true;
        if (ptr !=0){
            try{
                RtcCutVideo.getInstance().javaStopRtmp(mSurface,ptr);
            }catch (Exception e){
                LogUtil.e_class("hzw_cut" + "onSurfaceTextureDestroyed Exception..." + e);
            }
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        surface.release();
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
