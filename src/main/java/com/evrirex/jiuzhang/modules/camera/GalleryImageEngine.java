/*
 * An ImageEngine for the picture library that loads gallery images with Glide through one shared
 * instance. Each load checks that the context is still valid before asking Glide. If Glide throws
 * NoSuchMethodError, it retries through GlideReflectorV4_2 with the url parsed as a Uri. Any other
 * exception is only logged, so a failed load leaves the view as it was. Pause and resume pass
 * straight to Glide's request manager for the context.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jiuzhang.picture.lib.engine.ImageEngine;
import com.jiuzhang.picture.lib.utils.ActivityCompatHelper;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.camera.utils.GlideReflectorV4_2;

public class GalleryImageEngine implements ImageEngine {
    private  static final String TAG=GalleryImageEngine.class.getSimpleName();
    /**
     * The holder class is initialised on first access, so the single instance is created lazily
     * and only once.
     */
    private static final class InstanceHolder{
        static final GalleryImageEngine instance= new GalleryImageEngine();
    }
    private GalleryImageEngine() {
    }
    public static GalleryImageEngine createGlideEngine(){
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
    }

    /**
     * The width and height arguments are not passed to Glide; the target view decides the size.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int w, int h) {
        try {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).into(imageView);
            }
        } catch (NoSuchMethodError e) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                GlideReflectorV4_2.loadImageWithReflection(context, Uri.parse(url), imageView);
                Loger.d(TAG,"Error "+e.getMessage());
            }
        }catch (Exception e){
            Loger.d(TAG,"Error "+e.getMessage());
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        try {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                // asBitmap loads the cover as a still bitmap.
                Glide.with(context).asBitmap().load(url).into(imageView);
            }
        } catch (NoSuchMethodError e) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                GlideReflectorV4_2.loadImageWithReflection(context, Uri.parse(url), imageView);
                Loger.d(TAG,"Error "+e.getMessage());
            }
        }catch (Exception e){
            Loger.d(TAG,"Error "+e.getMessage());
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        try {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).into(imageView);
            }
        } catch (NoSuchMethodError e) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                GlideReflectorV4_2.loadImageWithReflection(context, Uri.parse(url), imageView);
                Loger.d(TAG,"Error "+e.getMessage());
            }
        }catch (Exception e){
            Loger.d(TAG,"Error "+e.getMessage());
        }
    }

    @Override
    public void pauseRequests(Context context) {
        try {
            // Not guarded by the context check, so an invalid context ends in the catch and is
            // only logged.
            Glide.with(context).pauseRequests();
        }catch (Exception e){
            Loger.d(TAG,"Error "+e.getMessage());
        }
    }

    @Override
    public void resumeRequests(Context context) {
        try {
            Glide.with(context).resumeRequests();
        }catch (Exception e){
            Loger.d(TAG,"Error "+e.getMessage());
        }
    }
}
