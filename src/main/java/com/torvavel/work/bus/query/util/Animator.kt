/*
 * Builds a ValueAnimator from the list of property holders, sends each frame to onUpdate and the
 * start and end events to onStart and onEnd. It then starts the animator and returns it already
 * running.
 */
package com.torvavel.work.bus.query.util

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint

@SuppressLint("Recycle")
fun List<PropertyValuesHolder>.animation(
    startDelay: Long = 0,
    duration: Long = 0,
    onStart: () -> Unit,
    onUpdate: (ValueAnimator) -> Unit,
    onEnd: () -> Unit
): ValueAnimator {
    return ValueAnimator.ofPropertyValuesHolder(*this.toTypedArray()).apply {
        addUpdateListener {
            onUpdate(it)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        setDuration(duration)
        setStartDelay(startDelay)
        // Starts only after the duration and delay are set, so both apply to this run.
        start()
    }
}
