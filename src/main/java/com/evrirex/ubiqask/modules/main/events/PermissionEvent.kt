/*
 * Event type with no fields; only its class tells it apart.
 */
package com.evrirex.ubiqask.modules.main.events

class PermissionEvent
