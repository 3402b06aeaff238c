// Stand-in for a message of the outside push SDK com.tal100.pushsdk (no registry serves it); the app reads none of
// its fields.
package com.tal100.pushsdk.model;

public class PushMsgEntity {
}
