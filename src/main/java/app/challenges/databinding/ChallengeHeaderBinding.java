package app.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/**
 * The one-label row bindings of the challenge lists (header, empty state, footer button), merged
 * into one class: kind tells which layout the root came from. title is the label under the name
 * some callers use.
 */
public final class ChallengeHeaderBinding {
    public final LinearLayout root;
    public final TextView label;
    public final View title;
    public final int kind;

    public ChallengeHeaderBinding(LinearLayout root, TextView label, int kind) {
        this.root = root;
        this.label = label;
        this.title = label;
        this.kind = kind;
    }

    /** Inflates the list header (kind 1). */
    public static ChallengeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.challenge_list_header, parent, false);
        TextView label = ViewBindings.findChildViewById(view, R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.label));
        }
        return new ChallengeHeaderBinding((LinearLayout) view, label, 1);
    }
}
