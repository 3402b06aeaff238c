/*
 * Turns discover-page user actions into analytics calls. Each method builds a fresh HashMap of
 * string parameters and hands it to TrackUtil.track, along with an event ID and, in most methods,
 * a view or click type. Null arguments become empty strings and Int positions become their decimal
 * text, so every value sent is a non-null String. The object keeps no state beyond three private
 * constants. Methods can therefore be called in any order, and each call creates and sends its own
 * map.
 */
package com.elbevio.discover.utils

import com.elbevio.quadelix.bcmpt.utils.TrackUtil

object DiscoverTrackManager {


  /**
   * Event type for exposure events; the literal "view" written out in some later methods has the
   * same text.
   */
  private const val viewType = "view"
  /**
   * Event type for click events; it matches the literal "click" written out in the tools and video
   * recommendation methods.
   */
  private const val clickType = "click"
  /**
   * Parameter key shared by many component events, so that key is spelled one way across all of
   * them.
   */
  private const val CONCRETE_ID = "concrete_id"


  /**
   * 新版发现tab加载失败
   */
  fun firstNewLoadFail() {
    // Events with no parameters pass null rather than an empty map. The backslash before the
    // dollar sign keeps it literal in the ID instead of starting a Kotlin string template.
    TrackUtil.track(viewType, "15-001-057\$0.0.6", null)

  }

  /**
   * 老版发现tab加载失败
   */
  fun oldLoadFail() {
    TrackUtil.track(viewType, "15-001-058\$0.0.6", null)
  }

  /**
   * 发现tab进入
   */
  fun recommendTabShow() {
    TrackUtil.track(viewType, "15-001-059\$0.0.6", null)
  }

  /**
   * 点击发现tab1二级菜单
   */
  fun onTab1ItemClick(tab_name: String?) {
    // Example: onTab1ItemClick(null) sends the map {tab_name=""}, so the key is present even when
    // the name is unknown.
    val map = HashMap<String, String>()
    map["tab_name"] = tab_name ?: ""
    TrackUtil.track(clickType, "15-001-060\$0.0.6", map)
  }

  /**
   * 推荐列表刷新点击事件
   */
  fun tabRefresh() {
    TrackUtil.track(clickType, "15-001-061\$0.0.6", null)
  }

  /**
   * banner 组件曝光
   */
  fun bannerComponentShow(concrete_id: String?) {
    val map = HashMap<String, String>()
    // put is used from here on, while onTab1ItemClick uses index assignment; both store the same
    // key-value pair.
    map.put(CONCRETE_ID, concrete_id ?: "")
    TrackUtil.track(viewType, "15-001-062\$0.0.6", map)
  }

  /**
   * banner 组件点击
   */
  fun bannerComponentClick(concrete_id: String?, num: Int, resource_id: String?, activity_detail: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    // Example: bannerComponentClick("a", 2, null, "d") sends concrete_id=a, num=2, an empty
    // resource_id and activity_detail=d. HashMap keeps no insertion order, so the order of these
    // puts does not shape what is sent.
    map.put("num", num.toString())
    map.put("resource_id", resource_id ?: "")
    map.put("activity_detail", activity_detail ?: "")
    TrackUtil.track(clickType, "15-001-063\$0.0.6", map)
  }

  /**
   * 金刚位 组件曝光
   */
  fun jingangComponentShow(concrete_id: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    // Exposure carries only concrete_id; the matching click below adds the position and title.
    TrackUtil.track(viewType, "15-001-064\$0.0.6", map)
  }

