/*
 * Keeps int values in the app-private preference file "localstore". A read returns 0 for a key
 * that was never written.
 */
package com.android.dazhihui.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalStore {
	private final SharedPreferences prefs;

	public LocalStore(Context context) {
		prefs = context.getSharedPreferences("localstore", Context.MODE_PRIVATE);
	}

	public int getValue(String key) {
		return prefs.getInt(key, 0);
	}

	public void putValue(String key, int value) {
		// commit writes synchronously, and its success result is ignored.
		prefs.edit().putInt(key, value).commit();
	}

	// 写入即已保存
	public void close() {
	}
}
