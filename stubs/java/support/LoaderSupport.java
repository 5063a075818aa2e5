package support;

// Stand-in for the R8-merged opener that Glide's file loader factory builds for itself (the real
// one is an anonymous, non-public class): opens a File as a stream.

import model.DataConverter;

public final class LoaderSupport extends DataConverter {
    public LoaderSupport(int kind) {
        super(kind);
    }
}
