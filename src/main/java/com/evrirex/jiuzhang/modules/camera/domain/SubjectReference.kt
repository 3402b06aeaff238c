/*
 * Maps each subject to a fixed integer code.
 */
package com.evrirex.jiuzhang.modules.camera.domain

enum class SubjectReference(private val value: Int) {
    CHINESE(1),
    MATH(2),
    ENGLISH(3),
    PHYSICS(4),
    CHEMISTRY(5),
    /**
     * OTHER uses 99, leaving a gap after 5.
     */
    OTHER(99);

    /**
     * Returns the code given in the constructor.
     */
    fun intValue(): Int {
        return value
    }
}
