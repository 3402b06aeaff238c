/*
 * Paths, relative to a fonts folder, of bundled custom font files.
 */
package com.garrora.xes.app.common.ktx.constant

object CustomFontPath {

    const val PAHT_FTKH_FONT = "fonts/FTKH.ttc"

    const val PATH_PRICE_NUM_FONT = "fonts/Roboto-Bold.ttf"
}
