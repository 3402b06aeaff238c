/*
 * Serializable pair of a default strategy string and a string-to-string map of custom strategies.
 */
package com.elbevio.business.model;

import java.io.Serializable;
import java.util.Map;

public class CustomerServiceStrategy implements Serializable {
    public String defaultStrategy;
    public Map<String,String> custom;
}
