package com.elbevio.basedatasupport;

import com.elbevio.basedatasupport.asm.MethodEvent;
import com.elbevio.basedatasupport.base.BaseSupport;

/**
 * Apm side of the data support layer: its method receivers join the same list that MethodAgent
 * hands its hooks to.
 */
public class ApmSupport {
    private static final ApmSupport INSTANCE = new ApmSupport();

    public static ApmSupport getInstance() {
        return INSTANCE;
    }

    public ApmSupport addMethodEvent(MethodEvent event) {
        BaseSupport.getInstance().addIMethods(event);
        return this;
    }
}
