package com.evrirex.smart.ai.lib.outer

/**
 * <pre>
 *     desc : SDk统一回调Result
 * </pre>
 *
 */
interface ResultHandler<T> {
    /**
     * T is the payload type, such as RectF for auto box or List<AITakePhotoResult> for photos.
     */
    fun onSuccess(result: T)
    fun onFail(msg: String, errorCode: Int)
}
