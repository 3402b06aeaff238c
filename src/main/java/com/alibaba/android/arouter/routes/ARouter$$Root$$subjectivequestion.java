package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the subjectivequestion module: group name to the class that loads that group's routes on first
 * use. Registered at start-up together with the other Root, Providers and Interceptors classes of
 * this package (see app/arouter-register.java).
 */
public class ARouter$$Root$$subjectivequestion implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chsbx", ARouter$$Group$$chsbx.class);
    routes.put("chspic", ARouter$$Group$$chspic.class);
    routes.put("chsweb", ARouter$$Group$$chsweb.class);
    routes.put("englishVue", ARouter$$Group$$englishVue.class);
    routes.put("subjective", ARouter$$Group$$subjective.class);
  }
}
