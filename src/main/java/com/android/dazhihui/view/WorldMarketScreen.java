/*
 * Screen with only the eight common taskbar buttons and the inherited behaviour.
 */
package com.android.dazhihui.view;

import com.android.dazhihui.WindowsManager;

public class WorldMarketScreen extends WindowsManager {
}
