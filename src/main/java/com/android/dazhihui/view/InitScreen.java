/*
 * Startup step that opens the main menu and finishes itself, so Back never returns here.
 */
package com.android.dazhihui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InitScreen extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, MainMenuScreen.class));
		finish();
	}
}
