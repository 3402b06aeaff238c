/*
 * Declares an empty class with no fields or methods.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

public class PaperCacheManager {
}
