/*
 * Lets the user tick which hot keys a list shows. The caller passes labels, checked flags, ids and
 * a type. Each id becomes a checkbox's view id, so onClick can find the box again. onClick copies
 * the ticks into the matching AppGlobals array, reopens that list through the main menu and closes
 * this screen.
 */
package com.android.dazhihui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.android.dazhihui.AppGlobals;

public class HotKeySettingScreen extends Activity implements View.OnClickListener {
	private byte[] hotkeyId;
	private int type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String[] hotkey = intent.getStringArrayExtra("hotkey");
		boolean[] checked = intent.getBooleanArrayExtra("ishotkeycheck");
		// These ids are kept for onClick, which looks up one box per id, so duplicate ids would
		// all read the first matching box.
		hotkeyId = intent.getByteArrayExtra("hotkeyid");
		type = intent.getIntExtra("type", 0);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// checked and hotkeyId must be at least as long as hotkey, or the indexing below throws.
		for (int i = 0; i < hotkey.length; i++) {
			CheckBox box = new CheckBox(this);
			box.setId(hotkeyId[i]);
			box.setText(hotkey[i]);
			box.setChecked(checked[i]);
			layout.addView(box);
		}
		// The button comes after the boxes, so with two keys it is child 2 of the layout.
		Button ok = new Button(this);
		ok.setText("确定");
		ok.setOnClickListener(this);
		layout.addView(ok);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		// The row index is the type: 0 cash ranking, 1 stock list, 2 mine list. For example, type
		// 0 with ids {1,2} writes boxes 1 and 2 into cashRankingHotKeyChecked[0] and [1], then
		// opens menu item 2, which is CashRankingScreen with 4013.
		boolean[][] stored = { AppGlobals.cashRankingHotKeyChecked,
				AppGlobals.stockListHotKeyChecked, AppGlobals.mineListHotKeyChecked };
		for (int i = 0; i < hotkeyId.length; i++) {
			stored[type][i] = ((CheckBox) findViewById(hotkeyId[i])).isChecked();
		}
		// 主菜单前三项依次是 type 2、1、0 的列表
		MainMenuScreen.open(this, 2 - type);
		finish();
	}
}
