package app.analytics;

public final class DataException extends Exception {
    public DataException() {
        super("The values passed to upload were invalid");
    }

    /** @param message associated message */
    public DataException(String message) {
        // A null message falls back to the not-found text.
        super(message != null ? message : "Data not found in local data source");
    }

    /** @param kind unused marker that selects this constructor */
    public DataException(int kind) {}

    /**
     * @param message exception message
     * @param kind unused marker that selects this constructor
     */
    public DataException(String message, int kind) {
        super(message);
    }

    /**
     * @param message exception message
     * @param cause associated cause
     */
    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    /** @param cause associated cause */
    public DataException(Throwable cause) {
        super(cause);
    }
}
