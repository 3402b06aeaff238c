/*
 * Supplies the drawable resource ids used for seat toasts by implementing ISeatToastResource. Each
 * getter returns a fixed R.drawable constant, one each for the sound animation, the mic and camera
 * open-all and close-all toasts, private chat, graffiti and course open and close. Callers only
 * read these ids, and no state is kept.
 */
package com.garrora.online_new_phone.newclassroom.seat.view

import com.garrora.online_new_phone.R
import com.garrora.xol.newclass.newclassroom.seat.view.ISeatToastResource

class SeatToastResource : ISeatToastResource {

    override val soundAnimationList: Int get() {
        return R.drawable.online_phone_sound_animation_list
    }

    /**
     * Each getter runs on every access but always returns the same constant id.
     */
    override val micOpenAllResource: Int get() {
        return R.drawable.online_pad_seat_toast_mic_open
    }

    override val micCloseAllResource: Int get() {
        return R.drawable.online_pad_seat_toast_mic_close
    }

    override val cameraOpenAllResource: Int get() {
        return R.drawable.online_pad_seat_toast_camera_open
    }

    override val cameraCloseAllResource: Int get() {
        return R.drawable.online_pad_seat_toast_camera_close
    }

    override val privateChatOpenResource: Int get() {
        return R.drawable.online_xolsc_pad_seat_private_chat_open
    }

    /**
     * This returns the same drawable as cameraCloseAllResource.
     */
    override val privateChatCloseResource: Int get() {
        return R.drawable.online_pad_seat_toast_camera_close
    }

    override val graffitiOpenResource: Int get() {
        return R.drawable.online_xolsc_phone_graffiti_toast_open
    }

    override val graffitiCloseResource: Int get() {
        return R.drawable.online_xolsc_phone_graffiti_toast_close
    }

    override val courseOpenResource: Int get() {
        return R.drawable.online_xolsc_phone_course_toast_open
    }

    override val courseCloseResource: Int get() {
        return R.drawable.online_xolsc_phone_course_toast_close
    }

}
