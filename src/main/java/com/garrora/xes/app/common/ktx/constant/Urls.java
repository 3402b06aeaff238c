/*
 * Three base host URLs held as implicitly public static final interface constants.
 */
package com.garrora.xes.app.common.ktx.constant;

public interface Urls {

    String DEFAULT_HOST_RELEASE = "https://api.example";

    String DEFAULT_HOST_RELEASE_TEST = "https://grayscale-api.example";

    String DEFAULT_HOST_TEST = "https://gamma-api.example";

}
