/*
 * Stand-in for a request of the tablet data-service client (see com.garrora.znxx.client.ServerProxy):
 * a method name and its JSON text. Called members only.
 */
package com.garrora.znxx.process;

public class Request {
    private final String name;
    private final String data;

    public Request(String name) {
        this(name, null);
    }

    public Request(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
