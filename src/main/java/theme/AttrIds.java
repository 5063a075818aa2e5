/*
 * Holds two static int arrays: ChipAttrs with two values and ViewAttrs with seven.
 */
package theme;

public abstract class AttrIds {
    public static final int[] ChipAttrs = {2130903695, 2130904138};
    public static final int[] ViewAttrs = {16842931, 2130903708, 2130903709, 2130903710, 2130903759, 2130903769, 2130903770};
}
