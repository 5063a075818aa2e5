package app.challenge.ui;

/** Why creating a challenge failed, as logged with "Create Challenge Result". */
public class CreateChallengeError extends Error {
    public static final CreateChallengeError ServerError = new CreateChallengeError("ServerError");

    public CreateChallengeError(String name) {
        super(name);
    }
}
