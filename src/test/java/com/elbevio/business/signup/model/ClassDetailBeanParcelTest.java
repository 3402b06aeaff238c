package com.elbevio.business.signup.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The class detail goes to the signup flow inside SignupBean's parcel: every field, the appended
 * ones included, must come back in its own place.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailBeanParcelTest {

    private static ClassDetailBean roundTrip(ClassDetailBean bean) {
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ClassDetailBean back = ClassDetailBean.CREATOR.createFromParcel(parcel);
        assertEquals("nothing left unread", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void everyFieldSurvivesTheParcel() {
        ClassDetailBean bean = new ClassDetailBean();
        bean.setClaId("cla-1");
        bean.setClaPrice(9900);
        bean.setTermType(3);
        ClassDetailBean.TeacherItem teacher = new ClassDetailBean.TeacherItem();
        teacher.setName("Li");
        teacher.setPictureUrl("http://img/li.png");
        bean.setTeacher(Arrays.asList(teacher));
        ClassDetailBean.PurchasePatternItem pattern = new ClassDetailBean.PurchasePatternItem();
        pattern.setPlayBackCount(2);
        pattern.setSelectedCurriculm(new ArrayList<>(Arrays.asList(1, 3)));
        pattern.setPatternId("p-7");
        bean.setPurchasePattern(pattern);
        Map<String, Object> strategy = new LinkedHashMap<>();
        strategy.put("abKey", "B");
        bean.setStrategyInfo(strategy);
        bean.setIfSuperviseHited(false);
        bean.setRequestId("req-1");
        bean.setHideDescArea(1);
        bean.setClassTypeNo("T-100");
        bean.setSourceFlag(11);
        bean.setShowLive(true);
        ClassDetailBean.TeacherItem consultant = new ClassDetailBean.TeacherItem();
        consultant.setTeacherId("t-9");
        bean.getClassTeachers().add(consultant);

        ClassDetailBean back = roundTrip(bean);

        assertEquals("cla-1", back.getClaId());
        assertEquals(9900, back.getClaPrice());
        assertEquals(3, back.getTermType());
        assertEquals("Li", back.getTeacher().get(0).getName());
        assertEquals("http://img/li.png", back.getTeacher().get(0).getPictureUrl());
        assertEquals(Integer.valueOf(2), back.getPurchasePattern().getPlayBackCount());
        assertEquals(Arrays.asList(1, 3), back.getPurchasePattern().getSelectedCurriculm());
        assertEquals("p-7", back.getPurchasePattern().getPatternId());
        assertEquals("B", back.getStrategyInfo().get("abKey"));
        assertEquals(Boolean.FALSE, back.getIfSuperviseHited());
        assertEquals("req-1", back.getRequestId());
        assertEquals(1, back.getHideDescArea());
        assertEquals("T-100", back.getClassTypeNo());
        assertEquals(Integer.valueOf(11), back.getSourceFlag());
        assertEquals(true, back.isShowLive());
        assertEquals("t-9", back.getClassTeachers().get(0).getTeacherId());
        assertNull(back.getSegmentList());
    }

    @Test
    public void unsetFieldsStayUnset() {
        ClassDetailBean back = roundTrip(new ClassDetailBean());
        assertNull(back.getIfSuperviseHited());
        assertNull(back.getTeacher());
        assertNull(back.getPurchasePattern());
        assertNull(back.getSourceFlag());
        assertFalse(back.isShowLive());
        assertEquals(1, back.getFeetype());
    }
}
