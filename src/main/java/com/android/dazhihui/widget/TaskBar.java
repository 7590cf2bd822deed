/*
 * Row of image buttons: eight fixed ones first, then the screen's own, all sharing the width
 * equally.
 */
package com.android.dazhihui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TaskBar extends LinearLayout {
	final Context context;

	public TaskBar(Context context, int[] more) {
		super(context);
		this.context = context;
		addButtons(new int[] { 0, 8, 6, 7, 14, 3, 4, 5 });
		addButtons(more);
	}

	private void addButtons(int[] ids) {
		for (int id : ids) {
			ImageView btn = new ImageView(context);
			// The button number doubles as the view id, so screens and tests find a button by its
			// number.
			btn.setId(id);
			// The image is the drawable named "b" plus the number, e.g. b14 for button 14.
			btn.setImageResource(getResources().getIdentifier("b" + id, "drawable",
					context.getPackageName()));
			btn.setOnClickListener(new TaskBarClickListener(this));
			addView(btn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}
}
