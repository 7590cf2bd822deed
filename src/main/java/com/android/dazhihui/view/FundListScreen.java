/*
 * Screen with buttons 9 and 10, where loadFundList swaps the shown list id and redraws the header.
 */
package com.android.dazhihui.view;

import com.android.dazhihui.WindowsManager;

public class FundListScreen extends WindowsManager {
	public FundListScreen() {
		super(9, 10);
	}

	public void loadFundList(int listId) {
		screenId = listId;
		refreshScreen();
	}
}
