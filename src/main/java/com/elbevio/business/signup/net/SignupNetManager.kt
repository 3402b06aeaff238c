/*
 * Holds one SignupNetManager per process and exposes a SignupAPI created from the inherited
 * retrofit.
 */
package com.elbevio.business.signup.net

import com.elbevio.business.net.NetManager

class SignupNetManager:NetManager(){
    var api: SignupAPI = retrofit.create<SignupAPI>(SignupAPI::class.java)
    /**
     * Initialized on the first read of instance.
     */
    private object Inner {
        val mInstance = SignupNetManager()
    }

    companion object {
        val instance: SignupNetManager
            get() = Inner.mInstance
    }
}
