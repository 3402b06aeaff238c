// Stand-in for the networkbench monitoring agent, which no registry serves:
// the marker interface that instrumented activities implement.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
