package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route group "Business" of the message module: the group name and the class that loads its routes on
 * first use. One Root per group, so that each group is found as soon as its own routes compile.
 * Registered at start-up with the other Root, Providers and Interceptors classes of this package
 * (see app/arouter-register.java).
 */
public class ARouter$$Root$$Business implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Business", ARouter$$Group$$Business.class);
  }
}
