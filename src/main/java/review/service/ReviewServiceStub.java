package review.service;

import binder.BaseStub;

public abstract class ReviewServiceStub extends BaseStub implements ReviewService {
    /**
     * Always 0, set once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
