package app.ui.input;

import android.widget.EditText;

/**
 * 编辑框控制接口
 */

public interface EditTextHolder {
    /**
     * 验证码输入框
     */
    EditText getCodeEditText();

    /**
     * 设置输入框是否可编辑
     */
    void setInputEnabled(boolean enabled);

    /**
     * 密码输入框
     */
    EditText getPasswordEditText();
}
