/*
 * Carries a dialog's title, content text and list of JSButton entries, all required.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class ShowDialogBoxBean(val title: String, val content: String, val button: List<JSButton>):Serializable
