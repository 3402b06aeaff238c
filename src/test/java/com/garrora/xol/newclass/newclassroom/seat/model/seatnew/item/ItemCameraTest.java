package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seat's camera blocks: who blocked the stream, and lifting one block while others stay. */
@RunWith(RobolectricTestRunner.class)
public class ItemCameraTest {

  @Test
  public void teacherBlockForAllStopsTheLoopingCheckButASingleBlockDoesNot() {
    ItemCamera camera = new ItemCamera();
    assertFalse(camera.isShied());

    camera.addShiedType("tutor");
    assertTrue(camera.isShiedLoop());
    assertTrue(camera.isShieldByTeacher());

    camera.addShiedType("lecturerAll");
    assertFalse(camera.isShiedLoop());
    assertTrue(camera.isShieldAllByTeacher());
    assertTrue(camera.hadShieldByTeacher());
  }

  @Test
  public void liftingOneBlockKeepsTheOthersInOrder() {
    ItemCamera camera = new ItemCamera();
    camera.addShiedType("lecturer");
    camera.addShiedType("stu");
    camera.addShiedType("lecturer");

    camera.setShiedType("lecturer");

    assertEquals("stu", camera.shiedStatus);
    assertTrue(camera.isShieldBySelf());
    assertFalse(camera.isShieldByLecturer());
  }
}
