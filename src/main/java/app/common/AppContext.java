/*
 * Holds a process-wide Context and debug flag in static fields, and reads version information and
 * starts push and WeChat SDKs through that Context. setContext must run before getVersionCode,
 * getVersionName or initThirdPartySdk, since all three dereference the stored Context.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 全局上下文
 */
public class AppContext {
  /**
   * 调试模式标记
   */
  private static boolean debugMode;
  /**
   * Null until setContext is called; the version lookups, the SDK setup and ConfigStore's
   * constructor read it.
   */
  private static Context appContext;

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * 应用程序版本号。
   */
  public static int getVersionCode() {
    // Falls back to 0 when the package manager cannot find this app's own package name.
    try {
      PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
          PackageManager.GET_ACTIVITIES);
      return pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * 应用程序版本名称。
   */
  public static String getVersionName() {
    // Falls back to an empty string when the package is not found.
    try {
      PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
          PackageManager.GET_ACTIVITIES);
      return pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Turns JPush logging on unconditionally, then initialises JPush and registers the WeChat app id
   * using the stored Context.
   */
  public static void initThirdPartySdk() {
    //极光
    JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
    JPushInterface.init(AppContext.getAppContext());            // 初始化 JPush
    //微信
    String WXAppId = "YOUR_WECHAT_APP_ID";
    IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getAppContext(), null);
    api.registerApp(WXAppId);
  }

  public static boolean isDebugMode() {
    return debugMode;
  }

  public static void setContext(Context context) {
    appContext = context;
  }

  public static void setDebugMode(boolean debugMode) {
    AppContext.debugMode = debugMode;
  }

}
