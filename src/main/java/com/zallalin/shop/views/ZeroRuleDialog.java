/*
 * Centered dialog built from the zero_rule_lyout layout, with an underlined rules text and a close
 * button, each bound to a listener that receives this dialog. onCreate sets up the window, then
 * inflates the layout, binds the listeners and sets the content. show displays the dialog and then
 * stretches it to the screen width.
 */
package com.zallalin.shop.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallalin.shop.R;

public class ZeroRuleDialog extends Dialog {
    /**
     * Set in bindListeners, so it stays null until onCreate has run.
     */
    TextView rulesView;
    Context context;

    public ZeroRuleDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.zero_rule_lyout, null);
        bindListeners(view);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // The context must be an Activity, or this cast throws ClassCastException.
        Display screenSize = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenSize.getWidth();
        getWindow().setAttributes(params);
    }

    /**
     * listener
     * @param view
     */
    private void bindListeners(View view) {
        rulesView = (TextView) view.findViewById(R.id.tv_rules);
        // setFlags replaces all paint flags. Only underline and anti-aliasing remain, so the rules
        // text draws underlined like a link.
        rulesView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.findViewById(R.id.tv_close).setOnClickListener(new ZeroRuleCloseListener(this));
        view.findViewById(R.id.tv_rules).setOnClickListener(new ZeroRuleRulesListener(this));
    }

    private void initWindow() {
        // Touches outside the dialog dismiss it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }
}
