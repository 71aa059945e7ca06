/*
 * Bottom sheet built entirely in code: a grey title row on top, then a container that setTypeList
 * refills with option rows plus a closing cancel row. Every row, cancel included, sends its index
 * and text to the PageLoadCallback and then dismisses the dialog. The constructor calls
 * setTypeList with an empty list, so the sheet shows only the title and cancel until options are
 * supplied.
 */
package com.fensato.www.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensato.www.R;
import com.fensato.www.callback2.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的选择框：标题、一列选项和“取消”。点一项时把它的位置和文字交给监听，然后关闭。
 */
public class FeedbackTypeDialog extends Dialog {
    /**
     * Holds only the option rows, so refilling it leaves the title row in place.
     */
    private final LinearLayout itemsLayout;
    private final PageLoadCallback listener;

    public FeedbackTypeDialog(Context context, String title, PageLoadCallback listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        root.addView(row(title, 0xff999999));
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemsLayout);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A dialog's window can be null, so it is checked before the sheet is pinned to the
        // bottom.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setTypeList(new ArrayList<String>());
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(getContext());
        // Converts 14 dp to pixels. At density 3.0 this gives 42 px of padding on every side.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    /**
     * 选项依次排列，最后一行是“取消”（位置为选项数）
     */
    public void setTypeList(List<String> types) {
        itemsLayout.removeAllViews();
        // Copied so that appending the cancel label does not change the caller's list.
        List<String> labels = new ArrayList<>(types);
        labels.add(getContext().getString(R.string.dialog_cancel));
        for (int i = 0; i < labels.size(); i++) {
            // Each position is captured per iteration. With options A and B, they get 0 and 1 and
            // cancel gets 2.
            final int position = i;
            final String label = labels.get(i);
            TextView item = row(label, 0xff333333);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel also goes through the listener, so callers have to tell it apart by
                    // its position.
                    listener.onPageLoaded(position, label);
                    dismiss();
                }
            });
            itemsLayout.addView(item);
        }
    }
}
