package imageloader;

import lifecycle.ViewModelLazy;

import http.CallFactory;
import http.ErrorResult;
import http.HttpCallback;
import http.HttpResponse;

import calls.HttpCall;

import android.util.Log;

import model.ImageUrl;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import errors.HttpStatusException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import requests.HttpRequest;

import util.Checks;
import util.ContentLengthStream;

/**
 * A data fetcher that retrieves an input stream for a Url.
 */
public final class OkHttpFetcher implements DataFetcher, HttpCallback {

    public final ImageUrl glideUrl;
    public final CallFactory client;
    public ContentLengthStream stream;
    public ErrorResult response;
    public DataFetcher.DataCallback callback;
    /**
     * Volatile because cancel() may run on another thread than loadData(). cancel() reads it once,
     * so the null check and the cancel act on the same call.
     */
    public volatile HttpCall call;

    public OkHttpFetcher(CallFactory client, ImageUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Closes the stream, then the body. An IOException on close is ignored so the body is still
     * closed. Clearing callback drops the reference to the caller.
     */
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
        HttpCall localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @Override
    public int getDataSource() {
        return 2;
    }

    @Override
    public void loadData(Priority priority,
                  DataFetcher.DataCallback callback) {
        ViewModelLazy requestBuilder = new ViewModelLazy(1);
        requestBuilder.setUrl(glideUrl.toUrlString());
        for (Map.Entry headerEntry : (Set<Map.Entry>) glideUrl.headers.toMap().entrySet()) {
            requestBuilder.addHeader((String) headerEntry.getKey(), (String) headerEntry.getValue());
        }
        HttpRequest request = requestBuilder.build();
        // Set before enqueue so onResponse or onFailure, which may run right away on another
        // thread, finds it.
        this.callback = callback;

        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(HttpResponse response) {
        // Stored before the success check so cleanup() closes the body for failed responses too.
        this.response = response.body;
        if (response.isSuccessful()) {
            ErrorResult body = this.response;
            Checks.checkNotNull(body, "Argument must not be null");
            long contentLength = body.contentLength();
            // Kept in a field so cleanup() can close it once Glide is done with the data.
            stream = new ContentLengthStream(this.response.source().inputStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-success status opens no stream and reports the code and message as the
            // failure.
            callback.onLoadFailed(new HttpStatusException(
                    response.code,
                    response.message,
                    null));
        }
    }

}
