/*
 * A plain screen whose taskbar adds buttons 11 and 12.
 */
package com.android.dazhihui.view;

import com.android.dazhihui.WindowsManager;

public class BondScreen extends WindowsManager {
	public BondScreen() {
		super(11, 12);
	}
}
