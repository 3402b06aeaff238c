/*
 * Fills a ZKNavigationActivity's routing fields from its launching intent when ARouter injection
 * runs.
 */
package com.garrora.xes.plugin.zhikang.view.navigation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZKNavigationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZKNavigationActivity substitute = (ZKNavigationActivity)target;
    // A missing "from" extra keeps the field's current value; missing "lid" or "typename" leave
    // null, and lid goes into the class-wide static.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    ZKNavigationActivity.lid = substitute.getIntent().getStringExtra("lid");
    substitute.typename = substitute.getIntent().getStringExtra("typename");
  }
}
