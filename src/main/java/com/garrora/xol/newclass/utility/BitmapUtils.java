/*
 * Recycles the bitmap behind an ImageView's background or its image drawable. Both public methods
 * cast the drawable to BitmapDrawable and pass it to one private helper, which hands the bitmap to
 * ImageRecycle.rceycleBitmap.
 */
package com.garrora.xol.newclass.utility;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cytato.commonutils.ImageRecycle;

public class BitmapUtils {
    public static void recycleBackgroundBitMap(ImageView imageView){
        if (imageView!=null){
            // The cast needs the background to be a BitmapDrawable or null; any other drawable
            // type throws ClassCastException.
            BitmapDrawable bitmapDrawable =  (BitmapDrawable) imageView.getBackground();
            rceycleBitmapDrawable(bitmapDrawable);
        }
    }
    public static void recycleImageViewBitMap(ImageView imageView){
        if (imageView!=null){
            BitmapDrawable bitmapDrawable =  (BitmapDrawable) imageView.getDrawable();
            rceycleBitmapDrawable(bitmapDrawable);
        }
    }

    /**
     * A null drawable, such as an ImageView with no image set, is skipped.
     */
    private static void rceycleBitmapDrawable(BitmapDrawable bitmapDrawable){
        if (bitmapDrawable !=null){
            ImageRecycle.rceycleBitmap(bitmapDrawable.getBitmap());
        }
    }
}
