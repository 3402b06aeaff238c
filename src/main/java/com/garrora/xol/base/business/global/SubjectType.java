/*
 * Pairs each subject constant with the id string that stands for it in data, and finds a constant
 * by that id. The constants are grouped by comment into general subjects, primary science,
 * humanities, game and programming.
 */
package com.garrora.xol.base.business.global;

import android.text.TextUtils;

public enum SubjectType {
    ENGLISH("ff80808127d77caa0127d7e164bd00c8"),            //英语
    MATHEMATICE("ff80808127d77caa0127d7e10f1c00c4"),        //数学
    PHYSICS("ff80808127d77caa0127d7e199bc00cb"),            //物理
    CHEMISTRY("ff80808127d77caa0127d7e1e29c00ce"),          //化学
    SEVENABILIABLE("891bd68d09db11eaaa0a3dcd4b117310"),     //思维能力
    BIOLOGY("ff80808127d77caa0127d7e2117700d0"),            //生物
    SYNTHESIS("ff8080815d78dc6a015d7911bb69000d"),          //理综
    SCIENCE("ff8080813e65b56e013e82b268497d5d"),            //科学
    BIOCHEMISTRY("3e6aea5fa42311e7914db18ba7a2372c"),                           //生化
    MATHLEAGUE("670d8cfc6d5611e8afd800163e0e650d"),
    COMPUTER("bdd002dd6a2211e8afd800163e0e650d"),


    /**
     *小学理科
     */
    SCIENTIFIC("7da58ca5fc4311e89d7a7cd30ac4cda2"),        //小学科学
    NATURAL("50536e8c464311e99d7a7cd30ac4cda2"),            //小学自然

    /**
     * 文科科目
     */
    CHINESE("ff80808127d77caa0127d7e13be500c6"),              //语文
    POLITICS("ff8080812a6661e6012a84cf938a029a"),             //政治
    READ("ec419b6544bd11e983627cd30aeb77a0"),                 //小学阅读
    HISTROY("ff808081320175f1013214e924aa473f"),               //历史
    ARTS("ff8080815b6165b4015b66006360001c"),                   //美术
    GEOGRAPHY("ff8080815895acb70158b87e2c46000e"),            //地理
    COMPREHENSIVE("ff8080812843003e0128443e78f1005f"),        //综合

    /**
     * 游戏
     */
    GAME("71b56f413fff11e9aa0a3dcd4b117310"),                  //游戏科目

    /**
     * 编程
     */
    PROGRAM("ff8080816025a4c501602e9f3d0403e2");               //编程科目










    /**
     * Set once by the constructor; getSubjectType compares input against it.
     */
    private String stdSubject;

    SubjectType(String stdSubject) {
        this.stdSubject = stdSubject;
    }

    public String getStdSubject() {
        return stdSubject;
    }

    /**
     * Scans the constants in declaration order and returns the first whose id equals the argument
     * exactly, including case. Null or empty input, or an id that matches no constant, gives null,
     * so callers must handle null.
     */
    public static SubjectType getSubjectType(String subject) {
        if (TextUtils.isEmpty(subject))
            return null;
        for (SubjectType s : SubjectType.values()) {
            if (s.stdSubject.equals(subject))
                return s;
        }
        return null;
    }
}
