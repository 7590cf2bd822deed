/*
 * Screen with extra button 13, whose taskbar action closes it.
 */
package com.android.dazhihui.view;

import com.android.dazhihui.WindowsManager;

public class StockListScreen extends WindowsManager {
	public StockListScreen() {
		super(13);
	}

	public void handleTaskBarAction() {
		finish();
	}
}
