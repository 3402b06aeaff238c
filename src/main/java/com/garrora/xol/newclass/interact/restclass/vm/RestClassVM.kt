/*
 * A view model with an empty body that inherits all of its behavior from BaseInteractFragmentVM
 * and is built with the Application.
 */
package com.garrora.xol.newclass.interact.restclass.vm

import android.app.Application

import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM

class RestClassVM(application: Application): BaseInteractFragmentVM(application){
}
