package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * Base of the user centre's request parameter objects.
 */
public class BaseRequest implements Serializable {
}
