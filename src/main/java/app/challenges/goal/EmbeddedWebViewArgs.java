/*
 * Parses and compares the web screens' arguments. fromBundle checks the bundle and builds an
 * instance, while equals, hashCode and toString all use both fields, so two instances with the
 * same url and title are interchangeable.
 */
package app.challenges.goal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the web destinations (EmbeddedWebViewFragment, and WebViewActivity, which reads the
 * same keys from its intent): url is required and non-null, title may be absent or null.
 */
public final class EmbeddedWebViewArgs implements NavArgs {
    public final String url;
    public final String title;

    public EmbeddedWebViewArgs(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public static final EmbeddedWebViewArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EmbeddedWebViewArgs.class.getClassLoader());
        // A missing key and a key that is present but null fail with different messages.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        // An absent key gives null; a present key gives its value, which may itself be null.
        String title = bundle.containsKey("title") ? bundle.getString("title") : null;
        return new EmbeddedWebViewArgs(url, title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedWebViewArgs)) {
            return false;
        }
        EmbeddedWebViewArgs that = (EmbeddedWebViewArgs) other;
        // areEqual counts two nulls as equal, which matters for the optional title.
        return Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        // Only title is null-checked, because fromBundle never passes a null url. For example, url
        // "a" (hash 97) with no title gives 97 * 31 + 0 = 3007.
        return this.url.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return "EmbeddedWebViewArgs(url=" + this.url + ", title=" + this.title + ")";
    }
}
