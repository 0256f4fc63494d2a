package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * Converts between a fling's start velocity and the distance it travels, with the spline
 * deceleration model that Android's OverScroller uses.
 */
public class FlingHelper {

    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private final float friction = ViewConfiguration.getScrollFriction();
    private final float physicalCoeff;

    public FlingHelper(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    /** Distance in px that a fling at this velocity (px/s) travels. */
    public double getSplineFlingDistance(int velocity) {
        double l = Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoeff));
        return friction * physicalCoeff * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    /** Velocity (px/s) of a fling that travels this distance. */
    public int getVelocityByDistance(double distance) {
        double l = Math.log(distance / (friction * physicalCoeff)) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE;
        return Math.abs((int) (Math.exp(l) * friction * physicalCoeff / INFLEXION));
    }
}
