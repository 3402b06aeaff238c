/*
 * Declares a contract for objects that write themselves to an Android Bundle and for creators that
 * rebuild them, both using one field-key scheme.
 */
package com.elbevio.sdk.rabbitplayer.utils

import android.os.Bundle

public interface Bundleable {
    public abstract fun toBundle(): Bundle

    public fun keyForField(field: Int): String {
        // Renders the field number in base 36, so field 35 becomes "z" and 36 becomes "10".
        return Integer.toString(field, 36)
    }

    public interface Creator<T : Bundleable> {
        public abstract fun fromBundle(bundle: Bundle): T

        /**
         * Same base-36 encoding as the outer key, so writer and reader keys match.
         */
        public fun keyForField(field: Int): String {
            return Integer.toString(field, 36)
        }
    }
}
