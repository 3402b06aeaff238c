/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.garrora.xes.app.common.ktx.event

class LoginOutEvent
