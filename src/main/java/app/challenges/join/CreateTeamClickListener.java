/*
 * Click listener for a CreateTeamFragment whose kind picks the action. Kind 0 starts an
 * AwaitResumedCoroutine for the fragment. Every other kind opens a system chooser for picking an
 * image of any type, launched through the fragment's imagePickerLauncher.
 */
package app.challenges.join;

import com.zenmetec.challenges.R;
import android.content.Intent;
import android.view.View;


import com.zenmetec.challenges.ui.join_challenge.CreateTeamFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CreateTeamClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateTeamFragment fragment;

    public CreateTeamClickListener(CreateTeamFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateTeamFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = CreateTeamFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The coroutine receives the fragment and is started as soon as the click arrives.
                new AwaitResumedCoroutine(fragment).start();
                return;
            }
            case 1: {
                KProperty[] properties = CreateTeamFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                Intent chooser = Intent.createChooser(intent, fragment.getString(R.string.choose_team_image));
                // Because the chooser is launched through the fragment's imagePickerLauncher, the
                // pick result goes to that launcher and not to this listener.
                fragment.imagePickerLauncher.launch(chooser);
                return;
            }
            default: {
                KProperty[] properties = CreateTeamFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any kind other than 0 or 1 behaves like kind 1 and also opens the image chooser.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                Intent chooser = Intent.createChooser(intent, fragment.getString(R.string.choose_team_image));
                fragment.imagePickerLauncher.launch(chooser);
                return;
            }
        }
    }
}
