/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.elbevio.business.practice.correct.utils

class JSBridgeUtils
