/*
 * Adds the discover group's four routes to the caller's map: one fragment and three activities.
 * The method only writes entries and keeps no fields.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.discover.activity.DiscoverVideoTopicActivity;
import com.elbevio.discover.activity.PadTopicVideoPlayActivity;
import com.elbevio.discover.activity.TopicVideoPlayActivity;
import com.elbevio.discover.fragment.DiscoverFragment;

import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discover/DiscoverFragment", RouteMeta.build(RouteType.FRAGMENT, DiscoverFragment.class, "/discover/discoverfragment", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/discover/PadTopicVideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, PadTopicVideoPlayActivity.class, "/discover/padtopicvideoplayactivity", "discover", null, -1, Integer.MIN_VALUE));
    // The key is TopicVideoActivity but the target is DiscoverVideoTopicActivity. A caller looking
    // for the class name will not find it as a key, so navigation must use this path.
    atlas.put("/discover/TopicVideoActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoverVideoTopicActivity.class, "/discover/topicvideoactivity", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/discover/TopicVideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, TopicVideoPlayActivity.class, "/discover/topicvideoplayactivity", "discover", null, -1, Integer.MIN_VALUE));
  }
}
