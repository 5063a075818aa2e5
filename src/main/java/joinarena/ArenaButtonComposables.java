/*
 * Holds one shared V.b_2 built around ButtonContentLambda.PRIMARY for reuse.
 */
package joinarena;

public abstract class ArenaButtonComposables {
    public static final V.b_2 buttonContent = new V.b_2(1364294203, false, ButtonContentLambda.PRIMARY);
}
