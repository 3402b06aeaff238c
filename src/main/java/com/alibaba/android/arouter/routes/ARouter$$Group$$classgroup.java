/*
 * Registers two activity routes in group "classgroup" under the three-segment prefix
 * "/classgroup/message/". The group name equals only the first segment of the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.app.message.mvvm.activity.MessageDetailActivity;
import com.garrora.xes.app.message.mvvm.activity.NewMessageListActivity;

import java.util.Map;

public class ARouter$$Group$$classgroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/classgroup/message/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/classgroup/message/messagedetailactivity", "classgroup", null, -1, Integer.MIN_VALUE));
    // The key names MessageListActivity, but the class it opens is NewMessageListActivity. The key
    // text does not have to match the class.
    atlas.put("/classgroup/message/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, NewMessageListActivity.class, "/classgroup/message/messagelistactivity", "classgroup", null, -1, Integer.MIN_VALUE));
  }
}
