package com.elbevio.quadelix.viewtools.update.progress;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streams the installation package from its path under the download host.
 */
public interface DownloadApi {

    @Streaming
    @GET
    Flowable<ResponseBody> retrofitDownload(@Url String url);
}
