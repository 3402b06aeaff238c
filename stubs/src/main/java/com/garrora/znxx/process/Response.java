/*
 * Stand-in for a reply of the tablet data-service client (see com.garrora.znxx.client.ServerProxy).
 * Called members only.
 */
package com.garrora.znxx.process;

public class Response {
    private final String data;

    public Response(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
