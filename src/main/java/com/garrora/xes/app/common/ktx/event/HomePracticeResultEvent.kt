/*
 * Holds one mutable string field that starts as the empty string.
 */
package com.garrora.xes.app.common.ktx.event

class HomePracticeResultEvent {
    var resultData: String = ""
}
