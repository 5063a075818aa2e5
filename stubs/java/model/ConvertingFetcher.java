package model;

// Stand-in for Glide's package-private ByteArrayLoader.Fetcher: hands the bytes on through the
// converter.

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

public final class ConvertingFetcher implements DataFetcher<InputStream> {
    public final int kind;
    public final byte[] bytes;
    public final DataConverter converter;

    public ConvertingFetcher(int kind, byte[] bytes, DataConverter converter) {
        this.kind = kind;
        this.bytes = bytes;
        this.converter = converter;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        callback.onDataReady(converter.convert(bytes));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        // This stub always returns InputStream, while Glide's fetcher asks its converter for the
        // data class.
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
