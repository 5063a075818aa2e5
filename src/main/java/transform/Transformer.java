package transform;

import load.Options;

import engine.Resource;

/**
 * Maps one resource to another and may return the input unchanged.
 */
public interface Transformer {
    Resource transform(Resource resource, Options options);
}
