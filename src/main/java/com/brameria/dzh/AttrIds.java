/*
 * Holds two attribute id arrays: seven of the app's own and one framework attribute.
 */
package com.brameria.dzh;

public final class AttrIds {

	// ids of the app's own attributes
	public final static int[] customAttrs = { 2130771968, 2130771969,
			2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };

	// ids of framework attributes
	public static final int[] androidAttrs = { android.R.attr.galleryItemBackground };

}
