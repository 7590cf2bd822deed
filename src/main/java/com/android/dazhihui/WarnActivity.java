/*
 * Shows a screen whose title is its own label plus the caller's "type" extra, or 0 when that extra
 * is absent.
 */
package com.android.dazhihui;

import android.app.Activity;
import android.os.Bundle;

public class WarnActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getTitle() + " " + getIntent().getIntExtra("type", 0));
	}
}