  /**
   * 金刚位 组件点击
   */
  fun jingangComponentClick(concrete_id: String?, title: String?, num: Int) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-065\$0.0.6", map)
  }

  /**
   * 听一听 组件曝光
   */
  fun musicComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    // The music exposure adds the title beside concrete_id, unlike the banner and jingang
    // exposures, which send concrete_id alone.
    TrackUtil.track(viewType, "15-001-066\$0.0.6", map)
  }

  /**
   * 听一听 组件点击
   */
  fun musicComponentClick(concrete_id: String?, title: String?, num: Int, audioid: String?, audio_name: String?) {
    // Five parameters are sent; audioid and audio_name each fall back to empty text when null, as
    // title does.
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    map.put("audioid", audioid ?: "")
    map.put("audio_name", audio_name ?: "")
    TrackUtil.track(clickType, "15-001-067\$0.0.6", map)
  }

  /**
   * 听一听 组件换一换点击
   */
  fun musicComponentExchangeClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    // The exchange click sends only concrete_id and title, not a position, because no item is
    // picked.
    TrackUtil.track(clickType, "15-001-068\$0.0.6", map)
  }

  /**
   * 读一读 组件曝光
   */
  fun bookComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(viewType, "15-001-069\$0.0.6", map)
  }

  /**
   * 读一读 组件点击
   */
  fun bookComponentClick(
    concrete_id: String?,
    title: String?,
    book_type: String?,
    book_id: String?,
    book_name: String?,
    num: Int,
    book_level: String?
  ) {
    // All seven arguments end up in the map: num as its decimal text, and each of the six nullable
    // strings as empty text when null.
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    map.put("book_type", book_type ?: "")
    map.put("book_id", book_id ?: "")
    map.put("book_name", book_name ?: "")
    map.put("book_level", book_level ?: "")
    TrackUtil.track(clickType, "15-001-070\$0.0.6", map)
  }

  /**
   * 读一读 组件更多点击
   */
  fun bookComponentMoreClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-071\$0.0.6", map)
  }

  /**
   * 看一看 组件曝光
   */
  fun videoComponentShow(concrete_id: String?, type: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    // The video exposure is the only component exposure here that also sends a type parameter.
    map.put("type", type ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(viewType, "15-001-072\$0.0.6", map)
  }

  /**
   * 看一看 组件点击
   */
  fun videoComponentClick(
    concrete_id: String?,
    title: String?,
    num: Int,
    video_id: String?,
    video_name: String?
  ) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    map.put("num", num.toString())
    map.put("video_id", video_id ?: "")
    map.put("video_name", video_name ?: "")
    TrackUtil.track(clickType, "15-001-073\$0.0.6", map)
  }

  /**
   * 看一看 更多点击
   */
  fun videoComponentMoreClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-074\$0.0.6", map)
  }

  /**
   * 公用静态组件曝光
   */
  fun generalStaticComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(viewType, "15-001-075\$0.0.6", map)
  }

  /**
   * 公用静态组件曝光
   */
  fun generalStaticComponentShow(concrete_id: String?, title: String?, num: Int, content_name: String?) {
    // This overload reports the same event ID as the two-argument version above but adds num and
    // content_name. Receivers therefore see that exposure with either two or four parameters,
    // depending on which overload the caller picks.
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    map.put("num", num.toString())
    map.put("content_name", content_name ?: "")
    TrackUtil.track(viewType, "15-001-075\$0.0.6", map)
  }

  /**
   * 公用静态组件点击
   */
  fun generalStaticComponentClick(concrete_id: String?, title: String?, num: Int, content_name: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    map.put("num", num.toString())
    map.put("content_name", content_name ?: "")
    // Same four keys as the four-parameter exposure overload; only the click type and event ID
    // differ.
    TrackUtil.track(clickType, "15-001-076\$0.0.6", map)
  }

  /**
   * 公用静态组件更多点击
   */
  fun generalStaticComponentMoreClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-077\$0.0.6", map)
  }

  /**
   * 听一听课程组件曝光
   */

  fun listenComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(viewType, "15-001-078\$0.0.6", map)
  }

  /**
   * 听一听课程组件点击
   */

  fun listenComponentClick(
    concrete_id: String?,
    title: String?,
    num: Int,
    course_id: String?,
    course_name: String?
  ) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    map.put("course_id", course_id ?: "")
    map.put("course_name", course_name ?: "")
    // Course click mirrors the other item clicks: concrete_id, num and title, plus the two course
    // fields.
    TrackUtil.track(clickType, "15-001-079\$0.0.6", map)
  }

  /**
   * 听一听课程组件更多点击
   */

  fun listenComponentMoreClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-080\$0.0.6", map)
  }

  /**
   * 听广播组件曝光
   */


  fun radioComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(viewType, "15-001-081\$0.0.6", map)
  }

  /**
   *  可变视频器位
   */
  fun mutableVideoComponentShow(title: String?) {
    val map = HashMap<String, String>()
    map.put("name", title ?: "")
    // This event ID has no dollar-suffixed part, and the title argument is stored under the key
    // name rather than title.
    TrackUtil.track(viewType, "129-750", map)
  }

  /**
   * Click counterpart of the method above: same name key and value, sent with the click type and
   * its own ID.
   */
  fun mutableVideoComponentClick(title: String?) {
    val map = HashMap<String, String>()
    map.put("name", title ?: "")
    TrackUtil.track(clickType, "129-749", map)
  }

  /**
   * 听广播组件点击
   */


  fun radioComponentClick(
    concrete_id: String?,
    title: String?,
    num: Int,
    channel_id: String?,
    channel_name: String?
  ) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    map.put("channel_id", channel_id ?: "")
    map.put("channel_name", channel_name ?: "")
    // Channel click sends channel_id and channel_name in place of the item fields used by the
    // other component clicks.
    TrackUtil.track(clickType, "15-001-082\$0.0.6", map)
  }

  /**
   * 听广播组件更多点击
   */


  fun radioComponentMoreClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-083\$0.0.6", map)
  }

  /**
   * 启能组件曝光
   */

  fun gameComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(viewType, "15-001-084\$0.0.6", map)
  }

  /**
   * 启能组件点击
   */

  fun gameComponentClick(
    concrete_id: String?,
    title: String?,
    num: Int,
    game_name: String?,
    game_id: String?
  ) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    map.put("game_name", game_name ?: "")
    map.put("game_id", game_id ?: "")
    // The game click stores game_name and game_id, in that order of arguments, beside the shared
    // keys.
    TrackUtil.track(clickType, "15-001-085\$0.0.6", map)
  }
  /**
   * 广义读一读组件曝光
   */
  fun generalBookComponentShow(subject: String?, module_id: String?, resource_id: String?, grade: String?) {
    // Unlike the component events above, this group sends no concrete_id; it keys on module_id,
    // subject, resource_id and grade instead.
    val map = HashMap<String, String>()
    map.put("module_id", module_id ?: "")
    map.put("subject", subject ?: "")
    map.put("resource_id", resource_id ?: "")
    map.put("grade", grade ?: "")
    TrackUtil.track(viewType, "15-001-011\$0.0.6", map)
  }
  /**
   * 广义读一读组件点击
   */
  fun generalBookComponentClick(subject: String?, module_id: String?, resource_id: String?, grade: String?) {
    val map = HashMap<String, String>()
    map.put("module_id", module_id ?: "")
    map.put("subject", subject ?: "")
    map.put("resource_id", resource_id ?: "")
    map.put("grade", grade ?: "")
    // Same four parameters as the exposure event; only the type and the ID differ.
    TrackUtil.track(clickType, "15-001-012\$0.0.6", map)
  }
  /**
   * 广义读一读组件更多点击
   */
  fun generalBookComponentMoreClick(subject: String?, module_id: String?, grade: String?) {
    // The more click drops resource_id and sends only module_id, subject and grade.
    val map = HashMap<String, String>()
    map.put("module_id", module_id ?: "")
    map.put("subject", subject ?: "")
    map.put("grade", grade ?: "")
    TrackUtil.track(clickType, "15-001-013\$0.0.6", map)
  }

  /**
   * 发现tab2 广播 tab曝光
   */
  fun radioTabShow(tab_name: String?) {
    val map = HashMap<String, String>()
    map.put("tab_name", tab_name ?: "")
    TrackUtil.track(viewType, "15-001-043\$0.0.6", map)
  }

  /**
   * tab点击
   */
  fun tabClick(tab_name: String?, tab_id: String?,maintab_name: String?,maintab_id: String?) {
    // Sends both the tapped tab and its parent main tab, each as a name and an ID, giving four
    // keys, with empty text for any null.
    val map = HashMap<String, String>()
    map.put("tab_name", tab_name ?: "")
    map.put("tab_id", tab_id ?: "")
    map.put("maintab_name", maintab_name ?: "")
    map.put("maintab_id", maintab_id ?: "")
    TrackUtil.track(clickType, "15-001-044\$0.0.6", map)
  }

  /**
   * 第一tab中 上方听学音乐入口点击
   */
  fun englishTabMusicEntranceClick(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    TrackUtil.track(clickType, "15-001-053\$0.0.6", map)
  }

  /**
   * 听学音乐列表曝光
   */
  fun englishTabMusicShow() {
    // No parameters, so null is passed, as in the tab load and show events at the top.
    TrackUtil.track(viewType, "15-001-054\$0.0.6", null)
  }

  /**
   * 听学音乐列表点击
   */
  fun englishTabMusicListClick(channel_id: String?) {
    val map = HashMap<String, String>()
    map.put("channel_id", channel_id ?: "")
    TrackUtil.track(clickType, "15-001-055\$0.0.6", map)
  }

  /**
   * 视频入口曝光
   */
  fun topVideoShow(name: String?) {
    val map = HashMap<String, String>()
    map.put("name", name ?: "")
    // Calls the track overload that takes only an ID and a map, so no view or click type is passed
    // from here.
    TrackUtil.track( "129-748", map)
  }

  /**
   * 视频专题组件曝光
   */
  fun topVideoComponentShow(name: String?) {
    val map = HashMap<String, String>()
    map.put("name", name ?: "")
    TrackUtil.track("129-747", map)
  }

  /**
   * 视频专题组件点击
   */
  fun topVideoComponentClick(name: String?) {
    val map = HashMap<String, String>()
    map.put("name", name ?: "")
    // This click event also goes through the type-less overload, like the two exposure methods
    // above it.
    TrackUtil.track("129-746", map)
  }


  /**
   * 热门工具组件曝光
   */
  fun toolsComponentShow(concrete_id: String?, title: String?) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("title", title ?: "")
    // The literal "view" has the same text as viewType, so this event is sent with the usual
    // exposure type.
    TrackUtil.track("view", "129-1485", map)
  }

  /**
   * 热门工具组件点击
   */
  fun toolsComponentClick(concrete_id: String?, title: String?, num: Int) {
    val map = HashMap<String, String>()
    map.put(CONCRETE_ID, concrete_id ?: "")
    map.put("num", num.toString())
    map.put("title", title ?: "")
    TrackUtil.track("click", "129-1486", map)
  }


  /**
   * 看一看推荐点击
   */
  fun videoRecommendClick(title: String?) {
    val map = HashMap<String, String>()
    map.put("title", title ?: "")
    // Each of the four video recommendation and list methods sends only title, under its own ID
    // and type.
    TrackUtil.track("click", "129-4053", map)
  }

  /**
   * 看一看推荐视图
   */
  fun videoRecommendView(title: String?) {
    val map = HashMap<String, String>()
    map.put("title", title ?: "")
    TrackUtil.track("view", "129-4052", map)
  }

  /**
   * 看一看列表视图
   */
  fun videoListView(title: String?) {
    val map = HashMap<String, String>()
    map.put("title", title ?: "")
    TrackUtil.track("view", "129-4051", map)
  }

  /**
   * 看一看列表点击
   */
  fun videoListClick(title: String?) {
    val map = HashMap<String, String>()
    map.put("title", title ?: "")
    TrackUtil.track("click", "129-4050", map)
  }






}
