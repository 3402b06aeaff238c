package com.garrora.xes.app.permission

import java.io.Serializable

/**
 * Runtime permissions asked for together, with the texts shown for them: the permission's
 * display name, and the title and content of the explanation shown before the system prompt.
 * Without a title and content no explanation is shown.
 */
class PermissionBean @JvmOverloads constructor(
    val permissions: Array<String>,
    val permissionName: String? = null,
    val title: String? = null,
    val content: String? = null
) : Serializable {

    @JvmOverloads
    constructor(
        permission: String,
        permissionName: String? = null,
        title: String? = null,
        content: String? = null
    ) : this(arrayOf(permission), permissionName, title, content)
}
