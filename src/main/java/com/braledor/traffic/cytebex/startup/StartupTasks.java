/*
 * At startup, initializes the JPush push SDK with the application context rather than the calling
 * context.
 */
package com.braledor.traffic.cytebex.startup;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 启动页上的初始化：极光推送（登录时要用到它的registrationId）
 */
public class StartupTasks {

    public static void run(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }
}
