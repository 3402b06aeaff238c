// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
package com.tencent.smtt.sdk;

public class WebBackForwardList {

    private final android.webkit.WebBackForwardList mList;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        mList = list;
    }

    public WebHistoryItem getCurrentItem() {
        android.webkit.WebHistoryItem item = mList.getCurrentItem();
        return item == null ? null : new WebHistoryItem(item);
    }
}
