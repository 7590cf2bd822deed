/*
 * Screen with extra button 13, whose hot-key action closes it.
 */
package com.android.dazhihui.view;

import com.android.dazhihui.WindowsManager;

public class StockMineListScreen extends WindowsManager {
	public StockMineListScreen() {
		super(13);
	}

	public void handleHotKeyAction() {
		finish();
	}
}
