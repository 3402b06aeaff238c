/*
 * Exposes one lazily built SearchNetManager whose api is a Retrofit proxy of API, created from the
 * inherited retrofit when the instance is made.
 */
package com.garrora.xes.business.search.net

import com.garrora.xes.business.search.api.API
import com.elbevio.business.net.NetManager

class SearchNetManager :NetManager(){
    companion object{
        fun getInstance():SearchNetManager{
            return Inner.mInstance
        }
    }

    private object Inner{
        val mInstance = SearchNetManager()
    }

    var api:API
    init {
        api = retrofit.create(API::class.java)
    }
}
