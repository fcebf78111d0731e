package app.ui;

import android.content.Intent;

import app.dialog.CommonDialog2;

import xuqk.github.zlibrary.basekit.dialog.base.ViewConvertListener;

/**
 * Navigation, dialog, toast and result operations that a page exposes to code driving it.
 */
public interface BaseView {

    /**
     * 打开页面
     *
     * @param target 待打开的页面类
     */
    void openPage(Class target);

    /**
     * 替换页面
     *
     * @param target 待打开的页面类
     */
    void replacePage(Class target);

    /**
     * 打开页面，关闭当前页
     *
     * @param target 目标页面类
     */
    void openPageAndFinish(Class target);

    /**
     * 携带 Intent 打开页面
     */
    void startActivity2(Class target, Intent i);

    /**
     * 通过 Intent 打开页面
     */
    void startIntent(Intent i);

    /**
     * 显示dialog
     */
    void showDialog(ViewConvertListener listener);

    /**
     * 带请求码打开页面
     */
    void startActivityForResult2(Class target, Intent i, int requestCode);

    /**
     * Same signature as the Activity method, so an Activity can meet this with its own method.
     */
    void onBackPressed();

    /**
     * Receives a CommonDialog2 event.
     */
    void onEvent(CommonDialog2 e);

    /**
     * 调用finish方法
     */
    void finish();

    /**
     * 显示提示
     */
    void showToast(String msg);

    /**
     * These match the Activity setResult overloads, so an Activity can meet them directly.
     */
    void setResult(int resultCode, Intent data);

    void setResult(int resultCode);

    /**
     * 隐藏加载框
     */
    void dismissLoading();
}
