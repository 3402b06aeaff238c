/*
 * Fills the activity's obj field from the intent's string extra "obj", parsed by the
 * SerializationService that ARouter's navigation returns. If no such service is found, it only
 * logs an error and leaves obj as it was.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceCenterMapDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so each injection uses whatever service
    // is registered at that moment.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceCenterMapDetailActivity substitute = (ServiceCenterMapDetailActivity)target;
    if (null != serializationService) {
      substitute.obj = serializationService.parseObject(substitute.getIntent().getStringExtra("obj"), new TypeWrapper<Object>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'obj' in class 'ServiceCenterMapDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
