package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One row of an oral English score list.
 */
public class OralEnglishSourceBean implements Serializable {
}
