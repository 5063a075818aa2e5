package com.google.android.gms.auth.blockstore;

// Stand-in for Play services Block Store (play-services-auth-blockstore's Blockstore entry point).
// The served client binds to the Play services host, which a device here doesn't have; this one
// keeps the entries in memory for the life of the process. The request and response classes are
// the served ones.

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Blockstore {
    // One store per process, like the host's per-app store.
    static final Map<String, byte[]> entries = new LinkedHashMap<>();
    private static final BlockstoreClient client = new InMemoryClient();

    private Blockstore() {}

    public static BlockstoreClient getClient(Context context) {
        return client;
    }

    private static final class InMemoryClient implements BlockstoreClient {
        @Override
        public Task<Integer> storeBytes(StoreBytesData data) {
            synchronized (entries) {
                entries.put(data.getKey() == null ? DEFAULT_BYTES_DATA_KEY : data.getKey(), data.getBytes());
            }
            return Tasks.forResult(data.getBytes().length);
        }

        @Override
        public Task<RetrieveBytesResponse> retrieveBytes(RetrieveBytesRequest request) {
            List<RetrieveBytesResponse.BlockstoreData> found = new ArrayList<>();
            synchronized (entries) {
                for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                    if (request.getRetrieveAll() || request.getKeys().contains(e.getKey())) {
                        found.add(new RetrieveBytesResponse.BlockstoreData(e.getValue(), e.getKey()));
                    }
                }
            }
            return Tasks.forResult(new RetrieveBytesResponse(new Bundle(), found));
        }

        @Override
        public Task<byte[]> retrieveBytes() {
            synchronized (entries) {
                return Tasks.forResult(entries.get(DEFAULT_BYTES_DATA_KEY));
            }
        }

        @Override
        public Task<Boolean> deleteBytes(DeleteBytesRequest request) {
            boolean removed;
            synchronized (entries) {
                int before = entries.size();
                if (request.getDeleteAll()) {
                    entries.clear();
                } else {
                    entries.keySet().removeAll(request.getKeys());
                }
                removed = entries.size() != before;
            }
            return Tasks.forResult(removed);
        }

        // No cloud backup here, so nothing is end-to-end encrypted.
        @Override
        public Task<Boolean> isEndToEndEncryptionAvailable() {
            return Tasks.forResult(false);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }
}
