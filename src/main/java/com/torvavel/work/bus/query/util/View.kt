/*
 * Extension helpers that draw a view into a bitmap, change its size, weight or horizontal margins,
 * switch AppBarLayout dragging on or off, and run a container transform between two views. resize
 * and the margin helper apply a change by reassigning layoutParams, which requests a new layout,
 * and skip that step when nothing differs.
 */
package com.torvavel.work.bus.query.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform

val View.bitmap: Bitmap?
    get() {
        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                // Lays the view out at its current bounds before drawing; a view with zero width
                // or height yields null instead.
                layout(left, top, right, bottom)
                draw(canvas)
            }
        } else {
            null
        }
    }

fun View.resize(width: Int, height: Int, weight: Float): Boolean {
    var resized = false
    layoutParams.apply {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so any lower value, such as -3, leaves that
        // dimension unchanged.
        if (this.width != width && width >= -2) {
            this.width = width
            resized = true
        }
        if (this.height != height && height >= -2) {
            this.height = height
            resized = true
        }
        // Only LinearLayout params carry a weight; for other params the weight argument is
        // ignored.
        if (this is LinearLayout.LayoutParams) {
            if (this.weight != weight) {
                this.weight = weight
                resized = true
            }
        }
    }
    if (resized) {
        layoutParams = layoutParams
    }
    return resized
}

/**
 * Uses the passed behavior, or else the AppBarLayout.Behavior on its CoordinatorLayout params.
 * Returns false without changes when neither exists, and true after installing the drag callback.
 */
fun AppBarLayout.setDrag(behavior: AppBarLayout.Behavior? = null, drag: Boolean): Boolean {
    (behavior ?: (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)?.let { appBarLayoutBehavior ->
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return drag
            }
        })
        requestLayout()
        return true
    } ?: run {
        return false
    }
}

fun ViewGroup.show(startView: View, endView: View) {
    val transform = MaterialContainerTransform().apply {
        setDuration(350L)
        this.startView = startView
        this.endView = endView
        // Only endView is targeted, so the animation morphs startView's bounds into endView.
        addTarget(endView)
        setPathMotion(MaterialArcMotion())
        setInterpolator(FastOutSlowInInterpolator())
        scrimColor = Color.TRANSPARENT
    }
    // The transform animates hierarchy changes made after this call, before the next frame.
    TransitionManager.beginDelayedTransition(this, transform)
}

fun View.updateMarginHorizontal(marginHorizontal: Int) = updateMarginHorizontal(marginHorizontal, marginHorizontal)

fun View.updateMarginHorizontal(marginStart: Int?, marginEnd: Int?) {
    val lp = (layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    if (marginStart == null && marginEnd == null) {
        return
    }
    // Writes unless both margins are given and both already match; (8, null) still reassigns even
    // when start is already 8.
    if (!(marginStart != null && lp.marginStart == marginStart && marginEnd != null && lp.marginEnd == marginEnd)) {
        marginStart?.let { lp.marginStart = it }
        marginEnd?.let { lp.marginEnd = it }
        layoutParams = lp
    }
}
