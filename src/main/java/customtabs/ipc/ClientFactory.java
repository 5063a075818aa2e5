/*
 * Declares one factory call that takes a Context, a name and an IVersions source and returns a
 * DynamiteModule SelectionResult.
 */
package customtabs.ipc;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

public interface ClientFactory {
   SelectionResult create(Context context, String name, IVersions versions);
}
