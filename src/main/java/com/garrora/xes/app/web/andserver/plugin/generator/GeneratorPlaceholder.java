/*
 * Empty final class with no fields or methods of its own.
 */
package com.garrora.xes.app.web.andserver.plugin.generator;

public final class GeneratorPlaceholder {
}
