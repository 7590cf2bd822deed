/*
 * Screen with extra button 13, whose taskbar action simply closes it.
 */
package com.android.dazhihui.view;

import com.android.dazhihui.WindowsManager;

public class CashRankingScreen extends WindowsManager {
	public CashRankingScreen() {
		super(13);
	}

	public void handleTaskBarAction() {
		finish();
	}
}
