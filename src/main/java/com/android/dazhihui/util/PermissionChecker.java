package com.android.dazhihui.util;

import android.widget.Toast;

import com.android.dazhihui.WindowsManager;

public class PermissionChecker {
	// 权限随用户登录而来；本程序没有登录服务，故没有任何权限
	static boolean[] rights = new boolean[1];

	public static boolean checkPermission(int right, WindowsManager screen) {
		if (rights[right]) {
			return true;
		}
		Toast.makeText(screen, "您没有此项权限", Toast.LENGTH_SHORT).show();
		return false;
	}
}
