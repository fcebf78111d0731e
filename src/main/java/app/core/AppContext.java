/*
 * Keeps the Application from the first init call in a process-wide singleton so static code can
 * reach a Context. It also holds a log switch that reaches Logger only when applyLogSetting is
 * called.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import app.log.Logger;

/**
 * 应用内的全局上下文
 */
public class AppContext {
    //控制自定义打印日志信息的开关
    private boolean logEnabled = true;
    private static AppContext instance = null;
    private Application mainApp;

    public static Context getContext() {
        // Throws NullPointerException if init has not run yet.
        return instance.mainApp;
    }

    public static AppContext init(Application application) {
        // Later init calls keep the first Application and ignore their argument.
        if (instance == null) {
            instance = new AppContext(application);
        }
        return instance;
    }

    public AppContext setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    /**
     * 应用日志配置
     */
    public void applyLogSetting() {
        Logger.enabled = logEnabled;
    }

    private AppContext(Application application) {
        mainApp = application;
    }

}
