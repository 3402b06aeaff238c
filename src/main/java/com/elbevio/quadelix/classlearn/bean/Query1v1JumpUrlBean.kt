/*
 * Carries a single jumpUrl string, empty by default, and is Serializable.
 */
package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

class Query1v1JumpUrlBean(
    var jumpUrl: String? = ""
) : Serializable
