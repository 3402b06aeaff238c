// Stand-in for the networkbench monitoring agent, which no registry serves:
// trace starts have no collector to go to, so they are dropped.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }
}
