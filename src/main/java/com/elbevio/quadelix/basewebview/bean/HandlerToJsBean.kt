/*
 * Generic mutable pair of a handler name and a result; as a plain class, its equality is by
 * reference.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

class HandlerToJsBean<T>(
    var handlerName: String,
    var handlerResult: T
) : Serializable
