/*
 * Maps one Glide resource to another, using the given load options.
 */
package transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
