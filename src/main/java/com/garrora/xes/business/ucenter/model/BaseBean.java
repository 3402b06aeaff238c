package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * Base of the user centre's request beans. It declares no fields, since CommonRequestParam signs
 * the String fields of a bean and of its direct superclass.
 */
public class BaseBean implements Serializable {
}
