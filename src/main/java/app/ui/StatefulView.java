/*
 * Extends BaseView with calls to show loading, empty, error, content or retry states.
 */
package app.ui;

public interface StatefulView extends BaseView {

    void showLoading();

    void showEmpty();

    void showError();

    void showContent();

    void showRetry();
}
