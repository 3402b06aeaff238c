// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.util;

import java.util.UUID;

public final class RequestIdUtil {
    private RequestIdUtil() {
    }

    /** A new id for one evaluation request (32 hex digits). */
    public static String createRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
