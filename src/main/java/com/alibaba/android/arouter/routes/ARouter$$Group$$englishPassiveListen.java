/*
 * Fills the supplied map with the three activity routes of the englishPassiveListen group. The
 * group name and the stored paths are lowercased, while the keys keep their camel case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.english.enpassivelisten.activity.PassiveListenChannelActivity;
import com.elbevio.english.enpassivelisten.activity.PassiveListenListActivity;
import com.elbevio.english.enpassivelisten.activity.PassiveListenPlayActivity;

import java.util.Map;

public class ARouter$$Group$$englishPassiveListen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A caller must pass listenChanelActivity exactly as spelled here, since the key is matched as
    // an exact string.
    atlas.put("/englishPassiveListen/listenChanelActivity", RouteMeta.build(RouteType.ACTIVITY, PassiveListenChannelActivity.class, "/englishpassivelisten/listenchanelactivity", "englishpassivelisten", null, -1, Integer.MIN_VALUE));
    atlas.put("/englishPassiveListen/listenListActivity", RouteMeta.build(RouteType.ACTIVITY, PassiveListenListActivity.class, "/englishpassivelisten/listenlistactivity", "englishpassivelisten", null, -1, Integer.MIN_VALUE));
    atlas.put("/englishPassiveListen/listenPlayActivity", RouteMeta.build(RouteType.ACTIVITY, PassiveListenPlayActivity.class, "/englishpassivelisten/listenplayactivity", "englishpassivelisten", null, -1, Integer.MIN_VALUE));
  }
}
