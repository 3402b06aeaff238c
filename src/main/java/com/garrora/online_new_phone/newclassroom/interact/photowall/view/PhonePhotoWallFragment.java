/*
 * Phone photo wall fragment that keeps the base class view setup unchanged.
 */
package com.garrora.online_new_phone.newclassroom.interact.photowall.view;

import com.garrora.xol.newclass.interact.photowall.view.AbstractPhotoWallFragment;

public class PhonePhotoWallFragment extends AbstractPhotoWallFragment {


    @Override
    protected void initView() {
        super.initView();
    }
}
