package motion;

/**
 * Implementations choose which animation to build for a given converter.
 */
public interface AnimationFactory extends ConfirmLeaveListener {
    /**
     * Creates the animation that animates values of the given [converter].
     */
    VisibilityTracker createAnimation(TypeConverter converter);
}
