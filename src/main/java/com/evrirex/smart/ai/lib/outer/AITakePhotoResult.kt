package com.evrirex.smart.ai.lib.outer

/**
 * <pre>
 *     desc : 保存的图片Data
 * </pre>
 */
data class AITakePhotoResult(var ossUrl: String, var path: String, var imageWidth: Int, var imageHeight: Int) {
}
