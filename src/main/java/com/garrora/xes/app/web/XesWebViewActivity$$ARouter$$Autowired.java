/*
 * Copies the "url" and "title" string extras of the launching intent into the matching fields of
 * the XesWebViewActivity it is given, when ARouter injects that target.
 */
package com.garrora.xes.app.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XesWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XesWebViewActivity substitute = (XesWebViewActivity)target;
    // A missing extra leaves the field null. XesWebViewActivity.onViewCreated reads both extras
    // again and overwrites these values.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
