package com.garrora.xes.app.common.ktx.mvp.register.model

import java.io.Serializable

/**
 * Common base of the request bodies of this package; the subclasses hold all the fields they send.
 */
open class BaseRequestBean : Serializable
