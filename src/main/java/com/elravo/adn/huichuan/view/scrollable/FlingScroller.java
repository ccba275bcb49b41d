package com.elravo.adn.huichuan.view.scrollable;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Computes fling and interpolated scroll positions using a spline deceleration
 * curve, keeping fling positions inside the given bounds.
 */
public class FlingScroller {
    /**
     * The default value of mode is 0, which is interpolated mode; only fling switches it to
     * MODE_FLING, and that mode reads the spline table.
     */
    private static final int MODE_FLING = 1;
    private static final int MODE_INTERPOLATED = 0;

    /**
     * The amount of friction applied to scroll offset computations.
     */
    private float mFriction;
    /**
     * Pixels per inch of the display.
     */
    private final float mPpi;

    /**
     * Whether the animation has finished.
     */
    private boolean mFinished = true;

    /**
     * Start x position.
     */
    private int mStartX;

    /**
     * Start y position.
     */
    private int mStartY;

    /**
     * Current x position.
     */
    private int mCurrX;

    /**
     * Current velocity.
     */
    private float mCurrVelocity;

    /**
     * Current y position.
     */
    private int mCurrY;
    /**
     * Finish x position.
     */
    private int mFinalX;

    /**
     * Finish y position.
     */
    private int mFinalY;

    /**
     * Fling minimum x position.
     */
    private int mMinX;

    /**
     * Fling maximum x position.
     */
    private int mMaxX;

    /**
     * Fling minimum y position.
     */
    private int mMinY;

    /**
     * Fling maximum y position.
     */
    private int mMaxY;

    /**
     * Animation start time.
     */
    private long mStartTime;

    /**
     * Animation duration.
     */
    private int mDuration;

    /**
     * Duration reciprocal and deceleration.
     */
    private float mDurationReciprocal, mDeceleration;

    /**
     * Delta x and y.
     */
    private float mDeltaX, mDeltaY;

    /**
     * Indicates whether the flywheel is enabled.
     */
    private boolean mFlywheelEnabled;

    /**
     * Initial velocity.
     */
    private float mVelocity;

    /**
     * Animation mode.
     */
    private int mode;

    /**
     * Base deceleration used for the spline fling distance.
     */
    private float mDecelerationBase;

    /**
     * Tuning constants for the spline.
     */
    private static final float INFLEXION = 0.35f;
    private static final float BLEND_HALF = 0.5f;
    private static final int SPLINE_SAMPLES = 100;
    private static final float UNIT_VALUE = 1.0f;
    private static final float TENSION_START = 0.175f;
    private static final float TENSION_END = 0.35000002f;
    /**
     * This is about 2.358. Duration and distance divide by DECELERATION_EXP - 1, so it must stay
     * above 1.
     */
    private static float DECELERATION_EXP = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * Holds the fraction of total fling distance at each hundredth of the duration. The extra
     * entry lets index + 1 be read for the last interval.
     */
    private static final float[] SPLINE_POSITION = new float[SPLINE_SAMPLES + 1];

    static {
        // The lower bounds are not reset between samples. Alpha only grows, so the previous root
        // stays a valid lower bound, as long as tx rises with x.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < SPLINE_SAMPLES; i++) {
            float alpha = (float) i / SPLINE_SAMPLES;

            float xMax = UNIT_VALUE;
            float x, tx, dx;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                dx = UNIT_VALUE - x;
                tx = x * 3 * dx * ((dx * TENSION_START) + (x * TENSION_END)) + (x * x * x);

                // Bisection stops once the curve value is within 1e-5 of alpha.
                if (Math.abs(tx - alpha) < 1E-5) break;

                if (tx > alpha) xMax = x;
                else xMin = x;
            }

            // Distance fraction at the parameter whose time value equals alpha.
            SPLINE_POSITION[i] = x * 3 * dx * (dx * BLEND_HALF + x) + (x * x * x);

            float yMax = UNIT_VALUE;

