/*
 * Holds the route path strings for screens in the ClassLearn module, all under the "/ClassLearn/"
 * prefix. Several screens have separate Pad and Phone paths, and ClassLearnDetail also has a path
 * with neither suffix.
 */
package com.elbevio.quadelix.classlearn.util;

/**
 * <p>DES: ClassLearn模块路由路径 </p>
 *
 *
 */
public class ClassLearnRoutePathConstant {

    public static final String FRAGMENT_CLASSLEARN_STUDYFRAGMENT = "/ClassLearn/StudyNewFragment";

    /**
     * Only a Pad path is defined for BixinDetail; there is no Phone counterpart.
     */
    public static final String ACTIVITY_BIXIN_DETAIL_PAD = "/ClassLearn/BixinDetailPad";

    public static final String ACTIVITY_CLASSLEARN_DETAIL = "/ClassLearn/ClassLearnDetail";

    public static final String ACTIVITY_CLASSLEARN_DETAIL_PAD = "/ClassLearn/ClassLearnDetailPad";

    public static final String ACTIVITY_CLASSLEARN_DETAIL_PHONE = "/ClassLearn/ClassLearnDetailPhone";

    public static final String ACTIVITY_SELFSTUDY_DETAIL_PAD = "/ClassLearn/SelfStudyDetailPad";

    public static final String ACTIVITY_SELFSTUDY_DETAIL_PHONE = "/ClassLearn/SelfStudyDetailPhone";

    public static final String ACTIVITY_CLASSLEARN_VIDEOANSWER = "/ClassLearn/VideoAnswer";

    public static final String ACTIVITY_CLASSLEARN_VIDEOHOMEWORK_PLAYER = "/ClassLearn/VideoHomeWorkPlayer";

    public static final String ACTIVITY_CLASS_RESOURCE = "/ClassLearn/ClassResource";

}
