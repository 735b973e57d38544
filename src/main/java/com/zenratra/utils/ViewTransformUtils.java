package com.zenratra.utils;

import android.view.View;

/**
 * Each method passes its value to the View setter unchanged: rotation in degrees, scale 1 for no
 * change, translation in pixels.
 */
public final class ViewTransformUtils {

	/**
	 * Static helpers only; not instantiable.
	 */
	private ViewTransformUtils() {
	}

	/**
	 *
	 * @param view
	 * @param rotation
	 *            视图的绕枢轴的旋转，以度为单位
	 */
	public static void rotate(View view, float rotation) {
		view.setRotation(rotation);
	}

	/**
	 *
	 * @param view
	 * @param sx
	 *            x的缩放
	 */
	public static void scaleX(View view, float sx) {
		view.setScaleX(sx);
	}

	/**
	 *
	 * @param view
	 * @param sy
	 *            y的缩放
	 */
	public static void scaleY(View view, float sy) {
		view.setScaleY(sy);
	}

	/**
	 *
	 * @param view
	 * @param tx
	 *            x的平移
	 */
	public static void translateX(View view, float tx) {
		view.setTranslationX(tx);
	}

	/**
	 *
	 * @param view
	 * @param ty
	 *            y的平移
	 */
	public static void translateY(View view, float ty) {
		view.setTranslationY(ty);
	}
}
