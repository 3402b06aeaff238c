package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * The type of the level an answer belongs to.
 */
public class LevelTypeBean implements Serializable {
}
