/*
 * Entry widget that draws a row of passwordLength boxes and keeps the typed digits in a hidden
 * numeric EditText child. onLayout sizes and places the boxes. onDraw outlines each one,
 * highlights the box whose index equals the current text length, and shows each box's text as a
 * digit or, in password mode, as a dot. This view consumes every touch, and lifting the finger
 * focuses the hidden field and forces the soft keyboard open. Text changes go to a
 * PasswordTextWatcher built with this view.
 */
package com.brasanix.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class PasswordEditText extends ViewGroup {

    /**
     * Uses passwordLength 6 and leaves the colors, box padding and isPassword at their field
     * defaults, because no attributes are read.
     */
    public PasswordEditText(Context context) {
        super(context);
        initView(context);
    }

    private InputMethodManager inputMethodManager;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns true without calling super, so neither the hidden field nor this view's own
        // touch handling receives events; only ACTION_UP has an effect.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                showKeyboard();
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Hides the keyboard opened by showKeyboard and drops the references to the paint, boxes
        // and hidden field.
        paint = null;
        boxes.clear();
        boxes = null;
        boxRect = null;
        inputField.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        inputMethodManager = null;
        inputField = null;
        textBounds = null;
        super.onDetachedFromWindow();
    }

    private int focusColor;
    private int normalColor;
    private int textColor;
    private float boxPadding;
    private boolean isPassword;

    /**
     * Number of boxes; initView sizes both the box list and the field's length filter from it.
     */
    int passwordLength = 6;
    private float density;
    private float boxSize;
    private Paint paint;
    private EditText inputField;
    List<PasswordBox> boxes = new ArrayList<>();
    private RectF boxRect = new RectF();
    private Rect textBounds = new Rect();

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        passwordLength = typedArray.getInt(R.styleable.PasswordEditText_length, 4);
        // initView runs after the length is read, so that the box list and length filter it creates
        // have passwordLength entries, and before the default padding below, which uses the
        // density it sets.
        initView(context);
        focusColor = typedArray.getColor(R.styleable.PasswordEditText_focus_color, Color.RED);
        normalColor = typedArray.getColor(R.styleable.PasswordEditText_normal_color, Color.BLACK);
        textColor = typedArray.getColor(R.styleable.PasswordEditText_text_color, Color.BLACK);
        boxPadding = typedArray.getDimension(R.styleable.PasswordEditText_box_padding, 5 * density);
        isPassword = typedArray.getBoolean(R.styleable.PasswordEditText_is_password, false);
        typedArray.recycle();
    }

    private void initView(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inputField = new EditText(context);
        addView(inputField);
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at one digit per box.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        inputField.addTextChangedListener(new PasswordTextWatcher(this));
        density = context.getResources().getDisplayMetrics().density;

        for (int i = 0; i < passwordLength; i++) {
            PasswordBox box = new PasswordBox();
            boxes.add(box);
        }
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A view group skips onDraw unless it has a background; the boxes are drawn there.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(3);
        paint.setTextSize(boxSize / 4 * 3);
        // Index of the box to highlight: with 2 digits typed, box 2 (the third) is focused, and
        // once every box is filled no box matches.
        int currentFocus = inputField.getText().toString().length();
        for (int i = 0; i < passwordLength; i++) {
            PasswordBox box = boxes.get(i);
            boxRect.left = box.left;
            boxRect.top = box.top;
            boxRect.right = box.right;
            boxRect.bottom = box.bottom;
            paint.setColor(normalColor);
            paint.setStyle(Paint.Style.STROKE);
            if (currentFocus == i) {
                paint.setColor(focusColor);
                // The shadow set on the stroke paint glows around the focused outline; it is
                // cleared for the other boxes.
                paint.setShadowLayer(density / 2, 0, 0, focusColor);
            } else {
                paint.clearShadowLayer();
            }
            canvas.drawRoundRect(boxRect, boxSize / 10, boxSize / 10, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            // In password mode a filled box shows a dot of radius boxSize/5 instead of its digit,
            // while an empty box still takes the text branch with an empty string.
            if (isPassword && !box.text.isEmpty()) {
                canvas.drawCircle(boxRect.centerX(), boxRect.centerY(), boxSize / 5, paint);
            } else {
                paint.clearShadowLayer();
                paint.getTextBounds(box.text, 0, box.text.length(), textBounds);
                // Centres the glyph bounds horizontally, less one density step, and a "1" moves
                // three steps further left. The baseline below centres the bounds vertically, then
                // raises them by one step.
                float x = boxRect.centerX() - textBounds.width() / 2 - density;
                if (box.text.equals("1")) {
                    x = x - density * 3;
                }
                canvas.drawText(box.text, x, box.bottom - (boxSize - textBounds.height()) / 2 - density, paint);

            }

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float contentWidth = 0;
        float startX = getPaddingLeft();
        float startY = getPaddingTop();
        // contentWidth is the row width if each box were as wide as the view is tall. Trace with
        // no padding, width 300, height 40, 4 boxes and boxPadding 10: contentWidth is 190 and
        // boxSize 67.5. Since 300 > 190, startX becomes 55 and boxSize 67.5 - 22 = 45.5. With
        // width 150 instead, boxSize is 30 and the row is centred vertically at startY 5.
        contentWidth = viewHeight * passwordLength + (passwordLength - 1) * boxPadding;
        boxSize = (viewWidth - boxPadding * (passwordLength - 1)) / passwordLength;
        if (viewWidth > contentWidth) {
            startX = startX + (viewWidth - contentWidth) / 2;
            boxSize = boxSize - 2 * startX / 5;
        } else {
            startY = startY + (viewHeight - boxSize) / 2;
        }
        float bottomY = startY + boxSize;
        for (int controlIndex = 0; controlIndex < passwordLength; controlIndex++) {
            float left = startX + (boxSize + boxPadding) * controlIndex;
            float right = left + boxSize;
            boxes.get(controlIndex).left = left;
            boxes.get(controlIndex).top = startY;
            boxes.get(controlIndex).right = right;
            boxes.get(controlIndex).bottom = bottomY;
        }
        // 隐藏的输入框只负责接收输入
        inputField.layout(0, 0, 1, 0);
    }

    /**
     * One box's rectangle in view coordinates, set by onLayout, plus the text that onDraw shows in
     * it; the text starts empty and clear resets it.
     */
    class PasswordBox {
        private PasswordBox() {
        }

        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;
        String text = "";
    }

    PasswordListener listener;

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    public interface PasswordListener {
        void onTextChanged(String text);
    }

    /**
     * Empties the hidden field and every box's text, then refocuses the field and redraws, without
     * opening the keyboard.
     */
    public void clear() {
        inputField.setText("");
        for (int i = 0; i < passwordLength; i++) {
            boxes.get(i).text = "";
        }
        inputField.setFocusable(true);
        inputField.requestFocus();
        invalidate();
    }

    public void showKeyboard() {
        inputField.setFocusable(true);
        inputField.requestFocus();
        inputMethodManager.showSoftInput(inputField, InputMethodManager.SHOW_FORCED);
    }

}
