/*
 * Declares a class that has no fields or methods.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

public class CardViewShowErea {
}
