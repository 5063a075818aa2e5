package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.zenmetec.challenges.ChallengesGlideApp;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import imageloader.ModelLoaderFactory;

/**
 * What Glide's annotation processor generates from the app's module (ChallengesGlideApp) and the
 * OkHttp integration's library module: Glide looks this class up by name at its first use. The
 * library module's one registration sends every GlideUrl through the OkHttp loader (imageloader).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ChallengesGlideApp appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ChallengesGlideApp();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory(0));
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
