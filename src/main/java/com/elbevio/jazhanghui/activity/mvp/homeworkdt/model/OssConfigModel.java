/*
 * Serializable bundle of configuration strings (key id, secret, session token, expiration,
 * endpoint and cdnUrl), plus nested BucketNamesBean and FilterPathsBean objects.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model;

import java.io.Serializable;

public class OssConfigModel    implements Serializable {
        public String accessKeyId;
        public String accessKeySecret;
        public String sessionToken;
        public String expiration;
        public String endPoint;
        public BucketNamesBean bucketNames;
        public FilterPathsBean filterPaths;
        public String cdnUrl;

        /**
         * Nested beans are appended unquoted through their own toString. A null bucketNames prints
         * as bucketNames=null, while a set one shows Object's default class-and-hash form, since
         * BucketNamesBean defines no toString.
         */
        @Override
        public String toString() {
                return "OssConfigModel{" +
                        "accessKeyId='" + accessKeyId + '\'' +
                        ", accessKeySecret='" + accessKeySecret + '\'' +
                        ", sessionToken='" + sessionToken + '\'' +
                        ", expiration='" + expiration + '\'' +
                        ", endPoint='" + endPoint + '\'' +
                        ", bucketNames=" + bucketNames +
                        ", filterPaths=" + filterPaths +
                        ", cdnUrl='" + cdnUrl + '\'' +
                        '}';
        }
}
