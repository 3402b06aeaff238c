/*
 * Adds no members to QABrowserActivity; QAJumpUtils.startBrowser launches this class instead of
 * its parent when isHomePage is true.
 */
package com.evrirex.jiuzhang.modules.web

class HomeQaBrowserActivity : QABrowserActivity() {

}
