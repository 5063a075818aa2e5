/*
 * Wraps an InputConnection so that content committed by an input method is turned into a
 * ContentInfo and offered to the host view through ViewContentHelper.performReceive. When the IME
 * grants read-URI permission, permission is requested first and the InputContentInfo is added to
 * the extras. The call returns true if the view takes the whole payload. Otherwise, or when the
 * permission request fails, it falls back to the wrapped connection.
 */
package inputconnection;

import content.ContentHost;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.compat.MultiHolder;
import app.viewtree.ContentInfo;
import app.viewtree.ContentInfoBuilder;
import app.viewtree.ContentInfoBuilderImpl;
import app.viewtree.ViewContentHelper;
import common.Holder;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentHost contentHost;

    public ContentCommitConnection(InputConnection target, ContentHost host) {
        // Passing false makes the target fixed, so setTarget cannot replace it later.
        super(target, false);
        this.contentHost = host;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        Holder contentInfoHolder;
        if (inputContentInfo == null) {
            contentInfoHolder = null;
        } else {
            contentInfoHolder = new Holder(new MultiHolder(inputContentInfo), 15);
        }
        ContentHost host = this.contentHost;
        Bundle extras;
        // Permission is requested only when the IME sets INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
        // otherwise opts pass through unchanged.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((MultiHolder) contentInfoHolder.value).requestPermission2();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo info = (InputContentInfo) ((MultiHolder) contentInfoHolder.value).value;
            // A new Bundle is made so the caller's opts are not changed. The androidx key lets
            // receivers get the InputContentInfo back.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            extras = opts;
        }
        // The clip carries the content's description and its URI as a single item.
        ClipData clip = new ClipData(((InputContentInfo) ((MultiHolder) contentInfoHolder.value).value).getDescription(),
                new ClipData.Item(((InputContentInfo) ((MultiHolder) contentInfoHolder.value).value).getContentUri()));
        ContentInfoBuilder builder;
        // On Android 12 (S) and later, a Holder built from the clip and 2 serves as the builder.
        // Older releases use ContentInfoBuilderImpl, whose clip and source fields are set
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new Holder(clip, 2);
        } else {
            ContentInfoBuilderImpl contentInfoBuilderImpl = new ContentInfoBuilderImpl();
            builder = contentInfoBuilderImpl;
            contentInfoBuilderImpl.clip = clip;
            contentInfoBuilderImpl.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) ((MultiHolder) contentInfoHolder.value).value).getLinkUri());
        builder.setExtras(extras);

        ContentInfo payload = builder.build();
        // A null result from performReceive is treated as fully handled and returns true; a
        // non-null result falls back to the wrapped connection's commitContent.
        if (ViewContentHelper.performReceive((View) host.view, payload) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
