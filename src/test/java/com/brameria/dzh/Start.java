/*
 * Starts the app from its launcher Intent and follows each screen it starts. For each screen it
 * prints the class name, then the text of every TextView in that screen's window.
 */
package com.brameria.dzh;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// 启动本程序，依次打印所打开各屏的类名和文字
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The loop ends only when a screen starts nothing, so a chain of screens that keep
		// starting others would never end.
		for (; intent != null; intent = Shadows.shadowOf(app).getNextStartedActivity()) {
			Class<?> screen = Class.forName(intent.getComponent().getClassName());
			System.out.println(screen.getName());
			print(Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get()
					.getWindow().getDecorView());
		}
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// Walks the children depth-first. Buttons are TextViews, so their labels print too.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
