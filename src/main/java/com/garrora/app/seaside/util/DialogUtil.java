package com.garrora.app.seaside.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garrora.app.seaside.R;

/**
 * Dialogs shared by the seaside pages.
 */
public class DialogUtil {

    /**
     * Asks where a photo comes from: the album (selectAlbum) or the camera (selectCamera). A tap on
     * either closes the dialog and passes the tapped view to the listener; cancel only closes it.
     */
    public static Dialog createAlbumCameraDialog(Context context, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_album_camera);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null && v.getId() != R.id.cancel) {
                    listener.onClick(v);
                }
            }
        };
        dialog.findViewById(R.id.selectAlbum).setOnClickListener(click);
        dialog.findViewById(R.id.selectCamera).setOnClickListener(click);
        dialog.findViewById(R.id.cancel).setOnClickListener(click);
        dialog.show();
        return dialog;
    }
}
