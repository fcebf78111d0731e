package app.ui;

import android.os.Bundle;

/**
 * A page with a layout id, title, enabled flag and a ViewModel of type VM.
 */
public interface ViewModelView<VM> extends BaseView {

    /**
     * 初始化 View
     */
    void initView();

    /**
     * 获取 layout
     */
    int getLayoutId();

    /**
     * 初始化 Data
     */
    void initData(Bundle savedInstanceState);

    /**
     * 页面标题
     */
    CharSequence getTitle();

    /**
     * 页面 Fragment 的 tag
     */
    String getFragmentTag();

    /**
     * 页面是否可用
     */
    boolean isPageEnabled();

    /**
     * 获取 ViewModel
     */
    VM getViewModel();
}
