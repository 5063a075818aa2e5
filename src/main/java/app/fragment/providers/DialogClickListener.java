package app.fragment.providers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * The copy-URL button of the no-browser dialog: puts the URL that could not be opened on the
 * clipboard, labelled with the button's own text.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Fragment fragment;
    public final String url;

    public DialogClickListener(Context context, Fragment fragment, String url) {
        this.context = context;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(fragment.getString(android.R.string.copyUrl), url));
    }
}
