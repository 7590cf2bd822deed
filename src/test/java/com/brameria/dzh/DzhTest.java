/*
 * Robolectric checks of the launcher activity dzh. A normal launch must finish it, leave
 * externalLaunch false, store hascreateshortcut as 1, and chain through InitScreen to the main
 * menu. A view link with a forged VerifyCode must be refused and must write one crash file. A code
 * built from an installed package and the current hour must also be refused without writing a
 * second file.
 */
package com.brameria.dzh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.Environment;

import com.android.dazhihui.AppGlobals;
import com.android.dazhihui.storage.LocalStore;
import com.android.dazhihui.view.*;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzhTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherStartsInitScreenThenMainMenu() {
		// The launcher Intent comes from the package manager, so this also checks that the
		// manifest points the launcher at dzh.
		assertTrue(Robolectric.buildActivity(dzh.class, app.getPackageManager()
				.getLaunchIntentForPackage(app.getPackageName())).setup().get().isFinishing());
		assertFalse(AppGlobals.appConfig.externalLaunch);
		assertEquals(1, new LocalStore(app).getValue("hascreateshortcut"));
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(InitScreen.class.getName(), next.getComponent().getClassName());
		Robolectric.buildActivity(InitScreen.class, next).setup();
		assertEquals(MainMenuScreen.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	private boolean externalLaunch(String verifyCode) {
		// Opens dzh with a view link whose query holds From and the given VerifyCode, and reports
		// whether dzh accepted it as an external launch.
		Robolectric.buildActivity(dzh.class, new Intent(Intent.ACTION_VIEW,
				Uri.parse("mzzq20140224://x?From=a&VerifyCode=" + verifyCode))).setup();
		return AppGlobals.appConfig.externalLaunch;
	}

	@Test
	public void externalLinkIsRefused() throws Exception {
		// Marks external storage as mounted, so that a crash log can be written under mzzq_crash.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertFalse(externalLaunch("forged"));
		File dir = new File(Environment.getExternalStorageDirectory(), "mzzq_crash");
		assertTrue(dir.list()[0].startsWith("crash-"));
		PackageInfo portfolio = new PackageInfo();
		portfolio.packageName = "com.tencent.portfolio";
		portfolio.signatures = new Signature[] { new Signature("0102") };
		// Installs a package with a one-signature record so that dzh can find it through the
		// package manager.
		shadowOf(app.getPackageManager()).installPackage(portfolio);
		String time = new SimpleDateFormat("yyyy年MM月dd日HH").format(new Date());
		// The code is the MD5 of a fixed string plus the local time to the hour, as 32 upper-case
		// hex digits. %032X restores leading zeros that BigInteger drops, e.g. a digest starting
		// 0x0F still yields 32 digits.
		assertFalse(externalLaunch(String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5")
				.digest(("98A6788BEEAEAA9446E0A7D146D222BE" + time).getBytes())))));
		// The second refusal must add no crash file, so the folder still holds only the first one.
		assertEquals(1, dir.list().length);
	}
}
