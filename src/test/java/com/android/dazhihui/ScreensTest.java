/*
 * Robolectric checks of screen navigation. Each test opens a screen with a screenId extra, clicks
 * a taskbar button by its number, and checks the next started Intent's class and screenId, or null
 * when nothing was started. It also checks finishing, text refresh, dialogs, toasts and the global
 * hot-key flags. content and body are protected fields, which this test can read because it is in
 * the same package.
 */
package com.android.dazhihui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.android.dazhihui.util.PermissionChecker;
import com.android.dazhihui.view.*;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static <T extends Activity> T open(Class<T> screen, int screenId) {
		// setup drives the activity through create, start and resume, so onResume has already
		// refreshed the text.
		return Robolectric.buildActivity(screen, new Intent().putExtra("screenId", screenId)).setup().get();
	}

	private static Intent next() {
		// Pops one queued start, or returns null when nothing has started since the last pop.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static Intent click(Activity screen, int button) {
		screen.findViewById(button).performClick();
		return next();
	}

	private static void assertOpens(Class<?> screen, int screenId, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(screenId, intent.getIntExtra("screenId", 0));
	}

	@Test
	public void movesOpenTheirScreens() {
		// Button 0 must start the stock watch-list screen and finish this one, button 11 must
		// reopen the bond screen with the same id, and button 14 must start WarnActivity with type
		// 34.
		BondScreen bond = open(BondScreen.class, 20013);
		assertOpens(StockMineListScreen.class, 0, click(bond, 0));
		assertTrue(bond.isFinishing());
		assertOpens(BondScreen.class, 20013, click(bond, 11));
		Intent warn = click(bond, 14);
		assertOpens(WarnActivity.class, 0, warn);
		assertEquals(34, warn.getIntExtra("type", 0));
	}

	@Test
	public void refreshFundListsMoreAndMenu() {
		// Button 10 must load list 2602 and button 9 must go back to 2601. The text is cleared
		// before button 3, so the "2601" text proves that button 3 redrew it.
		FundListScreen fund = open(FundListScreen.class, 2601);
		TextView content = fund.content;
		click(fund, 10);
		assertTrue(content.getText().toString().startsWith("基金 2602"));
		click(fund, 9);
		content.setText("");
		click(fund, 3);
		assertTrue(content.getText().toString().startsWith("基金 2601"));
		// Button 4 starts nothing and opens the options dialog, whose item 1 must lead to
		// StockListScreen with 1200.
		assertNull(click(fund, 4));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertOpens(StockListScreen.class, 1200, next());
		assertOpens(MainMenuScreen.class, 0, click(fund, 5));

		// On the menu itself, button 5 must show the six-item dialog instead of starting a screen.
		assertNull(click(open(MainMenuScreen.class, 0), 5));
		assertEquals(6, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);

		BrowserScreen browser = open(BrowserScreen.class, 0);
		// Child 1 is the WebView inserted between text and bar. With history, button 5 must go
		// back once without starting anything, and without history it must open the menu.
		ShadowWebView web = shadowOf((WebView) browser.body.getChildAt(1));
		web.setCanGoBack(true);
		assertNull(click(browser, 5));
		assertEquals(1, web.getGoBackInvocations());
		web.setCanGoBack(false);
		assertOpens(MainMenuScreen.class, 0, click(browser, 5));
	}

	@Test
	public void worldMarketNeedsTheRight() throws Exception {
		StockListScreen list = open(StockListScreen.class, 1200);
		// rights starts all false, so button 7 must be refused with a toast. After rights is
		// replaced by a private reflective write, the same click must open WorldMarketScreen with
		// 5001.
		assertNull(click(list, 7));
		assertEquals("您没有此项权限", ShadowToast.getTextOfLatestToast());
		Field rights = PermissionChecker.class.getDeclaredField("rights");
		rights.setAccessible(true);
		rights.set(null, new boolean[] { true });
		assertOpens(WorldMarketScreen.class, 5001, click(list, 7));
	}

	@Test
	public void hotKeySettingsAreStoredAndTheListReopens() {
		CashRankingScreen list = open(CashRankingScreen.class, 4013);
		// Button 13 must start the settings screen and finish the list. The returned Intent
		// carries the extras the settings screen reads.
		Intent intent = click(list, 13);
		assertTrue(list.isFinishing());
		Activity settings = Robolectric.buildActivity(HotKeySettingScreen.class, intent).setup().get();
		((CheckBox) settings.findViewById(2)).setChecked(false);
		((ViewGroup) settings.findViewById(2).getParent()).getChildAt(2).performClick();
		assertFalse(AppGlobals.cashRankingHotKeyChecked[1]);
		assertOpens(CashRankingScreen.class, 4013, next());
	}

	@Test
	public void menuEntryOpensItsScreen() {
		((ListView) open(MainMenuScreen.class, 0).body.getChildAt(1)).performItemClick(null, 2, 2);
		assertOpens(CashRankingScreen.class, 4013, next());
	}
}
