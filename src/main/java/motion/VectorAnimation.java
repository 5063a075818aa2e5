/*
 * Models a decay animation over vector values. From a start value and an initial velocity it works
 * out in advance where each dimension comes to rest, how long the slowest dimension takes, and the
 * end velocity. The TypeConverter turns typed values into AnimationVectors and back, while a
 * FlingCalculator held in the shared AnimationVectors supplies the decay math. getValueAt and
 * getVelocityAt sample the motion at a play time and switch to the stored end value and end
 * velocity once isFinished is true for that time.
 */
package motion;

import animation.AnimationVectors;
import app.compat.MultiHolder;
import common.Holder;
import decay.DecayConstants;
import decay.DecayCurve;
import decay.DecayInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import physics.FlingCalculator;

public final class VectorAnimation implements ChallengeCaches {
    public final AnimationVectors state; // state object for the entire animation
    public final long durationNanos;
    public final Object endValue;
    public final AnimationVector endVelocity;
    public final AnimationVector endVector;
    public final Object startValue;
    public final AnimationVector startVector;
    public final TypeConverter converter;

    /**
     * decayAnimationSpec's value must be a MultiHolder holding a FlingCalculator, as the casts
     * below require. The velocity vector needs at least as many components as the start vector.
     */
    public VectorAnimation(Holder decayAnimationSpec,
                           TypeConverter converter,
                           Object startValue,
                           AnimationVector unadjustedTypedVelocityVector) {

        state = new AnimationVectors((MultiHolder) decayAnimationSpec.value);
        this.converter = converter;
        this.startValue = startValue;
        AnimationVector initialValueVector = (AnimationVector) converter.convertToVector.invoke(startValue);
        this.startVector = initialValueVector;
        // endVector is set from VectorUtils.copy of the initial velocity. getValueAt and
        // getVelocityAt later read it as each dimension's velocity.
        this.endVector = VectorUtils.copy(unadjustedTypedVelocityVector);

        // The target vector is created once, shaped like the start vector, and reused after that.
        if ((AnimationVector) state.targetVector == null) {
            state.targetVector = this.startVector.newVector();
        }
        AnimationVector targetVector = (AnimationVector) state.targetVector;
        if (targetVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        int size = targetVector.getSize();

        for (int i = 0; i < size; ++i) {
            AnimationVector target = (AnimationVector) state.targetVector;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            float value = initialValueVector.get(i);
            float velocity = unadjustedTypedVelocityVector.get(i);

            FlingCalculator flingCalculator = (FlingCalculator) ((MultiHolder) state.holder).value;
            // For each dimension, the rest distance is exp(rate / (rate - 1) * decay) times
            // friction times coefficient, where decay comes from getDecay(velocity). The sign of
            // the velocity gives the direction, so a zero velocity leaves the target at the start
            // value.
            double deceleration = flingCalculator.getDecay(velocity);
            double rate = DecayConstants.DECELERATION_RATE;
            float coefficient = flingCalculator.friction * flingCalculator.coefficient;
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);

            target.set(i, Math.signum(velocity) * distance + value);
        }

        AnimationVector finalTarget = (AnimationVector) state.targetVector;
        if (finalTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        // target value is a continuous function of initial velocity in decay animations. Use this to convert it to a T
        this.endValue = converter.convertFromVector.invoke(finalTarget);

        AnimationVectors stateVec = this.state;
        // velocityVector is also created once; its size sets how many dimensions the duration loop
        // covers.
        if ((AnimationVector) stateVec.velocityVector == null) {
            stateVec.velocityVector = initialValueVector.newVector();
        }
        AnimationVector velocityVector = (AnimationVector) stateVec.velocityVector;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size2 = velocityVector.getSize();

        // the animation lasts as long as its slowest dimension
        long maxDuration = 0L;
        // Each dimension lasts exp(decay / (rate - 1)) seconds, truncated to whole milliseconds
        // and then converted to nanoseconds, and the largest is kept. For example, 0.5 s becomes
        // 500 ms, which is 500,000,000 ns.
        for (int i = 0; i < size2; ++i) {
            float velocity = unadjustedTypedVelocityVector.get(i);
            double deceleration = ((FlingCalculator) ((MultiHolder) stateVec.holder).value).getDecay(velocity);
            maxDuration = Math.max(maxDuration,
                    (long) (Math.exp(deceleration / (DecayConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1_000_000L);
        }
        // With an empty vector the loop does not run and the duration is 0.
        this.durationNanos = maxDuration;

        // The end velocity is sampled from the state at durationNanos and then clamped below.
        this.endVelocity = VectorUtils.copy(
                this.state.getVelocityVector(this.durationNanos, this.startVector, unadjustedTypedVelocityVector));
        int size3 = endVelocity.getSize();

        for (int i = 0; i < size3; ++i) {
            AnimationVector velocities = this.endVelocity;
            float velocity = velocities.get(i);
            // Clamping into the range -0 to 0 turns every component of the end velocity into a
            // signed zero.
            velocities.set(i, RangesKt.coerceIn(velocity, -0.0F, 0.0F));
        }
    }

    @Override
    public boolean isInfinite() {
        // A decay animation has a finite duration, so it is never infinite.
        return false;
    }

    @Override
    public Object getValueAt(long playTimeNanos) {
        // From the end onward, the precomputed endValue is returned instead of sampling the curve.
        if (!isFinished(playTimeNanos)) {
            Function1 convFromVec = converter.convertFromVector;
            AnimationVectors stateVec = state;
            AnimationVector valueVector = (AnimationVector) stateVec.valueVector;
            AnimationVector initialValueVector = this.startVector;
            if (valueVector == null) {
                // valueVector is created once from the start vector and then overwritten in place
                // on each call, so each conversion reads from this one shared vector.
                stateVec.valueVector = initialValueVector.newVector();
            }
            AnimationVector values = (AnimationVector) stateVec.valueVector;
            if (values == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }

            int size = values.getSize();

            for (int i = 0; i < size; ++i) {
                AnimationVector dwellVector = (AnimationVector) stateVec.valueVector;
                if (dwellVector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
                float start = initialValueVector.get(i);
                float velocity = this.endVector.get(i);

                MultiHolder holder = (MultiHolder) stateVec.holder;
                // Play time is truncated to whole milliseconds before it is divided by that
                // dimension's own decay duration.
                long playTimeMillis = playTimeNanos / 1_000_000L;
                DecayInfo decayInfo = ((FlingCalculator) holder.value).getDecayInfo(velocity);

                long durationMillis = decayInfo.durationMillis;
                float progress;
                // A zero duration counts as fully progressed, which also avoids dividing by zero.
                // For example, 150 ms into a 600 ms decay gives a progress of 0.25.
                if (durationMillis > 0L) {
                    progress = (float) playTimeMillis / durationMillis;
                } else {
                    progress = 1.0F;
                }

                // The position is the start plus the amplitude times the curve value at that
                // progress, in the direction of the initial velocity.
                dwellVector.set(i, Math.signum(decayInfo.initialVelocity) * decayInfo.amplitude
                        * DecayCurve.valueAt(progress).value + start);
            }
            AnimationVector result = (AnimationVector) stateVec.valueVector;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            return convFromVec.invoke(result);
        }
        return endValue;
    }

    @Override
    public long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public TypeConverter getTypeConverter() {
        return this.converter;
    }

    @Override
    public Object getEndValue() {
        return this.endValue;
    }

    @Override
    public AnimationVector getVelocityAt(long playTimeNanos) {
        // Before the end, the velocity comes from the state at that play time, using the start
        // vector and the initial velocity; after the end, the clamped endVelocity is returned.
        if (!isFinished(playTimeNanos)) {
            AnimationVector initialValueVector = startVector;
            AnimationVector velocityVector = endVector;
            return state.getVelocityVector(playTimeNanos, initialValueVector, velocityVector);
        } else {
            return endVelocity;
        }
    }
}
