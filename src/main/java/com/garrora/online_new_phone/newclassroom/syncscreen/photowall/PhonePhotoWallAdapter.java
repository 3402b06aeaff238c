package com.garrora.online_new_phone.newclassroom.syncscreen.photowall;

import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall.AbsPhotoWallAdapter;

/**
 * Adds nothing to AbsPhotoWallAdapter; the caller passes the item layout resource id.
 */
public class PhonePhotoWallAdapter extends AbsPhotoWallAdapter {
    public PhonePhotoWallAdapter(int layoutResId) {
        super(layoutResId);
    }
}
