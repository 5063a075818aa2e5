/*
 * Holds two mutable Y7.k fields, onScrollStart and onScrollEnd, and has no logic of its own.
 */
package app.scroll;

import a0.k;

import v0.l;

public final class RotaryScrollHandler extends k implements l {
    public Y7.k onScrollStart;
    public Y7.k onScrollEnd;
}
