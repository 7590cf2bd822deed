/*
 * Grants or refuses a numbered right, and shows a toast on the given screen when the right is
 * refused.
 */
package com.android.dazhihui.util;

import android.widget.Toast;

import com.android.dazhihui.WindowsManager;

// 替代登录服务：权限随登录而来，这里没有登录，故无任何权限
public class PermissionChecker {
	/**
	 * The array has one slot, so only right 0 is a valid index, and it starts false.
	 */
	static boolean[] rights = new boolean[1];

	public static boolean checkPermission(int right, WindowsManager screen) {
		if (rights[right]) {
			return true;
		}
		Toast.makeText(screen, "您没有此项权限", Toast.LENGTH_SHORT).show();
		return false;
	}
}
