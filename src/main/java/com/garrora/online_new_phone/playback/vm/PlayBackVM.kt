/*
 * Concrete playback view model that adds nothing to its base class.
 */
package com.garrora.online_new_phone.playback.vm

import android.app.Application

import com.garrora.xol.online.playback.common.BasePlayBackVm

class PlayBackVM(application: Application) : BasePlayBackVm(application)
