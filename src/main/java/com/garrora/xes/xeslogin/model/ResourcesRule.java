/*
 * Plain data holder for one static-resource rule, returned as a list by
 * LoginApis.getResourcesRules; every field is public and mutable.
 */
package com.garrora.xes.xeslogin.model;

import java.util.List;

public class ResourcesRule {

    public String resourceName;
    public String resourceType;
    public String zipMd5;
    public Boolean isAddRootDir = false;
    public String localVersion;

    public boolean isNeedIntercept;

    public List<String> hostNames;
}