            while (true) {
                float y = yMin + (yMax - yMin) / 2.0f;
                float dy = UNIT_VALUE - y;
                float ty = y * 3 * dy * (dy * BLEND_HALF + y) + (y * y * y);

                if (Math.abs(ty - alpha) < 1E-5) break;

                if (ty > alpha) yMax = y;
                else yMin = y;
            }
        }

        // Pins the end to exactly 1 so that a finished fling covers its full distance.
        SPLINE_POSITION[SPLINE_SAMPLES] = UNIT_VALUE;

    }

    private double getSplineDeceleration(float velocity) {
        // Zero velocity gives log(0), which is negative infinity, and that drives both the fling
        // duration and the distance to 0.
        return Math.log(INFLEXION * Math.abs(velocity) / (mFriction * mDecelerationBase));
    }

    public int getSplineFlingDuration(float velocity) {
        // Result is in milliseconds. A zero-velocity fling gets duration 0, so computeScrollOffset
        // jumps straight to the final position.
        return (int) (1000.0 * Math.exp(getSplineDeceleration(velocity) / (DECELERATION_EXP - 1.0)));
    }

    private double getSplineFlingDistance(float velocity) {
        double decelerationMinusOne = DECELERATION_EXP - 1.0;
        // Never negative. Callers apply the direction through coeffX and coeffY.
        return mFriction * mDecelerationBase * Math.exp(DECELERATION_EXP / decelerationMinusOne * getSplineDeceleration(velocity));
    }

    /**
     * Call this when you want to know the new location.
     * If it returns true the current values are updated.
     */
    public boolean computeScrollOffset() {
        // Returns false only when already finished. The call that completes the animation still
        // returns true, so the final position gets applied.
        if (mFinished) return false;

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);

        if (timePassed < mDuration) {
            switch (mode) {
                case MODE_INTERPOLATED:
                    float la = mInterpolator.getInterpolation(timePassed * mDurationReciprocal);
                    mCurrX = mStartX + Math.round(mDeltaX * la);
                    mCurrY = mStartY + Math.round(mDeltaY * la);
                    break;
                case MODE_FLING:
                    float t = (float) timePassed / mDuration;
                    // Here timePassed < mDuration, so t < 1 and index is 0 to 99. For example, t =
                    // 0.255 gives index 25 and interpolates between SPLINE_POSITION[25] and [26].
                    int index = (int) (SPLINE_SAMPLES * t);
                    float distanceCoef = UNIT_VALUE;
                    float velocityCoef = 0.0f;
                    if (index < SPLINE_SAMPLES) {
                        float t_inf = (float) index / SPLINE_SAMPLES;
                        float t_sup = (float) (index + 1) / SPLINE_SAMPLES;
                        float d_inf = SPLINE_POSITION[index];
                        velocityCoef = (SPLINE_POSITION[index + 1] - d_inf) / (t_sup - t_inf);
                        distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                    }

                    // velocityCoef is the slope of distance fraction per time fraction. Scaling by
                    // mSplineDistance / mDuration gives px per ms, and 1000 turns that into px per
                    // second.
                    mCurrVelocity = velocityCoef * mSplineDistance / mDuration * 1000.0f;
                    mCurrX = mStartX + Math.round(distanceCoef * (mFinalX - mStartX));
                    // Clamped to the fling bounds on every frame. The minimum is applied last, so
                    // it wins when min > max.
                    mCurrX = Math.min(mCurrX, mMaxX);
                    mCurrX = Math.max(mCurrX, mMinX);

                    mCurrY = mStartY + Math.round(distanceCoef * (mFinalY - mStartY));
                    mCurrY = Math.min(mCurrY, mMaxY);
                    mCurrY = Math.max(mCurrY, mMinY);

                    // The animation can end before its duration once both axes sit on their
                    // targets.
                    if (mCurrX == mFinalX && mCurrY == mFinalY) mFinished = true;
            }
        } else {
            mCurrX = mFinalX;
            mCurrY = mFinalY;
            mFinished = true;
        }

        return true;
    }

    /**
     * Creates a scroller. A null interpolator falls back to the viscous fluid interpolator.
     *
     * @param context - The application's context.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        if (interpolator == null) mInterpolator = new ViscousFluidInterpolator();
        else mInterpolator = interpolator;
        // mPpi must be assigned before toPhysicalUnits runs, because it reads 0 until then.
        mPpi = (context.getResources().getDisplayMetrics().density * 160.0f);
        mFriction = ViewConfiguration.getScrollFriction();
        mDeceleration = toPhysicalUnits(ViewConfiguration.getScrollFriction());
        mFlywheelEnabled = flywheel;
        mDecelerationBase = toPhysicalUnits(0.84f);
    }

    /**
     * Converts from friction to physical unit.
     */
    private float toPhysicalUnits(float f_unit_0) {
        // Linear in the input: doubling the friction doubles the result.
        return (mPpi * 386.0878f * f_unit_0);
    }

    /**
     * Interpolator used for non-fling scrolls.
     */
    private final Interpolator mInterpolator;

    /**
     * Sets the friction of the scroller.
     *
     * @param friction - Friction value.
     */
    public final void setFriction(float friction) {
        // mFriction drives the spline duration and distance. mDeceleration is used only by
        // getCurrVelocity outside fling mode.
        mDeceleration = toPhysicalUnits(friction);
        mFriction = friction;
    }

    /**
     * Get the current y position within the scroll.
     *
     * @return The position within the Y scroll animation.
     */
    public final int getCurrY() {
        return mCurrY;
    }

    /**
     * Get the final y position.
     *
     * @return The final Y value within the scroll.
     */
    public final int getFinalY() {
        return mFinalY;
    }

    /**
     * Stops the animation and moves to the final position.
     */
    public void abortAnimation() {
        mCurrX = mFinalX;
        mCurrY = mFinalY;
        mFinished = true;
    }

    /**
     * Returns the time elapsed since the start of the scroll.
     *
     * @return The elapsed time in milliseconds.
     */
    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);
    }

    /**
     * Sets the final y position.
     *
     * @param finalY - The finish Y value. Can be negative or positive.
     */
    public void setFinalY(int finalY) {
        mFinalY = finalY;
        mDeltaY = finalY - mStartY;
        mFinished = false;
    }

    public float getCurrVelocity() {
        // Outside fling mode, velocity decays linearly from mVelocity with elapsed time.
        return mode == MODE_FLING ? mCurrVelocity : mVelocity - mDeceleration * timePassed() / 2000.0f;
    }

    public final int getDuration() {
        return mDuration;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
                      int maxY) {
        // A fling started mid-fling can add the running velocity, projected onto the current
        // fling's direction.
        if (mFlywheelEnabled && !mFinished) {
            final float oldVel = getCurrVelocity();

            final float dx = (mFinalX - mStartX);
            final float dy = (mFinalY - mStartY);
            final float hyp = (float) Math.hypot(dx, dy);
            final float ndx = dx / hyp;
            final float ndy = dy / hyp;

            final float oldVelocityX = ndx * oldVel;
            final float oldVeclocityY = ndy * oldVel;
            // Velocities combine only if neither axis reverses sign. The += narrows back to int
            // and drops the fraction.
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) && Math.signum(velocityY) == Math.signum(oldVeclocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVeclocityY;
            }
        }

        mode = MODE_FLING;
        mFinished = false;

        // Combined speed. For example, (300, 400) gives 500, so coeffX is 0.6 and coeffY is 0.8.
        final float velocity = (float) Math.hypot(velocityX, velocityY);

        mVelocity = velocity;
        mDuration = (getSplineFlingDuration(velocity));
        mStartTime = (AnimationUtils.currentAnimationTimeMillis());
        mStartX = (startX);
        mStartY = (startY);

        // With zero velocity the distance is 0, so a coefficient of 1 keeps the final position at
        // the start.
        final float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        final float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        final double totalDistance = getSplineFlingDistance(velocity);
        // hypot is never negative, so signum is 0 or 1. This stores the truncated distance, or 0
        // when there is no velocity.
        mSplineDistance = ((int) (totalDistance * Math.signum(velocity)));

        mMinX = minX;
        mMaxX = maxX;
        mMinY = minY;
        mMaxY = maxY;

        mFinalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to mMinX <= mFinalX <= mMaxX
        mFinalX = Math.min(mFinalX, mMaxX);
        // max runs after min, so when minX > maxX the final X is minX. Y below behaves the same
        // way.
        mFinalX = Math.max(mFinalX, mMinX);

        mFinalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to mMinY <= mFinalY <= mMaxY
        mFinalY = Math.min(mFinalY, mMaxY);
        mFinalY = Math.max(mFinalY, mMinY);
    }


    /**
     * Total fling distance.
     */
    private int mSplineDistance;

    public static class ViscousFluidInterpolator
            implements Interpolator {
        /**
         * Controls the viscous fluid effect (how much of it).
         */
        private static final float VISCOUS_SCALE = 8.0f;

        /**
         * Scales viscousFluid(1.0) to 1.0.
         */
        private static final float VISCOUS_NORMALIZE = 1.0f / viscousFluid(1.0f);

        /**
         * Offset added to positive interpolated values.
         */
        private static final float VISCOUS_OFFSET = 1.0f - VISCOUS_NORMALIZE * viscousFluid(1.0f);

        /**
         * Scales x by VISCOUS_SCALE. Both branches give the same value when the scaled input is 1,
         * so the curve is continuous there.
         */
        private static float viscousFluid(float x) {
            float f_value = x * VISCOUS_SCALE;

            if (f_value < 1.0f) f_value -= (UNIT_VALUE - (float) Math.exp(-f_value));

            else {
                f_value = UNIT_VALUE - (float) Math.exp(1.0f - f_value);
                f_value = 0.36787945f + 0.63212055f * f_value;
            }

            return f_value;

        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = VISCOUS_NORMALIZE * viscousFluid(input);
            if (interpolated > 0) {
                // Input 0 maps to 0 and skips the offset, so the curve starts exactly at 0.
                return interpolated + VISCOUS_OFFSET;
            }
            return interpolated;
        }
    }

}
