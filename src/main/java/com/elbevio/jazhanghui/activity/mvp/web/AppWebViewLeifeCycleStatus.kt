/*
 * Names three stages of a web view: init, register and destroy.
 */
package com.elbevio.jazhanghui.activity.mvp.web

enum class AppWebViewLeifeCycleStatus {
	INIT,
	REGISTER,
	DESTROY
}
