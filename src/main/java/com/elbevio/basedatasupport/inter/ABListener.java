package com.elbevio.basedatasupport.inter;

import java.util.Map;

/**
 * Lets the app add its A/B-test groups to a page event's properties before the event is stored.
 */
public interface ABListener {

    /**
     * @param params     the page event's properties
     * @param contextUrl the page id
     * @return the properties to store: params itself, changed or not, or a replacement map
     */
    Map dealABMap(Map params, String contextUrl);
}
