/*
 * Screen that embeds a WebView between the text and the taskbar and loads the configured home
 * page.
 */
package com.android.dazhihui.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.android.dazhihui.AppGlobals;
import com.android.dazhihui.WindowsManager;

public class BrowserScreen extends WindowsManager {
	private WebView web;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		web = new WebView(this);
		// Inserting at index 1 with height 0 and weight 1 makes the page fill the space that the
		// text and bar leave.
		body.addView(web, 1, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		web.loadUrl(AppGlobals.appConfig.homePage);
	}

	public void handleTaskBarAction() {
		// Steps back through the page history first, and leaves for the main menu only from the
		// first page.
		if (web.canGoBack()) {
			web.goBack();
		} else {
			openMenu();
		}
	}
}
