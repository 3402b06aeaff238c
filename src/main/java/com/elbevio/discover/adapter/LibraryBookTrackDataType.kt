/*
 * Captures HashMap<String, String> as a runtime type for Gson parsing.
 */
package com.elbevio.discover.adapter

import com.google.gson.reflect.TypeToken

internal class LibraryBookTrackDataType : TypeToken<HashMap<String, String>>()
