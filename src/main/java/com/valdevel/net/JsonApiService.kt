/*
 * Declares a Retrofit call that fetches a raw, unparsed response body from a URL the caller
 * supplies.
 */
package com.valdevel.net

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface JsonApiService {

    @GET
    suspend fun loadRecycleConfigData(
        @Url url:String,
    ): ResponseBody


}
