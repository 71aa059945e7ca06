package com.melreza.editor.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {

	/**
	 * get screen width in pixel
	 *
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}


	/**
	 * 单位换算 将dp转为px
	 * @param dp dp值
	 * @return px值
	 */
	public static int dpToPx(float dp) {

		// System resources give the device density and ignore any per-context configuration.
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float density = dm.density;
		// Adding 0.5 before truncating rounds to nearest, so 10dp at density 2.75 gives 28.
		return (int) (dp * density + 0.5f);
	}



}
