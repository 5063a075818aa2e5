package model;

// Stand-in for Glide's R8-merged byte/data-URI/file converters (ByteArrayLoader.Converter,
// DataUrlLoader.DataDecoder, FileLoader.FileOpener), whose real implementations are not public:
// each turns its model into an InputStream.

import android.util.Base64;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class DataConverter implements ByteArrayLoader.Converter<InputStream>,
        DataUrlLoader.DataDecoder<InputStream>, FileLoader.FileOpener<InputStream> {
    public final int kind;

    public DataConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public InputStream convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public InputStream decode(String url) {
        // data:image/png;base64,<payload>
        int comma = url.indexOf(',');
        // Glide throws separate messages for a missing comma and for a header without the base64
        // tag. Here all three failures share one message.
        if (!url.startsWith("data:image") || comma < 0 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    @Override
    public InputStream open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(InputStream stream) throws IOException {
        stream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
