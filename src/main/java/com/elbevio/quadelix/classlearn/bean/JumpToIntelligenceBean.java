package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * The "jumpToIntelligence" part of a task's jump data (the hand-over to the calculation practice).
 * The task beans keep it to pass it on whole; no page reads its fields, so Gson fills only what is
 * declared here and the rest of the object is left as the server sent it.
 */
public class JumpToIntelligenceBean implements Serializable {
}
