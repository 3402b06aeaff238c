package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The spoken island page's submit: the recorded sentences, each with the local file of its recording ("url"), which
 * the upload replaces with the remote address before the list goes back to the page.
 */
public class SentenceNativeUrl implements Serializable {
    private List<SentenceDataBean> data = new ArrayList<>();

    public List<SentenceDataBean> getData() {
        return data == null ? new ArrayList<SentenceDataBean>() : data;
    }

    public void setData(List<SentenceDataBean> data) {
        this.data = data;
    }

    public static class SentenceDataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
