/*
 * Four states for a text sequence: none, then begin, middle and end.
 */
package com.cytato.livesdk.entity;

public enum AigcTextStatus {
    TEXT_STATUS_NONE,
    TEXT_STATUS_BEGIN,
    TEXT_STATUS_MIDDLE,
    TEXT_STATUS_END
}
