/*
 * Registers one activity route in group "permissionsettingpage". The key
 * "/PermissionSettingPage/studentLogin" opens LoginNoPwActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.business.ucenter.view.activity.LoginNoPwActivity;

import java.util.Map;

public class ARouter$$Group$$PermissionSettingPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // String map keys compare case-sensitively, so a caller must write "studentLogin" with its
    // capital L. The lowercased path is kept only inside RouteMeta.
    atlas.put("/PermissionSettingPage/studentLogin", RouteMeta.build(RouteType.ACTIVITY, LoginNoPwActivity.class, "/permissionsettingpage/studentlogin", "permissionsettingpage", null, -1, Integer.MIN_VALUE));
  }
}
