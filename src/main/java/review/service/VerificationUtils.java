package review.service;

import logging.Logger;

public abstract class VerificationUtils {
    /**
     * A single static logger, created when the class loads and shared by every caller.
     */
    public static final Logger logger = new Logger("PhoneskyVerificationUtils", 1);
}
