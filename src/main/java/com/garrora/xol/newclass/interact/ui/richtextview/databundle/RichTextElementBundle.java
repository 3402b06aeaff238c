/*
 * Base for element data. Subclasses set elementType in their constructors.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

public class RichTextElementBundle {

  RichTextElementType elementType;

  public RichTextElementType getElementType() {
    return elementType;
  }
}
