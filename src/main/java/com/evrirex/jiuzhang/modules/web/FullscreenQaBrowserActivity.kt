package com.evrirex.jiuzhang.modules.web

/**
 * startTransparentBrowser opens pages (the explanation page) in this class; it takes a full-screen
 * translucent theme in the manifest and reports back with request code 4097.
 */
class FullscreenQaBrowserActivity : QABrowserActivity() {

}
