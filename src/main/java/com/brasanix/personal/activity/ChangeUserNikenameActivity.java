/*
 * Lets the user edit their nickname. The field is prefilled from the "nickName" intent extra with
 * the cursor placed at the end. The "完成" title-bar text calls submitNickname, which checks the
 * trimmed length and sends the update. Tapping the page layout hides the soft keyboard.
 */
package com.brasanix.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fensato.www.base.JGActivityBase;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.tools.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeUserNikenameActivity extends JGActivityBase implements View.OnClickListener {
    EditText nicknameInput;
    private InputMethodManager inputMethodManager2;

    protected void initErrorViews() {
        nicknameInput = findViewById(R.id.jgETAdviceType);
        String nicname = getIntent().getStringExtra("nickName");
        nicknameInput.setText(nicname);
        // Needs a non-null "nickName" extra, since length() is called on it to put the cursor
        // after the last character.
        nicknameInput.setSelection(nicname.length());
        findViewById(R.id.layout_changenick).setOnClickListener(this);
    }

    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_c_changenickname);
        addBackButton();
        addDefaultTitle("昵称");
        addLeftText(new ChangeNicknameClickListener(this), 17, "完成", getResources().getColor(R.color.color_333333));
        // Fetched before the views are set up, and used later by onClick to hide the keyboard.
        inputMethodManager2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initErrorViews();
        initView();
    }

    /**
     * Checks the trimmed text: an empty result gets the "please input" toast. A length from 2 to
     * 10 UTF-16 chars is sent as nickName. Anything else, such as "  a  " trimming to "a", gets
     * the length toast.
     */
    final void submitNickname() {
        if (nicknameInput.getText().toString().trim().length() > 0) {
            if (nicknameInput.getText().toString().trim().length() >= 2 && nicknameInput.getText().toString().trim().length() <= 10) {
                Map<String, Object> map = new HashMap<>();
                map.put("nickName", nicknameInput.getText().toString().trim());
                PersonalApiClient.getInstance().updateUserProfile(map, this, new NicknameUpdateCallback(this));
            } else {
                ToastUtil.showOnMainThread(getString(R.string.enter_nickname_between_characters));
            }
        } else {
            ToastUtil.showOnMainThread(getString(R.string.please_input_nickname));
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_changenick) {
            if (inputMethodManager2.isActive()) {//当前键盘已显示，强制隐藏。
                // Flag 0 hides the keyboard with no extra hide conditions.
                inputMethodManager2.hideSoftInputFromWindow(nicknameInput.getWindowToken(),
                        0);
            }
        }
    }
}
