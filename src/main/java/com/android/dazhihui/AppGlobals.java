/*
 * Holds the shared hot-key tables for three list screens. For each list, the labels, checked flags
 * and ids are parallel arrays with the same index order. The settings screen writes the checked
 * arrays in place, so every screen sees the change.
 */
package com.android.dazhihui;

public class AppGlobals {
	public static AppConfig appConfig = new AppConfig();

	public static String[] cashRankingHotKeys = { "主力净流入", "超大单" };
	public static boolean[] cashRankingHotKeyChecked = { true, true };
	public static byte[] cashRankingHotKeyIds = { 1, 2 };
	public static String[] stockListHotKeys = { "最新", "涨幅" };
	public static boolean[] stockListHotKeyChecked = { true, true };
	public static byte[] stockListHotKeyIds = { 1, 2 };
	public static String[] mineListHotKeys = { "最新", "涨跌" };
	public static boolean[] mineListHotKeyChecked = { true, true };
	public static byte[] mineListHotKeyIds = { 1, 2 };
}
