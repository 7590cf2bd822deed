/*
 * Turns a tap on a task bar ImageView into a navigation or screen action, chosen by the view's id.
 * The listener keeps the TaskBar it was built with and reads its context on every click, so the
 * same id can act differently depending on which screen hosts the bar. Most navigation cases put a
 * "screenId" into a Bundle, open the target screen through WindowsManager, and then finish the
 * current screen so it does not stay behind the new one.
 */
package com.android.dazhihui.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.dazhihui.AppGlobals;
import com.android.dazhihui.WarnActivity;
import com.android.dazhihui.WindowsManager;
import com.android.dazhihui.util.PermissionChecker;
import com.android.dazhihui.view.BondScreen;
import com.android.dazhihui.view.BrowserScreen;
import com.android.dazhihui.view.CashRankingScreen;
import com.android.dazhihui.view.FundListScreen;
import com.android.dazhihui.view.HotKeySettingScreen;
import com.android.dazhihui.view.MainMenuScreen;
import com.android.dazhihui.view.StockListScreen;
import com.android.dazhihui.view.StockMineListScreen;
import com.android.dazhihui.view.WorldMarketScreen;

final class TaskBarClickListener implements View.OnClickListener {
	/**
	 * Source of the context used by every case; it is read at click time, so it always reflects
	 * the bar's current host.
	 */
	final TaskBar taskBar;

	TaskBarClickListener(TaskBar taskbar) {
		this.taskBar = taskbar;
	}

	@Override
	public final void onClick(View v) {
		// The cast expects the listener to be attached only to ImageViews; any other view type
		// throws ClassCastException here.
		ImageView btn = (ImageView) v;
		// buttons with id -1 have no action
		if (btn.getId() == -1) {
			return;
		}
		// The sign of the id is dropped, so -3 runs the same branch as 3; ids without a case, such
		// as 1 or 2, fall to default and do nothing.
		switch (Math.abs(btn.getId())) {
		case 0:
			// The next screen is started before the current one is finished, so the new one is
			// requested while this one is still alive.
			WindowsManager.switchScreen(this.taskBar.context, StockMineListScreen.class);
			WindowsManager.finishCurrentScreen();
			break;
		case 3:
			// Without a WindowsManager context the tap does nothing.
			if ((this.taskBar.context instanceof WindowsManager)) {
				((WindowsManager) this.taskBar.context).refreshScreen();
			}
			break;
		case 4:
			if ((this.taskBar.context instanceof WindowsManager)) {
				((WindowsManager) this.taskBar.context).showMoreOptions();

			}
			break;
		case 5:
			// The first matching type wins, so a context that matches more than one of these
			// checks gets only the first action.
			if ((this.taskBar.context instanceof MainMenuScreen)) {
				((MainMenuScreen) this.taskBar.context).openMenu();
			} else if ((this.taskBar.context instanceof BrowserScreen)) {
				((BrowserScreen) this.taskBar.context).handleTaskBarAction();
			} else if ((this.taskBar.context instanceof WindowsManager)) {
				((WindowsManager) this.taskBar.context).openMenu();
			}
			break;
		case 6:
			Bundle bundle = new Bundle();
			bundle.putInt("screenId", 4013);
			WindowsManager.switchScreenWithExtras(this.taskBar.context, CashRankingScreen.class,
					bundle);
			WindowsManager.finishCurrentScreen();

			break;
		case 7:
			// Navigation happens only when the permission check passes; the context is cast to
			// WindowsManager for that call with no type check first.
			if (PermissionChecker.checkPermission(0,
					(WindowsManager) this.taskBar.context)) {
				Bundle bundle10 = new Bundle();
				bundle10.putInt("screenId", 5001);
				WindowsManager.switchScreenWithExtras(this.taskBar.context,
						WorldMarketScreen.class, bundle10);
				((Activity) this.taskBar.context).finish();
			}
			break;
		case 8:
			Bundle bundle11 = new Bundle();
			bundle11.putInt("screenId", 1200);
			WindowsManager.switchScreenWithExtras(this.taskBar.context, StockListScreen.class,
					bundle11);
			((Activity) this.taskBar.context).finish();
			break;
		case 9:
			((FundListScreen) this.taskBar.context)
					.loadFundList(2601);
			break;
		case 10:
			((FundListScreen) this.taskBar.context)
					.loadFundList(2602);
			break;
		case 11:
			Bundle bundle12 = new Bundle();
			bundle12.putInt("screenId", 20013);
			((WindowsManager) this.taskBar.context).changeScreen(BondScreen.class,
					bundle12);
			((WindowsManager) this.taskBar.context).finish();
			break;
		case 12:
			Bundle bundle13 = new Bundle();
			bundle13.putInt("screenId", 20023);
			WindowsManager.switchScreenWithExtras(this.taskBar.context, BondScreen.class,
					bundle13);
			((Activity) this.taskBar.context).finish();
			break;
		case 13:
			// Each screen opens the hot key settings with its own key, checked-state and id arrays
			// from AppGlobals and a type of 0, 1 or 2 to mark the list. The current screen is not
			// finished, so going back returns to it.
			if ((this.taskBar.context instanceof CashRankingScreen)) {
				((CashRankingScreen) this.taskBar.context).handleTaskBarAction();
				Bundle bundle14 = new Bundle();
				bundle14.putStringArray("hotkey", AppGlobals.cashRankingHotKeys);
				bundle14.putBooleanArray("ishotkeycheck", AppGlobals.cashRankingHotKeyChecked);
				bundle14.putByteArray("hotkeyid", AppGlobals.cashRankingHotKeyIds);
				bundle14.putInt("type", 0);
				WindowsManager.switchScreenWithExtras(this.taskBar.context,
						HotKeySettingScreen.class, bundle14);
			} else if ((this.taskBar.context instanceof StockListScreen)) {
				((StockListScreen) this.taskBar.context)
						.handleTaskBarAction();
				Bundle bundle15 = new Bundle();
				bundle15.putStringArray("hotkey", AppGlobals.stockListHotKeys);
				bundle15.putBooleanArray("ishotkeycheck", AppGlobals.stockListHotKeyChecked);
				bundle15.putByteArray("hotkeyid", AppGlobals.stockListHotKeyIds);
				bundle15.putInt("type", 1);
				WindowsManager.switchScreenWithExtras(this.taskBar.context,
						HotKeySettingScreen.class, bundle15);
			} else if ((this.taskBar.context instanceof StockMineListScreen)) {
				((StockMineListScreen) this.taskBar.context).handleHotKeyAction();
				Bundle bundle16 = new Bundle();
				bundle16.putStringArray("hotkey", AppGlobals.mineListHotKeys);
				bundle16.putBooleanArray("ishotkeycheck", AppGlobals.mineListHotKeyChecked);
				bundle16.putByteArray("hotkeyid", AppGlobals.mineListHotKeyIds);
				bundle16.putInt("type", 2);
				WindowsManager.switchScreenWithExtras(this.taskBar.context,
						HotKeySettingScreen.class, bundle16);
			}
			break;

		case 14:
			// Starts WarnActivity with an explicit Intent and leaves the current screen open.
			Bundle extras = new Bundle();
			extras.putInt("type", 34);
			Intent intent = new Intent();
			intent.putExtras(extras);
			intent.setClass(this.taskBar.context, WarnActivity.class);
			this.taskBar.context.startActivity(intent);

			break;
		default:
			break;
		}
	}
}
