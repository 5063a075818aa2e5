/*
 * Component factory that fetches the Executor registered under one of four qualifiers from a
 * ComponentContainer and wraps it in an r9.Z_2. Four shared instances cover the qualifiers:
 * selector 0 is blocking, 1 is UI thread, 2 is lightweight, and any other value is background.
 */
package app.lifecycle;

import components.ComponentFactory;
import components.Qualified;

import containers.ComponentContainer;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

public final class ExecutorComponentFactory implements ComponentFactory {
    /**
     * Fixed at construction and read on each create call; every value outside 0 to 2 resolves to
     * the background qualifier.
     */
    public final int selector;
    public static final ExecutorComponentFactory blockingFactory = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory uiThreadFactory = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory lightweightFactory = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory backgroundFactory = new ExecutorComponentFactory(3);

    public ExecutorComponentFactory(int i) {
        this.selector = i;
    }

    /**
     * Each call does a fresh lookup and builds a new r9.Z_2, so repeated create calls return
     * distinct wrappers around whatever the container returns for the key.
     */
    @Override
    public final Object create(ComponentContainer container) {
        switch (this.selector) {
            case 0:
                // The cast to Executor fails with ClassCastException if the container returns
                // another type for this key.
                Object blockingExecutor = container.get(new Qualified(BlockingQualifier.class, Executor.class));
                Intrinsics.e(blockingExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new r9.Z_2((Executor) blockingExecutor);
            case 1:
                Object uiThreadExecutor = container.get(new Qualified(UiThreadQualifier.class, Executor.class));
                Intrinsics.e(uiThreadExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new r9.Z_2((Executor) uiThreadExecutor);
            case 2:
                Object lightweightExecutor = container.get(new Qualified(LightweightQualifier.class, Executor.class));
                Intrinsics.e(lightweightExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new r9.Z_2((Executor) lightweightExecutor);
            default:
                Object backgroundExecutor = container.get(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.e(backgroundExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new r9.Z_2((Executor) backgroundExecutor);
        }
    }
}
