package customtabs.ipc;

import android.content.Context;

import module.SelectionResult;

public interface ClientFactory {
   /**
    * The caller supplies the context, the name and the version provider for each call.
    */
   SelectionResult create(Context context, String name, VersionProvider versions);
}
