/*
 * Gson TypeToken that keeps the full generic type List<SearchSuggestListModel>, so such lists can
 * be deserialized.
 */
package com.garrora.xes.business.search.mvvm

import com.google.gson.reflect.TypeToken
import com.garrora.xes.business.search.entity.SearchSuggestListModel

class AiSearchActivityLocalTagToken internal constructor() : TypeToken<List<SearchSuggestListModel>>()
