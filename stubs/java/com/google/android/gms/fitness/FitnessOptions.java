/*
 * Any access value other than ACCESS_WRITE adds the read scope here, while the public builder
 * accepts only ACCESS_READ or ACCESS_WRITE and throws IllegalArgumentException for any other
 * value.
 */
package com.google.android.gms.fitness;

// Stand-in for Google Fit's FitnessOptions (play-services-fitness, not served): the sign-in extension
// whose scopes a Fit connection asks for and the served GoogleSignIn checks.

import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public int getExtensionType() {
        return FITNESS;
    }

    @Override public Bundle toBundle() {
        return new Bundle();
    }

    @Override public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType, int access) {
            String read = dataType.getReadScope();
            scopes.add(new Scope(access == ACCESS_WRITE ? read.replace(".read", ".write") : read));
            return this;
        }

        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
