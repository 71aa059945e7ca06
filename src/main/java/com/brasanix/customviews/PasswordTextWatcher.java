/*
 * Mirrors the text of a PasswordEditText into its per-character boxes after each edit, then
 * redraws and passes the full string to the view's listener.
 */
package com.brasanix.customviews;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher
{
    final PasswordEditText view;

    PasswordTextWatcher(PasswordEditText passwordEditText)
    {
        this.view = passwordEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        //简单注册了EditText改变事件
        char[] chars = s.toString().toCharArray();
        // The loop runs over passwordLength, not the text length. With a length of 6 and text
        // "12", box 0 gets "1", box 1 gets "2", and boxes 2 to 5 are cleared; characters past
        // passwordLength are never shown.
        for (int i = 0; i < view.passwordLength; i++)
        {
            if (chars.length <= i)
            {
                view.boxes.get(i).text = "";
            }
            else
            {
                view.boxes.get(i).text = String.valueOf(chars[i]);
            }
            view.invalidate(); //重新绘制视图
        }
        if (view.listener != null)
        {
            view.listener.onTextChanged(s.toString());
        }
    }
}
