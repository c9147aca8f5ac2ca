/*
 * Exposes the slider's three string resource ids as static fields, copied from the generated
 * R.string constants when the class loads.
 */
package app.resources2;

import com.dortavel.dbsv.R;

/**
 * The slider's string ids. No table gives their numbers, so they are the ones aapt assigns.
 */
public abstract class SliderStringIds {
	public static int material_slider_range_end = R.string.material_slider_range_end;
	public static int material_slider_range_start = R.string.material_slider_range_start;
	public static int material_slider_value = R.string.material_slider_value;
}
