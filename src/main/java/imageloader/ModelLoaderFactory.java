/*
 * Glide model loader factory whose integer key picks both the dependency made at construction and
 * the loader that build returns. Key 0 uses a lazily created OkHttpClient shared by every
 * instance, key 1 a DataConverter, and key 2 a LoaderSupport.
 */
package imageloader;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import loaders.SupportModelLoader;

import com.bumptech.glide.load.model.ModelLoader;
import model.DataConverter;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import support.LoaderSupport;

public final class ModelLoaderFactory implements com.bumptech.glide.load.model.ModelLoaderFactory {
    /**
     * Created once and shared by all factories; volatile so the double-checked creation below
     * publishes a fully built client to other threads.
     */
    public static volatile OkHttpClient internalClient;

    public final int key;
    public final Object value;

    public ModelLoaderFactory(int i) {
        this.key = i;
        switch (i) {
            case 1:
                this.value = new DataConverter(3);
                return;
            case 2:
                this.value = new LoaderSupport(11);
                return;
            default:
                // Double-checked locking: the unlocked check skips the lock once the client
                // exists, and the second check inside the lock keeps two racing threads from each
                // creating one.
                if (internalClient == null) {
                    synchronized (ModelLoaderFactory.class) {
                        if (internalClient == null) {
                            internalClient = new OkHttpClient();
                        }
                    }
                }
                this.value = internalClient;
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.key) {
            case 0:
                // Type 0 makes the loader fetch GlideUrl models through the shared client.
                return new MultiTypeModelLoader((Call.Factory) this.value, 0);
            case 1:
                // Type 2 makes the loader accept only models whose string starts with
                // "data:image".
                return new MultiTypeModelLoader((DataConverter) this.value, 2);
            default:
                return new SupportModelLoader((LoaderSupport) this.value);
        }
    }

    /**
     * Nothing is released, so the shared client stays alive for later factories.
     */
    @Override
    public final void teardown() {
    }
}
