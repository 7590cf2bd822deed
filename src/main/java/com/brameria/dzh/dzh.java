/*
 * An entry activity that records whether the app was opened through a verified external link and
 * then hands off to InitScreen. onCreate puts a fresh AppConfig in AppGlobals and sets its
 * externalLaunch flag from isValidLaunch. It then works with the "hascreateshortcut" value in
 * LocalStore, starts InitScreen and finishes itself. isValidLaunch accepts the launch only when
 * another installed package's signing certificate and a time-based verify code both match values
 * hashed with md5Hex. Any exception during that check is also written out through saveCrashLog.
 */
package com.brameria.dzh;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.android.dazhihui.AppConfig;
import com.android.dazhihui.AppGlobals;
import com.android.dazhihui.storage.LocalStore;
import com.android.dazhihui.view.InitScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

public class dzh extends Activity {
    private final String launchAction = "com.android.launcher.action.INSTALL_SHORTCUT";

    /**
     * Writes the stack traces of e and each of its causes to a timestamped file in mzzq_crash on
     * external storage and returns the file name. The name is returned even when storage is not
     * mounted and nothing is written. If writing throws, the result is null.
     */
    private static String saveCrashLog(Throwable e) {
        String strCrashLogName = "";
        Writer writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        do {
            e.printStackTrace(pw);
            e = e.getCause();
        } while (e != null);
        pw.close();
        try {
            long timestamp = System.currentTimeMillis();
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
                    .format(new Date());
            strCrashLogName = "crash" + "-" + time + "-" + timestamp + ".log";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/mzzq_crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(path
                        + strCrashLogName)) {
                    fos.write(writer.toString().getBytes());
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            strCrashLogName = null;
        }
        return strCrashLogName;
    }

    /**
     * Returns true only for the "mzzq20140224" scheme when both checks below pass. Any other
     * scheme, or any exception such as the package not being installed, gives false.
     */
    private boolean isValidLaunch() {
        String scheme = this.getIntent().getScheme();
        if (scheme != null && scheme.equals("mzzq20140224")) {
            Uri uri = this.getIntent().getData();
            String strFrom = uri.getQueryParameter("From");
            String str = uri.getQueryParameter("VerifyCode");
            try {
                PackageInfo local = getPackageManager().getPackageInfo(
                        "com.tencent.portfolio",
                        PackageManager.GET_SIGNATURES);
                // Only the first signing certificate is hashed.
                String sig = md5Hex(local.signatures[0].toByteArray());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH");
                Date now = new Date(System.currentTimeMillis());
                // Formatted to the hour, this covers the boundary: at 14:05 the earlier time is
                // 13:55, so codes for hours 14 and 13 both pass. At 14:30 both strings name hour
                // 14.
                Date old = new Date(System.currentTimeMillis() - 60 * 10 * 1000); // 10分钟前
                String currentTime = sdf.format(now);
                String oldTime = sdf.format(old);
                String originVerifyCode = "98A6788BEEAEAA9446E0A7D146D222BE"
                        + currentTime;
                String originVerifyCode0 = "98A6788BEEAEAA9446E0A7D146D222BE"
                        + oldTime;
                String strVerifyCode = md5Hex(originVerifyCode.getBytes());
                String strVerifyCodeOld = md5Hex(originVerifyCode0.getBytes());
                // The package signature must match, and the VerifyCode parameter must equal the
                // hash for either the current hour or the hour ten minutes earlier.
                if (sig.equals("98A6788BEEAEAA9446E0A7D146D222BE")
                        && (strVerifyCode.equals(str) || strVerifyCodeOld.equals(str))) {
                    return true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                saveCrashLog(exception);
            }
        }
        return false;
    }

    /**
     * Returns the MD5 digest as 32 uppercase hex characters, two per byte, or null if MD5 cannot
     * be obtained.
     */
    private static String md5Hex(byte[] origin) {
        String resultString = null;
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F' };
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(origin);
            byte results[] = md.digest();
            int j = results.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = results[i];
                // ">>>" first widens a negative byte with sign bits, but "& 0xF" keeps only its
                // high nibble. For example, -93 (0xA3) yields 'A' and then '3'.
                str[(k++)] = hexDigits[(byte0 >>> 4 & 0xF)];
                str[(k++)] = hexDigits[(byte0 & 0xF)];
            }
            resultString = new String(str);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return resultString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new config replaces any earlier one each time this activity is created.
        AppGlobals.appConfig = new AppConfig();
        // 是否由外部调用启动
        AppGlobals.appConfig.externalLaunch = isValidLaunch();
        LocalStore localStore = new LocalStore(this);
        localStore.getValue("hascreateshortcut");
        localStore.close();
        Intent intentToMain = new Intent();
        intentToMain.setAction(Intent.ACTION_MAIN);
        intentToMain.addCategory(Intent.CATEGORY_LAUNCHER);
        // InitScreen is set as an explicit target, so only the action and category are added to
        // the intent.
        intentToMain.setClass(this, InitScreen.class);
        startActivity(intentToMain);
        localStore.putValue("hascreateshortcut", 1);
        localStore.close();
        // Finishing right after the hand-off keeps this activity off the back stack.
        finish();
    }
}
