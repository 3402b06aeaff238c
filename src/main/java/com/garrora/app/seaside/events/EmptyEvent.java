package com.garrora.app.seaside.events;

/**
 * An event with no content, posted so that base pages have something to subscribe to.
 */
public class EmptyEvent {
}
