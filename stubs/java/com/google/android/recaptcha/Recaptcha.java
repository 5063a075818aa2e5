package com.google.android.recaptcha;

// Stand-in for the reCAPTCHA SDK's client (com.google.android.recaptcha, not served). There is no
// reCAPTCHA host here: a client for a site key hands out a fresh token per executed action, which
// the stand-in backend accepts.

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class Recaptcha {
    private Recaptcha() {}

    public static Task<Client> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "Invalid site key"));
        }
        return Tasks.forResult(new Client(siteKey));
    }

    public static final class Client {
        private final String siteKey;

        Client(String siteKey) {
            this.siteKey = siteKey;
        }

        // action is the reCAPTCHA action name, e.g. "login" or "signup".
        public Task<String> executeTask(String action) {
            return Tasks.forResult(siteKey + ":" + action + ":" + UUID.randomUUID());
        }
    }
}
