package com.garrora.online.channel.pomelo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * @description: POJO to present pomelo protocol response.
 */

public class PomeloResponse implements Serializable {
    /**
     * response router
     */
    public String router;

    /**
     * Payload for the router above; null until it is set.
     */
    public JSONObject body;

}
