package com.garrora.online.rule;

import com.garrora.online.py.WXTGraffitiEngine;

/**
 * The protractor (message type 15).
 */
public class ProtractorRulerExtension {

    public static final WXTGraffitiEngine.ExtensionFactory FACTORY15 = new WXTGraffitiEngine.ExtensionFactory(15);
}
