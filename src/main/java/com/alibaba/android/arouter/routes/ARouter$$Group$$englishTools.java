/*
 * Registers the two activity routes of the englishTools group, an image pager and a web view
 * screen, in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.englishtools.utills.activity.WebViewActivity;
import com.elbevio.quadelix.englishtools.utills.bigimage.ImagePagerActivity;

import java.util.Map;

public class ARouter$$Group$$englishTools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/englishTools/ImagePagerActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePagerActivity.class, "/englishtools/imagepageractivity", "englishtools", null, -1, Integer.MIN_VALUE));
    // The key says NormalWebViewActivity while the target class is WebViewActivity. The lowercased
    // stored path follows the key, not the class.
    atlas.put("/englishTools/NormalWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/englishtools/normalwebviewactivity", "englishtools", null, -1, Integer.MIN_VALUE));
  }
}
