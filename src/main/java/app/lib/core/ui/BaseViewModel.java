/*
 * Base for page view models, holding a replaceable Context; initOnCreate and onDestroy are empty
 * hooks a subclass may override.
 */
package app.lib.core.ui;

import android.content.Context;

/**
 * 页面ViewModel基类，随页面创建与销毁
 *
 * @param <N> 页面类型
 */
public class BaseViewModel<N> {

    protected Context context;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initOnCreate() {
    }

    public void onDestroy() {
    }
}
