/*
 * Adds a title bar to BaseActivity by supplying base_title_activity as the layout. Title, colour
 * and right-text calls are forwarded to the DefaultTitleLayout found in it.
 */
package com.braledor.traffic.cytebex.common.base.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

import app.ui.base.BaseMvpFragment;

/**
 * 带标题栏的Activity：标题栏 title_base_activity、fragment_container_activity 与等待视图
 */
public class BaseTitleActivity extends BaseActivity {

    public BaseMvpFragment currentFragment;

    public BaseMvpFragment contentFragment;

    private DefaultTitleLayout titleLayout;

    @Override
    public int getLayoutId() {
        return R.layout.base_title_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate has set the layout. Title calls made before this point
        // would hit a null titleLayout.
        titleLayout = findViewById(R.id.title_base_activity);
    }

    @Override
    public void setTitle(int titleId) {
        titleLayout.setTitle(titleId);
    }

    public void setTitleText(String title) {
        titleLayout.setTitle(title);
    }

    @Override
    public void setTitleColor(int colorId) {
        titleLayout.setTitleColor(colorId);
    }

    /**
     * Resolves the string resource here and passes plain text to the title bar.
     */
    public void setRightTextFromRes(int stringId) {
        titleLayout.setRightText(getString(stringId));
    }

    public TextView getRightTextView() {
        return titleLayout.getRightText();
    }

    public ImageView getLeftArrowView() {
        return titleLayout.getLeftArrow();
    }
}
