/*
 * Holds app-wide settings: the external-launch flag, false by default, and the page the browser
 * screen opens first.
 */
package com.android.dazhihui;

public class AppConfig {
	public boolean externalLaunch;
	// 浏览器首页：未给出网站，指向本机
	public String homePage = "http://localhost/";
}
