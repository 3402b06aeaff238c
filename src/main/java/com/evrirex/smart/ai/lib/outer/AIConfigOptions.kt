/*
 * Holds the SDK settings as a builder: each setter stores one value and returns the same instance
 * so calls can be chained, and the getters read the values back. The defaults are an empty device
 * id, the RELEASE environment, auto-box photo on, the auto-box sub line off and the camera dark
 * check on.
 */
package com.evrirex.smart.ai.lib.outer

/**
 * <pre>
 *     desc : AIEngine 配置项
 * </pre>
 *
 */
class AIConfigOptions {

    /**
     * An empty value means no device id was set. The setter stores any string as given, including
     * an empty one.
     */
    private var mDeviceId: String = ""

    private var mEnv: AIEnvironment = AIEnvironment.RELEASE

    private var mIsOpenAutoBoxTakePhoto: Boolean = true

    private var mIsOpenAutoBoxSubLine: Boolean = false

    private var mIsOpenCamaraDarkCheck: Boolean = true

    fun setDeviceId(deviceID: String): AIConfigOptions {
        this.mDeviceId = deviceID
        return this
    }

    fun setEnvironment(env: AIEnvironment): AIConfigOptions {
        this.mEnv = env
        return this
    }

    fun setOpenAutoBoxSubLine(isOpen: Boolean): AIConfigOptions {
        this.mIsOpenAutoBoxSubLine = isOpen
        return this
    }

    fun setOpenAutoBoxTakePhoto(isOpen: Boolean): AIConfigOptions {
        this.mIsOpenAutoBoxTakePhoto = isOpen
        return this
    }

    fun setOpenCameraDarkCheck(isOpen: Boolean): AIConfigOptions {
        this.mIsOpenCamaraDarkCheck = isOpen
        return this
    }

    public fun getDeviceId(): String {
        return mDeviceId
    }

    public fun getEnvironment(): AIEnvironment {
        return mEnv
    }

    /**
     * Only DEBUG counts as debug, so RELEASE gives false.
     */
    public fun isDebug(): Boolean {
        return mEnv == AIEnvironment.DEBUG
    }

    public fun isOpenAutoBoxSubLine(): Boolean {
        return mIsOpenAutoBoxSubLine
    }

    public fun isOpenAutoBoxTakePhoto(): Boolean {
        return mIsOpenAutoBoxTakePhoto
    }

    public fun isOpenCameraDarkCheck(): Boolean {
        return mIsOpenCamaraDarkCheck
    }

    /**
     * Prints all five fields, which is useful when logging the config passed to init.
     */
    override fun toString(): String {
        return "AIConfigOptions(mDeviceId='$mDeviceId', mEnv=$mEnv, mIsOpenAutoBoxSubLine=$mIsOpenAutoBoxSubLine, mIsOpenAutoBoxTakePhoto=$mIsOpenAutoBoxTakePhoto, mIsOpenCamaraDarkCheck=$mIsOpenCamaraDarkCheck)"
    }


}
