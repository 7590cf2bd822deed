/*
 * Base screen for the app. It stacks a text area over a TaskBar and routes moves between screens
 * through Intents that carry extras. Subclasses pass their extra taskbar button ids to the
 * constructor, may insert views between the text and the bar, and read the "screenId" extra. Each
 * resumed screen becomes currentScreen, so finishCurrentScreen closes the one resumed last.
 */
package com.android.dazhihui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.dazhihui.view.MainMenuScreen;
import com.android.dazhihui.widget.TaskBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WindowsManager extends Activity implements DialogInterface.OnClickListener {
	/**
	 * Set only in onResume and never cleared, so it stays null until some screen has resumed.
	 */
	private static WindowsManager currentScreen;
	private final int[] buttons;
	protected int screenId;
	protected LinearLayout body;
	protected TextView content;

	public WindowsManager(int... buttons) {
		this.buttons = buttons;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenId = getIntent().getIntExtra("screenId", 0);
		body = new LinearLayout(this);
		body.setOrientation(LinearLayout.VERTICAL);
		content = new TextView(this);
		body.addView(content);
		// The bar goes in last, so a subclass that inserts at index 1 places its view between the
		// text and the bar.
		body.addView(new TaskBar(this, buttons));
		setContentView(body);
	}

	@Override
	public void onResume() {
		super.onResume();
		currentScreen = this;
		refreshScreen();
	}

	public void refreshScreen() {
		// Redrawn on every resume, e.g. title 基金 with id 2601 reads "基金 2601" followed by the
		// current HH:mm:ss time.
		content.setText(getTitle() + " " + screenId + "\n刷新于 "
				+ new SimpleDateFormat("HH:mm:ss").format(new Date()));
	}

	public void showMoreOptions() {
		new AlertDialog.Builder(this).setItems(MainMenuScreen.names, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MainMenuScreen.open(this, which);
	}

	/**
	 * Starts the main menu and closes this screen, so the menu takes its place on the back stack.
	 */
	public void openMenu() {
		switchScreen(this, MainMenuScreen.class);
		finish();
	}

	public void changeScreen(Class<?> screen, Bundle extras) {
		switchScreenWithExtras(this, screen, extras);
	}

	public static void switchScreen(Context context, Class<?> screen) {
		switchScreenWithExtras(context, screen, new Bundle());
	}

	public static void switchScreenWithExtras(Context context, Class<?> screen, Bundle extras) {
		context.startActivity(new Intent(context, screen).putExtras(extras));
	}

	public static void finishCurrentScreen() {
		currentScreen.finish();
	}
}
