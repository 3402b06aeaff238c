/*
 * Copies launch-intent extras into a ChangeCellphoneActivity's public fields when ARouter
 * injection runs: "bind" is read as a string and "others" as a boolean, and each keeps the field's
 * current value when its extra is absent.
 */
package com.garrora.xes.xeslogin.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeCellphoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeCellphoneActivity substitute = (ChangeCellphoneActivity)target;
    // The getExtras() null check guards the direct Bundle.getString call; with no extras at all,
    // bind stays unchanged.
    substitute.bind = substitute.getIntent().getExtras() == null ? substitute.bind : substitute.getIntent().getExtras().getString("bind", substitute.bind);
    substitute.others = substitute.getIntent().getBooleanExtra("others", substitute.others);
  }
}
