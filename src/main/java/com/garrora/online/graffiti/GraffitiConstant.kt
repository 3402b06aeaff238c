/*
 * Holds string keys for graffiti icon and pen types as compile-time constants in a companion
 * object, so they can be read as GraffitiConstant.NAME without an instance.
 */
package com.garrora.online.graffiti

class GraffitiConstant {
    companion object {
        const val GRAFFITI_CHOOSE_ICON_TYPE = "GRAFFITI_CHOOSE_ICON_TYPE"
        const val GRAFFITI_BRUSH_ICON_TYPE = "GRAFFITI_BRUSH_ICON_TYPE"
        const val GRAFFITI_CHOOSE_SHAPE_ICON_TYPE = "GRAFFITI_CHOOSE_SHAPE_ICON_TYPE"
        const val GRAFFITI_SHAPE_ICON_TYPE = "GRAFFITI_SHAPE_ICON_TYPE"
        const val GRAFFITI_BRUSH_ICON_PEN_TYPE = "GRAFFITI_BRUSH_ICON_PEN_TYPE"
        /**
         * The fluorescent values do not mirror their constant names: this one differs in letter
         * case, and the next one uses PEN instead of BG, so compare against the constants rather
         * than typed strings.
         */
        const val GRAFFITI_FLUORESCENT_PEN_TYPE = "GRAFFITI_Fluorescent_PEN_TYPE"
        const val GRAFFITI_FLUORESCENT_BG_ICON_TYPE = "GRAFFITI_FLUORESCENT_PEN_ICON_TYPE"
        const val GRAFFITI_ERASER_ICON_TYPE = "GRAFFITI_ERASER_ICON_TYPE"
    }
}
