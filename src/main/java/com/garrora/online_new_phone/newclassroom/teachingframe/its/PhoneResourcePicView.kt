/*
 * A phone variant of the resource picture view that reports zero for both content width and
 * content height.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its

import android.content.Context
import com.garrora.xol.online.courseware.view.picview.AbstractResourcePicView

class PhoneResourcePicView(context: Context) : AbstractResourcePicView(context) {

    override fun getContentHeight(): Float {
        return 0f
    }

    override fun getContentWidth(): Float {
        return 0f
    }
}
