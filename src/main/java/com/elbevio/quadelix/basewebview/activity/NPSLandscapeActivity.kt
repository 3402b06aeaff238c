package com.elbevio.quadelix.basewebview.activity

/**
 * 类描述：NPS-横向模式
 */
class NPSLandscapeActivity : NPSActivity() {
}
