package com.garrora.online_new_phone.newclassroom.seat.view

import com.garrora.online_new_phone.R
import com.garrora.xol.newclass.newclassroom.seat.view.ISeatToastResource

/**
 * Maps each seat toast state to a drawable resource id.
 */
class SeatToastResource : ISeatToastResource {

    /**
     * Returns the id of the drawable for the sound animation, not a single frame.
     */
    override fun getSoundAnimationList(): Int {
        return R.drawable.online_phone_sound_animation_list
    }

    /**
     * The mic and camera toasts use the pad-named drawables.
     */
    override fun getMicOpenAllResource(): Int {
        return R.drawable.online_pad_seat_toast_mic_open
    }

    override fun getMicCloseAllResource(): Int {
        return R.drawable.online_pad_seat_toast_mic_close
    }

    override fun getCameraOpenAllResource(): Int {
        return R.drawable.online_pad_seat_toast_camera_open
    }

    override fun getCameraCloseAllResource(): Int {
        return R.drawable.online_pad_seat_toast_camera_close
    }

    override fun getPrivateChatOpenResource(): Int {
        return R.drawable.online_xolsc_pad_seat_private_chat_open
    }

    override fun getPrivateChatCloseResource(): Int {
        return R.drawable.online_pad_seat_toast_camera_close
    }

    override fun getGraffitiOpenResource(): Int {
        return R.drawable.online_xolsc_phone_graffiti_toast_open
    }

    override fun getGraffitiCloseResource(): Int {
        return R.drawable.online_xolsc_phone_graffiti_toast_close
    }

    override fun getCourseOpenResource(): Int {
        return R.drawable.online_xolsc_phone_course_toast_open
    }

    override fun getCourseCloseResource(): Int {
        return R.drawable.online_xolsc_phone_course_toast_close
    }

}
