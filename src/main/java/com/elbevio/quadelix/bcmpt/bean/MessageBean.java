package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * Event posted when the pupil's messages change, so the home page redraws its unread count.
 */
public class MessageBean implements Serializable {
}
