/*
 * Main menu that lists six screens. names, screens and screenIds are parallel arrays indexed by
 * menu position, and open turns a position into a launch that carries that screen's id. The list,
 * the options dialog and the hot-key settings screen all go through open.
 */
package com.android.dazhihui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.dazhihui.WindowsManager;

public class MainMenuScreen extends WindowsManager implements AdapterView.OnItemClickListener {
	public static final String[] names = { "自选股", "行情报价", "资金流向", "基金", "债券", "浏览器" };
	static final Class<?>[] screens = { StockMineListScreen.class, StockListScreen.class,
			CashRankingScreen.class, FundListScreen.class, BondScreen.class, BrowserScreen.class };
	static final int[] screenIds = { 0, 1200, 4013, 2601, 20013, 0 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(this);
		// Index 1 with weight 1 places the list between the text and the taskbar and lets it take
		// the free height.
		body.addView(list, 1, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		open(this, position);
	}

	/**
	 * which must be 0 to 5; any other value throws. For example, 1 starts StockListScreen with
	 * screenId 1200.
	 */
	public static void open(Context context, int which) {
		Bundle bundle = new Bundle();
		bundle.putInt("screenId", screenIds[which]);
		switchScreenWithExtras(context, screens[which], bundle);
	}

	/**
	 * The menu is already showing, so this offers the options dialog instead of starting a second
	 * menu and finishing this one.
	 */
	@Override
	public void openMenu() {
		showMoreOptions();
	}
}
