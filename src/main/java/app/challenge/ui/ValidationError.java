/*
 * Names the failed create-challenge checks as fixed instances. The private constructor keeps these
 * five the only ones, so callers can compare them by reference with ==.
 */
package app.challenge.ui;

/** The first create-challenge field check that failed. */
public final class ValidationError extends CreateChallengeError {
    public static final ValidationError NameRequired = new ValidationError("NameRequired");
    public static final ValidationError DescriptionRequired = new ValidationError("DescriptionRequired");
    public static final ValidationError StartDateInThePast = new ValidationError("StartDateInThePast");
    public static final ValidationError StartDateAfterEndDate = new ValidationError("StartDateAfterEndDate");
    public static final ValidationError DurationTooLong = new ValidationError("DurationTooLong");

    /**
     * Passes the name on as the Error message.
     */
    private ValidationError(String name) {
        super(name);
    }
}
