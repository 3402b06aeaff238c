/*
 * Lists the interactive fragment screens as enum constants, each pairing a string tag with the
 * fragment class to build for it. In every entry the tag equals the constant's name. The class is
 * kept as a raw Class, so getTag() and getClazz() match the argument types of
 * FragmentTagManager.registerFragment(String, Class).
 */
package com.garrora.xol.newclass.business.base.model;

import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.ClassAssemblyFragment;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.AllPersonSettlementFragment;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonSettlementFragment;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view.TeamSettlementFragment;
import com.garrora.xol.newclass.newclassroom.aicorrect.view.AICorrectFragment;
import com.garrora.xol.newclass.newclassroom.feedback.view.FeedbackFragment;
import com.garrora.xol.newclass.newclassroom.listening.view.ListeningReviewFragment;

/**
 * 存放Fragment TAG 若存在同一流程里的TAG需要通过父类做区分 rtc：rtc.assembly、rtc.xxx
 */

public enum FragmentTag {
    Assembly("Assembly", ClassAssemblyFragment.class),
    TeamSettlement("TeamSettlement", TeamSettlementFragment.class),
    Feedback("Feedback", FeedbackFragment.class),
    PersonSettlement("PersonSettlement", PersonSettlementFragment.class),
    AllPersonSettlement("AllPersonSettlement",AllPersonSettlementFragment.class),
    AICorrect("AICorrect", AICorrectFragment.class),
    ListeningReview("ListeningReview",ListeningReviewFragment.class),

    /**
     * The lone semicolon ends the constant list, so new entries can go above it, each with a
     * trailing comma.
     */
    ;

    private String tag;
    private Class clazz;

    FragmentTag(String tag, Class clazz) {
        this.tag = tag;
        this.clazz = clazz;
    }

    public String getTag() {
        return this.tag;
    }

    public Class getClazz() {
        return this.clazz;
    }
}
