/*
 * Converts a fling velocity into a travel distance, and a distance back again, using an
 * exponential decay model. The model combines screen density, which is fixed in physicalCoeff at
 * construction, with the platform scroll friction.
 */
package com.miladex.nestedrecyclerview.helper

import android.content.Context
import android.view.ViewConfiguration

class FlingHelper(context: Context) {
    private var physicalCoeff: Float = 0.toFloat()

    init {
        physicalCoeff = context.resources.displayMetrics.density * 160.0f * 386.0878f * 0.84f
    }

    private fun computeSplineDeceleration(velocity: Int): Double {
        return Math.log((INFLEXION * Math.abs(velocity) / (scrollFriction * physicalCoeff)).toDouble())
    }

    /**
     * distance = friction*coeff*exp(D/(D-1)*ln(0.35*|v|/(friction*coeff))). Velocity 0 gives ln(0)
     * = -infinity, which yields a distance of 0.
     */
    fun getSplineFlingDistance(velocity: Int): Double {
        val l = computeSplineDeceleration(velocity)
        val decelMinusOne = (deceleration - 1.0).toDouble()
        return scrollFriction * physicalCoeff * Math.exp(deceleration / decelMinusOne * l)
    }

    private fun computeSplineTime(distance: Double): Double {
        return Math.log(distance / (scrollFriction * physicalCoeff)) * (deceleration - 1.0) / deceleration
    }

    /**
     * Undoes getSplineFlingDistance: the log term recovered from the distance gives exp(l) =
     * 0.35*|v|/(friction*coeff), so the result is the absolute velocity that produces this
     * distance.
     */
    fun getSplineFlingDuration(distance: Double): Int {
        val l = computeSplineTime(distance)
        return Math.abs((Math.exp(l) * scrollFriction * physicalCoeff / INFLEXION).toInt())
    }

    companion object {
        private const val INFLEXION = 0.35f
        /**
         * D = ln 0.78 / ln 0.9, about 2.358; the distance uses D/(D-1) as an exponent factor, and
         * computeSplineTime uses its inverse.
         */
        private val deceleration = (Math.log(0.78) / Math.log(0.9)).toFloat()
        private val scrollFriction = ViewConfiguration.getScrollFriction()
    }
}
