/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.evrirex.smart.ai.lib.outer.api

interface SearchAPI
