package loaders;

// Stand-in for the R8-merged Glide file loader (FileLoader, whose fetcher is not public): loads a
// File as a stream through the opener it is given.

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import fetchers.SourceFetcher;

import java.io.File;
import java.io.InputStream;

import support.LoaderSupport;

public final class SupportModelLoader implements ModelLoader<File, InputStream> {
    public final LoaderSupport opener;

    public SupportModelLoader(LoaderSupport opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<InputStream> buildLoadData(File file, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(file), new SourceFetcher(2, file, opener));
    }

    @Override
    public boolean handles(File file) {
        return true;
    }
}
