/*
 * Event object carrying an optional Bundle, which stays null until a sender sets it.
 */
package com.evrirex.ubiqask.modules.main.events

import android.os.Bundle

class ImageSelectEvent {
    var bundle: Bundle? = null
}
