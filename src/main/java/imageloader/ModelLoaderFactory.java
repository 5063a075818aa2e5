package imageloader;

import http.CallFactory;
import http.HttpClient;

import loaders.SupportModelLoader;

import model.AnimationVector;
import model.DataConverter;
import model.LoaderFactory;
import model.LoaderRegistry;

import support.LoaderSupport;

/**
 * key decides both what value holds and which loader build() returns. 1 holds a DataConverter, 2 a
 * LoaderSupport, and any other key the shared HttpClient.
 */
public final class ModelLoaderFactory implements LoaderFactory {
    public static volatile HttpClient internalClient;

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
                // Double-checked locking on the volatile field, so only one HttpClient is created
                // and every factory shares it.
                if (internalClient == null) {
                    synchronized (ModelLoaderFactory.class) {
                        if (internalClient == null) {
                            internalClient = new HttpClient();
                        }
                    }
                }
                this.value = internalClient;
        }
    }

    @Override
    public final AnimationVector build(LoaderRegistry registry) {
        // Key 0 wraps the shared client as loader type 0. Key 1 hands its DataConverter to loader
        // type 2. Other keys fall to the default.
        switch (this.key) {
            case 0:
                return new MultiTypeModelLoader((CallFactory) this.value, 0);
            case 1:
                return new MultiTypeModelLoader((DataConverter) this.value, 2);
            default:
                return new SupportModelLoader((LoaderSupport) this.value);
        }
    }
}
