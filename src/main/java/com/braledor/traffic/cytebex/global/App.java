/*
 * Sets up the application process on top of LitePal's application base. attachBaseContext installs
 * MultiDex so classes from secondary dex files can load. onCreate first uses reflection on
 * framework internals to mark the hidden-API warning as already shown. It then records this
 * instance as the global app context and, on a new thread, sets up the core context with logging
 * off and starts the QR code SDK with RSA. readProcessName reads a process name from /proc for a
 * given pid.
 */
package com.braledor.traffic.cytebex.global;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.welmetix.qrcodesdk.QRCodeSDK;

import app.common.AppContext;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {
    /**
     * Disables the hidden API warning.
     */
    private void disableHiddenApiWarning() {
        try {
            // Each reflective block has its own catch, so a lookup failing here is printed and the
            // ActivityThread step below still runs.
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor init = clazz.getDeclaredConstructor(String.class);
            init.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // currentActivityThread is static, hence invoke(null); setting mHiddenApiWarningShown
            // to true on that instance flags the warning as already shown.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the process's name ...
     */
    private static String readProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            // cmdline stores arguments ending in NUL bytes; trim removes every leading and
            // trailing char at or below U+0020, NUL included. The result is null when the file
            // cannot be read or is empty.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) processName = processName.trim();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Called right after super so the base context exists before secondary dex files are
        // installed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        disableHiddenApiWarning();
        // Set before the thread starts, so AppContext.getAppContext inside run returns this
        // instance.
        AppContext.setContext(this);

        // onCreate returns without waiting for this thread, so code that uses the core context or
        // the QR SDK early may run before their init is done.
        new Thread(new Runnable() {
            @Override
            public synchronized void run() {
                app.core.AppContext.init((Application) AppContext.getAppContext())
                        .setLogEnabled(false)
                        .applyLogSetting();

                //二维码SDK
                QRCodeSDK.initSDK(AppContext.getAppContext(), QRCodeSDK.AlgType.RSA);
            }
        }).start();
    }
}
