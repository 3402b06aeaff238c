package com.elbevio.jazhanghui.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elbevio.jazhanghui.beans.CustomFileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NetEase IM custom messages: the attachment text a group-file message carries reads back as the file it names. */
@RunWith(RobolectricTestRunner.class)
public class CustomAttachParserTest {

  @Test
  public void groupFileMessageReadsBackAndUnknownTypesAreDropped() {
    CustomAttachParser parser = new CustomAttachParser();
    MsgAttachment parsed = parser.parse(
        "{\"type\":3,\"data\":{\"id\":\"f7\",\"name\":\"讲义.pdf\",\"type\":\"pdf\",\"size\":\"1.2\",\"unit\":\"M\"}}");
    assertTrue(parsed instanceof CustomFileAttachment);
    CustomFileAttachment file = (CustomFileAttachment) parsed;
    assertEquals("f7", file.getFileInfo().groupFileId);
    assertEquals("讲义.pdf", file.getFileInfo().fileName);
    // what the SDK stores for the message parses to the same file again
    CustomFileAttachment again = (CustomFileAttachment) parser.parse(file.toJson(false));
    assertEquals("M", again.getFileInfo().fileUnit);
    assertEquals(3, again.getType());

    assertNull(parser.parse("{\"type\":9,\"data\":{}}"));
  }
}
