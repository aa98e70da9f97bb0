package app.transform;

import loading.LoadOptions;

import com.bumptech.glide.load.engine.l0_2;

public interface ResourceTransformer {
    l0_2 transform(l0_2 resource, LoadOptions options);
}
