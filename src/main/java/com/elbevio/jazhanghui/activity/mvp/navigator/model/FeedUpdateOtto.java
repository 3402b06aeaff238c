/*
 * Carries the id of one article and nothing else.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

public class FeedUpdateOtto {
    public String article_id;
}
