package com.garrora.online.rule;

import com.garrora.online.py.WXTGraffitiEngine;

/**
 * The compasses (message type 13).
 */
public class CompassesExtension {

    public static final WXTGraffitiEngine.ExtensionFactory FACTORY13 = new WXTGraffitiEngine.ExtensionFactory(13);
}
