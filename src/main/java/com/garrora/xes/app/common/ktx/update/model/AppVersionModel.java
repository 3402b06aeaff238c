/*
 * Adds an is_new flag string and nested VersionList details to the fields inherited from
 * CommonRequestParam.
 */
package com.garrora.xes.app.common.ktx.update.model;

import com.garrora.xes.app.common.ktx.entity.CommonRequestParam;

import java.io.Serializable;

/**
 * <p>
 * version update entity
 * </p>
 *
 */
public class AppVersionModel extends CommonRequestParam implements Serializable {
    public String is_new;
    public VersionList list;
}
