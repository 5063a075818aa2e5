/*
 * Fetches a GlideUrl over HTTP asynchronously. loadData builds a request from the URL and its
 * headers, saves the Glide callback, and enqueues the call with itself as the OkHttp callback.
 * OkHttp later calls onResponse or onFailure on its own thread, and each passes a stream or an
 * exception to the saved callback. cleanup then closes the stream and body and drops the callback,
 * and cancel stops a call in flight.
 */
package imageloader;

import okhttp3.Request;

import okhttp3.Call;
import okhttp3.ResponseBody;
import okhttp3.Callback;
import okhttp3.Response;


import android.util.Log;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;


import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.ContentLengthInputStream;

/**
 * A data fetcher that retrieves an input stream for a Url.
 */
public final class OkHttpFetcher implements DataFetcher, Callback {

    public final GlideUrl glideUrl;
    public final Call.Factory client;
    public InputStream stream;
    /**
     * Set in onResponse whether or not the status was successful, so cleanup closes the body in
     * both cases.
     */
    public ResponseBody response;
    public DataFetcher.DataCallback callback;
    /**
     * Volatile because cancel may run on a different thread from the one that set the call in
     * loadData.
     */
    public volatile Call call;

    public OkHttpFetcher(Call.Factory client, GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
        }
        if (response != null) {
            response.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the data came over the network.
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority,
                  DataFetcher.DataCallback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(glideUrl.toStringUrl());
        // Every header on the GlideUrl is copied onto the request.
        for (Map.Entry headerEntry : (Set<Map.Entry>) (Set) glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader((String) headerEntry.getKey(), (String) headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Saved before the call is enqueued, because the response handlers use it and may run as
        // soon as the call starts.
        this.callback = callback;

        // Stored before enqueue so that cancel can reach the call while it is in flight.
        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call failedCall, IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call respondedCall, Response response) {
        // Kept before the success check so cleanup closes the body even on an error status.
        this.response = response.body();
        if (response.isSuccessful()) {
            ResponseBody body = this.response;
            Preconditions.checkNotNull(body, "Argument must not be null");
            long contentLength = body.contentLength();
            // Wraps the body stream with its declared length so reads are checked against that
            // length.
            stream = ContentLengthInputStream.obtain(this.response.source().inputStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-2xx status, such as 404, becomes an HttpException carrying the status message
            // and code.
            callback.onLoadFailed(new HttpException(
                    response.message(),
                    response.code(),
                    null));
        }
    }

}
