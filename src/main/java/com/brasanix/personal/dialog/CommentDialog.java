/*
 * Bottom-anchored input dialog for writing a comment or a reply to a given user, with its views
 * looked up in the constructor. showReply records the reply target, then pre-fills or hints the
 * edit box before showing. dismiss reports unsent text with that target through
 * onCommentDismissed, then clears the target, hides the soft keyboard and closes. onCreate must
 * run before dismiss, since it obtains the InputMethodManager.
 */
package com.brasanix.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasanix.personal.R;

public class CommentDialog extends Dialog {
    /**
     * Reset to 0 on each dismiss.
     */
    int flag = 0;
    Context context;
    EditText commentEdit;
    TextView sendView;
    InputMethodManager inputMethodManager;
    CommentListener listener;
    private View rootView;
    private LinearLayout editLayout;
    //回复对应的用户编号
    int targetId = -1;
    /**
     * Paired with targetId; starts at 0 but is set to -1 on each dismiss.
     */
    int targetPosition;

    public CommentDialog(@NonNull Context context) {
        // Uses the inputDialog theme, not the action-sheet style of the other dialogs.
        super(context, R.style.inputDialog);
        this.context = context;
        // Views are found here, so showReply can fill commentEdit before the dialog is first
        // created.
        rootView = View.inflate(this.context, R.layout.comment_dialog_layout, null);
        commentEdit = rootView.findViewById(R.id.commentsEdit);
        editLayout = rootView.findViewById(R.id.edit_layout);
        sendView = rootView.findViewById(R.id.tv_send);

    }

    @Override
    public void dismiss() {
        // Hidden here and made visible again in show, so the edit row appears only while the
        // dialog is up.
        editLayout.setVisibility(View.GONE);
        // A non-empty draft is reported with the current target before the target is reset. Empty
        // text is not reported.
        if (listener != null && !TextUtils.isEmpty(commentEdit.getText().toString())) {
            listener.onCommentDismissed(commentEdit.getText().toString(), targetId, targetPosition);
        }
        // -1 is the no-target value, so a later plain show is not treated as a reply.
        targetId = -1;
        targetPosition = -1;
        // Relies on onCreate having set inputMethodManager.
        inputMethodManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
        flag = 0;
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede bindListeners, whose findViewById for bg_layout searches this content.
        setContentView(rootView);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setOnShowListener(new CommentDialogShowListener(this));
        setupBottomSheet();
        bindListeners();
    }

    @Override
    public void show() {
        if (editLayout != null) {
            editLayout.setVisibility(View.VISIBLE);
        }
        super.show();

    }

    private void setupBottomSheet() {
        // 设置Dialog从窗体底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        // 设置Dialog地布局，宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width, with height fitted to the content, anchored at the bottom by the gravity set
        // above.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    private void bindListeners() {
        setOnKeyListener(new CommentDialogKeyListener(this));
        commentEdit.addTextChangedListener(new CommentTextWatcher(this));
        RelativeLayout  bgLayout= findViewById(R.id.bg_layout);
        bgLayout.addOnLayoutChangeListener(new CommentLayoutListener(this));
        bgLayout.setOnClickListener(new CommentCloseListener(this));
        sendView.setOnClickListener(new CommentSubmitListener(this));
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public void showReply(String content, int targetId, String userName, int targetPosition) {
        // The target is set before showing, so a later dismiss reports the draft against it.
        this.targetId = targetId;
        this.targetPosition = targetPosition;
        // Empty content clears the box and hints the user name. Otherwise the draft is restored
        // with the cursor at its end; for example, a 5-character draft puts the cursor at index 5.
        if (TextUtils.isEmpty(content)) {
            commentEdit.setText("");
            commentEdit.setHint("回复：" + userName);
        } else {
            commentEdit.setText(content);
            commentEdit.setSelection(content.length());
        }
        show();

    }


    public interface CommentListener {
        /**
         * Carries the same content, target id and position triple as onCommentDismissed.
         */
        void onCommentSent(String content, int targetId, int targetPosition);

        void onCommentDismissed(String content, int targetId, int targetPosition);
    }
}
