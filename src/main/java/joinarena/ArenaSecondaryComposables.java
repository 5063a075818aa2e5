/*
 * Holds one shared V.b_2 built around ButtonContentLambda.SECONDARY for reuse.
 */
package joinarena;

public abstract class ArenaSecondaryComposables {
    public static final V.b_2 buttonContent = new V.b_2(168774943, false, ButtonContentLambda.SECONDARY);
}
