/*
 * Rotates a card's picture a further 90 degrees each time the rotate button refetches it,
 * restoring the loaded layout and showing the rotated copy.
 */
package com.garrora.xol.newclass.interact.photowall.subview.swipeview.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.garrora.xol.newclass.online.img.ImageManager;

class RotatePicListener implements ImageManager.BitmapResultListener {

    final CardAdapter.CardViewHolder holder;

    RotatePicListener(CardAdapter.CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        holder.setLoadReminderVisible(false, true);
        Matrix matrix = new Matrix();
        // Cycles 90, 180, 270, 0; from 270 the sum reaches 360 and resets to 0, showing the
        // picture unrotated.
        holder.picDegrees += 90;
        if (holder.picDegrees >= 360) {
            holder.picDegrees = 0;
        }
        // Applied to the freshly fetched bitmap, so the angle is an absolute turn from the
        // original.
        matrix.setRotate(holder.picDegrees);
        Bitmap targetBitMap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        BitmapDrawable drawable = new BitmapDrawable(targetBitMap);
        holder.picImageView.setImageDrawable(drawable);
    }

    @Override
    public void onFail(Drawable defaultBitmap) {
    }
}
