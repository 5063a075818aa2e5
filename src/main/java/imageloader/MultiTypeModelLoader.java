/*
 * Glide model loader whose type fixes which model class it accepts and which fetcher it returns.
 * Type 0 takes a GlideUrl and fetches it over HTTP, 1 takes a byte array, 2 takes any object whose
 * string form is a data:image URI, and any other type takes a File. The dependency passed in must
 * match the type: a Call.Factory for 0, a DataConverter otherwise.
 */
package imageloader;

import okhttp3.Call;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import model.ConvertingFetcher;
import model.DataConverter;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import fetchers.SourceFetcher;

import java.io.File;

import app.signature.ObjectKey;

public final class MultiTypeModelLoader implements ModelLoader {

    public final int type;
    public final Object dependency;

    public MultiTypeModelLoader(Object obj, int type) {
        this.type = type;
        this.dependency = obj;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        switch (this.type) {
            case 0:
                GlideUrl glideUrl = (GlideUrl) obj;
                // The GlideUrl itself serves as the cache key.
                return new LoadData(glideUrl, new OkHttpFetcher((Call.Factory) this.dependency, glideUrl));
            case 1:
                byte[] bytes = (byte[]) obj;
                // The byte array is wrapped in an ObjectKey to serve as the cache key.
                return new LoadData(new ObjectKey(bytes), new ConvertingFetcher(1, bytes, (DataConverter) this.dependency));
            case 2:
                // Only the string form of the model reaches the fetcher.
                return new LoadData(new ObjectKey(obj), new SourceFetcher(1, obj.toString(), (DataConverter) this.dependency));
            default:
                File file = (File) obj;
                return new LoadData(new ObjectKey(file), new SourceFetcher(2, file, (DataConverter) this.dependency));
        }
    }

    @Override
    public final boolean handles(Object uri) {
        switch (this.type) {
            case 0:
                GlideUrl glideUrl = (GlideUrl) uri;
                return true;
            case 1:
                byte[] bytes = (byte[]) uri;
                return true;
            case 2:
                return uri.toString().startsWith("data:image");
            default:
                File file = (File) uri;
                return true;
        }
    }
}
