/*
 * Stand-in for the change listener of the tablet data-service client (see
 * com.garrora.znxx.client.ServerProxy); no change is ever reported here. Called members only.
 */
package com.garrora.znxx.process;

public interface IBinderListener {
}
