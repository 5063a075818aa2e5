package fetchers;

// Stand-in for Glide's package-private DataUrlLoader.DataUriFetcher (kind 1, a data: URL) and
// FileLoader.FileFetcher (kind 2, a File): opens the model through the converter and closes it
// on cleanup.

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import model.DataConverter;

public final class SourceFetcher implements DataFetcher<InputStream> {
    public final int kind;
    public final Object model;
    public final DataConverter converter;
    public InputStream data;

    public SourceFetcher(int kind, Object model, DataConverter converter) {
        this.kind = kind;
        this.model = model;
        this.converter = converter;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            data = kind == 1 ? converter.decode((String) model) : converter.open((File) model);
            callback.onDataReady(data);
        } catch (IOException | IllegalArgumentException e) {
            // Glide's data-URI fetcher passes the IllegalArgumentException to onLoadFailed
            // unchanged. This stub wraps it in an IOException.
            callback.onLoadFailed(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    @Override
    public void cleanup() {
        try {
            if (data != null) {
                converter.close(data);
            }
        } catch (IOException e) {
            // Closing is best effort.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
