package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

/**
 * Reply to a comment sent from the article page. data tells whether the wording was rejected
 * (has_sensitive); the whole entry is handed on to the H5 page as the result of "commentSucceed".
 */
public class CommentBean implements Serializable {

    public static class DataEntity implements Serializable {
        /**
         * true when the comment was refused for its wording
         */
        public boolean has_sensitive;
    }
}
