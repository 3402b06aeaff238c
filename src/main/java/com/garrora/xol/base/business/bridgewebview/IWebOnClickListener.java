package com.garrora.xol.base.business.bridgewebview;

public interface IWebOnClickListener {
    /**
     * Click callback that carries no view or arguments.
     */
    void onClick();
}
