/*
 * Keeps undo and redo history for a RichEditer of input elements, with two record kinds: text
 * edits inside one EditText (kind 1) and element structure changes (kind 2). recordInsert,
 * recordReplace and recordElementChange push onto the undo stack, clear the redo stack and notify
 * the listener. undo and redo move the top record to the other stack and replay it, on the
 * EditText or through the editor's removeElement and restoreElements, with ignoreChanges set so
 * the replay's own text callbacks are not recorded. Text records sharing a group, and some
 * actionType 3 records, pull the next record along.
 */
package com.melreza.editor.util;

import android.text.Editable;
import android.widget.EditText;

import com.melreza.editor.RichEditer;
import com.melreza.editor.element.BaseInputView;
import com.melreza.editor.element.TextElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class UndoManager {

    /**
     * Called by notifyListener after every push, pop or clear with whether each stack is
     * non-empty.
     */
    public interface OnHistoryChangeListener {
        void onUndoChanged(boolean enable);

        void onRedoChanged(boolean enable);
    }

    private Stack<EditRecord> undoStack = new Stack<>();
    private Stack<EditRecord> redoStack = new Stack<>();
    private OnHistoryChangeListener listener;

    /**
     * True only while undo or redo is applying a record; the two record methods return early then,
     * because the replayed edits fire the same text callbacks that normally call them.
     */
    private boolean ignoreChanges = false;
    private RichEditer editor;

    public UndoManager(RichEditer editor) {
        this.editor = editor;
    }

    public void setListener(OnHistoryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Group counter, starting at 0: recordReplace and an insert with before 0 take a fresh value,
     * while an insert with before > 0 reuses the current one, so it joins the replace just
     * recorded and both undo and redo as one step.
     */
    int sequence;

    /**
     * One history entry: the first constructor builds a text record (kind 1) and the second an
     * element record (kind 2), and each fills only its own fields.
     */
    public class EditRecord {
        //对editText 操作时，记录的四个参数。
        EditText editText;
        /**
         * Text that was inserted or removed at offset start.
         */
        CharSequence text;
        int start;
        /**
         * Equals start unless extend widened it; redo of an insert selects start..end in that case
         * instead of placing a caret.
         */
        int end;
        // 1: 文本记录, 2: 元素记录
        int kind;

        /**
         * For an insert, undo deletes the text and redo inserts it again; a removal record does
         * the reverse.
         */
        boolean isInsert;
        int group;

        // 记录elements视图相关
        List<BaseInputView> elements;
        int actionType;
        /**
         * Chooses opposite replays: for 1, undo removes elements and redo restores them; for 2,
         * undo restores them and redo removes them.
         */
        int changeType;
        BaseInputView element;
        BaseInputView targetElement;
        int selectionStart;
        BaseInputView newElement;
        int savedCursor;
        int extra;

        public EditRecord(EditText editText, CharSequence text, int start, boolean insert) {
            this.editText = editText;
            this.text = text;
            this.start = start;
            this.end = start;
            this.kind = 1;
            this.isInsert = insert;
        }

        public BaseInputView getElement() {
            return element;
        }

        public List<BaseInputView> getElements() {
            // Created on first access, so callers can clear and add without a null check.
            if (elements == null) {
                elements = new ArrayList<>();
            }
            return elements;
        }

        public int getSelectionStart() {
            return selectionStart;
        }

        public BaseInputView getTargetElement() {
            return targetElement;
        }

        public int getSavedCursor() {
            return savedCursor;
        }

        public int getExtra() {
            return extra;
        }

        public BaseInputView getNewElement() {
            return newElement;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        /**
         * Widens only end; start and text stay as recorded.
         */
        public void extend(int count) {
            this.end += count;
        }

        public EditRecord(int actionType, int changeType, BaseInputView element, BaseInputView targetElement, int selectionStart, BaseInputView newElement, int savedCursor, int extra) {
            this.actionType = actionType;
            this.changeType = changeType;
            this.element = element;
            this.kind = 2;
            this.targetElement = targetElement;
            this.selectionStart = selectionStart;
            this.newElement = newElement;
            this.savedCursor = savedCursor;
            this.extra = extra;
        }
    }

    /**
     * s must already contain the new text, because the record copies s[start, start+count); a
     * count of 0 or less records nothing.
     */
    public final void recordInsert(EditText editText, CharSequence s, int start, int before, int count) {
        // 在设置撤销重做部分内容时，避免被监听者操作，因为更换setText会导致内容变更后回调onTextChanged()
        if (ignoreChanges) {
            return;
        }
        int end = start + count;
        if (end <= start) {
            return;
        }
        CharSequence charSequence = s.subSequence(start, end);
        if (charSequence.length() <= 0) {
            return;
        }
        // 如果在最后一个是换行，不予记录
        if (charSequence.length() == 1 && s.length() == end) {
            char c = charSequence.toString().charAt(0);
            if (c == '\n' || c == '\u200B') {
                return;
            }
        }
        EditRecord undoRecord = new EditRecord(editText, charSequence, start, true);
        undoStack.push(undoRecord);
        // Any new edit ends the possibility of redoing what was undone before it.
        redoStack.clear();
        notifyListener();
        // before > 0 means this insert replaced text, so it takes the group number the preceding
        // replace set rather than starting a new one.
        if (before > 0) {
            undoRecord.setGroup(sequence);
        } else {
            undoRecord.setGroup(++sequence);
        }
    }

    /**
     * s must still hold the removed text, because the record copies s[start, start+before); an
     * empty or out-of-range span records nothing.
     */
    public final void recordReplace(EditText editText, CharSequence s, int start, int before, int count) {
        // 在设置撤销重做部分内容时，避免被监听者操作，因为更换setText会导致内容变更后回调onTextChanged()
        if (ignoreChanges) {
            return;
        }
        int end = start + before;
        if (end <= start || end > s.length()) {
            return;
        }
        CharSequence charSequence = s.subSequence(start, end);
        if (charSequence.length() <= 0) {
            return;
        }
        // 如果在最后一个是换行，不予记录
        if (charSequence.length() == 1 && s.length() == end) {
            char c = charSequence.toString().charAt(0);
            if (c == '\n' || c == '\u200B') {
                return;
            }
        }
        EditRecord undoRecord = new EditRecord(editText, charSequence, start, false);
        if (before > 1) {
            undoRecord.extend(before);
        } else if (before == 1 && before == count) {
            undoRecord.extend(before);
        }
        undoStack.push(undoRecord);
        redoStack.clear();
        notifyListener();
        // A removal always opens a new group, so the insert that follows with before > 0 can join
        // it.
        undoRecord.setGroup(++sequence);
    }

    public boolean isRedoEmpty() {
        return redoStack.empty();
    }

    public boolean isUndoEmpty() {
        return undoStack.empty();
    }

    /**
     * Takes the most recently undone record, puts it back on the undo stack and applies it again.
     */
    public final void redo() {
        if (redoStack.empty()) {
            // Resetting the flag here also releases it if a chained call finds nothing left.
            ignoreChanges = false;
            return;
        }
        ignoreChanges = true;
        int length;
        EditRecord redoRecord = redoStack.pop();
        undoStack.push(redoRecord);
        /**
         * 通知监听者，更新 undo 状态
         */
        notifyListener();
        if (redoRecord.kind == 2) {
            int changeType = redoRecord.changeType;
            if (changeType == 1) {
                // Only actionType 6 passes true as the third restoreElements argument.
                if (redoRecord.actionType == 6) {
                    editor.restoreElements(redoRecord, false, true);
                } else {
                    editor.restoreElements(redoRecord, false, false);
                }
            } else if (changeType == 2) {
                // Removes every element listed in elements, then the record's own element, and
                // places the caret at savedCursor in newElement.
                for (int i = 0; i < redoRecord.getElements().size(); i++) {
                    editor.removeElement(redoRecord.getElements().get(i), false);
                }
                editor.removeElement(redoRecord.element, false);
                redoRecord.newElement.getEditText().setSelection(redoRecord.savedCursor);
                redoRecord.newElement.getEditText().requestFocus();
                // 该类操作需要连同下一条记录一起重做
                if (redoRecord.actionType == 3) {
                    // Cleared before recursing so the nested redo starts unguarded; it sets and
                    // clears the flag itself and applies whatever record is next on the stack.
                    ignoreChanges = false;
                    redo();
                }
            }
            ignoreChanges = false;
            return;
        }
        if (redoRecord.isInsert) {
            redoRecord.editText.getText().insert(redoRecord.start, redoRecord.text);
            // An unextended insert leaves the caret after the text: start 4 with text "abc" puts
            // it at 7.
            if (redoRecord.end == redoRecord.start) {
                length = redoRecord.start + redoRecord.text.length();
                redoRecord.editText.setSelection(length);
            } else {
                redoRecord.editText.setSelection(redoRecord.start, redoRecord.end);
            }
        } else {
            Editable text = redoRecord.editText.getText();
            int start = redoRecord.start;
            // Deletes text.length() characters from start, e.g. start 4 and "abc" removes 4..7,
            // and leaves the caret at 4.
            text.delete(start, redoRecord.text.length() + start);
            EditText editText = redoRecord.editText;
            length = redoRecord.start;
            editText.setSelection(length, length);
        }
        ignoreChanges = false;
        if (redoStack.empty()) {
            return;
        }
        // Keeps going while the next redo record shares this group, so a replace and the insert
        // that completed it are redone together.
        if (redoStack.peek().group != redoRecord.group) {
            return;
        }
        redo();
    }


    /**
     * Takes the newest record, moves it to the redo stack and reverses it.
     */
    public final void undo() {
        if (undoStack.empty()) {
            ignoreChanges = false;
            return;
        }
        ignoreChanges = true;
        EditRecord undoRecord = undoStack.pop();
        redoStack.push(undoRecord);
        notifyListener();
        int kind = undoRecord.kind;
        if (kind == 2) {
            int changeType = undoRecord.changeType;
            if (changeType == 1) {
                switch (undoRecord.actionType) {
                    case 1: {
                        BaseInputView element = undoRecord.element;
                        // When element is not a TextElement and targetElement differs from
                        // newElement, newElement is removed as well and saved as the record's only
                        // extra element.
                        if (!(element instanceof TextElement) && undoRecord.targetElement != undoRecord.newElement) {
                            editor.removeElement(element, false);
                            editor.removeElement(undoRecord.newElement, false);
                            undoRecord.getElements().clear();
                            undoRecord.getElements().add(undoRecord.newElement);
                            undoRecord.targetElement.getEditText().setSelection(undoRecord.selectionStart);
                            undoRecord.targetElement.getEditText().requestFocus();
                            break;
                        }
                        editor.removeElement(undoRecord.element, false);
                        undoRecord.targetElement.getEditText().setSelection(undoRecord.selectionStart);
                        undoRecord.targetElement.getEditText().requestFocus();
                        break;
                    }
                    case 2: {
                        editor.removeElement(undoRecord.element, false);
                        undoRecord.targetElement.getEditText().setSelection(undoRecord.selectionStart);
                        undoRecord.targetElement.getEditText().requestFocus();
                        break;
                    }
                    case 3: {
                        List inputWeights = editor.getInputWeights();
                        int index = -1;
                        // Finds the element's position by identity; if it appears more than once,
                        // the last match wins.
                        for (int i = 0; i < inputWeights.size(); i++) {
                            if (inputWeights.get(i) == undoRecord.element) {
                                index = i;
                            }
                        }
                        editor.removeElement(undoRecord.element, false);
                        // 移除后，原位置上是紧随其后的元素
                        BaseInputView nextElement = (BaseInputView) inputWeights.get(index);
                        editor.removeElement(nextElement, false);
                        undoRecord.getElements().clear();
                        undoRecord.getElements().add(nextElement);
                        // Cleared so the recursive undo can run; this action is reversed together
                        // with the record below it.
                        ignoreChanges = false;
                        undo();
                        break;
                    }
                    case 4: {
                        List inputWeights = editor.getInputWeights();
                        int index = -1;
                        for (int i = 0; i < inputWeights.size(); i++) {
                            if (inputWeights.get(i) == undoRecord.element) {
                                index = i;
                            }
                        }
                        editor.removeElement(undoRecord.element, false);
                        // 移除后，原位置上是紧随其后的元素
                        BaseInputView nextElement = (BaseInputView) inputWeights.get(index);
                        editor.removeElement(nextElement, false);
                        undoRecord.getElements().clear();
                        undoRecord.getElements().add(nextElement);
                        undoRecord.targetElement.getEditText().setSelection(undoRecord.selectionStart);
                        undoRecord.targetElement.getEditText().requestFocus();
                        break;
                    }
                    case 5: {
                        editor.removeElement(undoRecord.element, false);
                        undoRecord.targetElement.getEditText().setSelection(undoRecord.selectionStart);
                        undoRecord.targetElement.getEditText().requestFocus();
                        break;
                    }
                    case 6: {
                        // Takes the first element in the editor's list before anything is removed,
                        // then removes it with the record's element and saves it as the only extra
                        // element.
                        BaseInputView firstElement = editor.getInputWeights().get(0);
                        editor.removeElement(undoRecord.element, false);
                        editor.removeElement(firstElement, false);
                        undoRecord.getElements().clear();
                        undoRecord.getElements().add(firstElement);
                        undoRecord.targetElement.getEditText().setSelection(undoRecord.selectionStart);
                        undoRecord.targetElement.getEditText().requestFocus();
                        break;
                    }
                    default:
                        break;
                }
                ignoreChanges = false;
            } else if (changeType == 2) {
                editor.restoreElements(undoRecord, true, false);
                ignoreChanges = false;
            } else {
                ignoreChanges = false;
            }
        } else if (kind == 1) {
            // Focus is requested before the text is deleted; the caret returns to start, where the
            // removed text began.
            if (undoRecord.isInsert) {
                undoRecord.editText.requestFocus();
                Editable text = undoRecord.editText.getText();
                int start = undoRecord.start;
                text.delete(start, undoRecord.text.length() + start);
                undoRecord.editText.setSelection(undoRecord.start);
            } else {
                // Reinserting removed text puts the caret after it: start 2 with text "xy" leaves
                // it at 4.
                undoRecord.editText.getText().insert(undoRecord.start, undoRecord.text);
                undoRecord.editText.requestFocus();
                undoRecord.editText.setSelection(undoRecord.start + undoRecord.text.length());
            }
            ignoreChanges = false;
            if (undoStack.empty()) {
                return;
            }
            // Keeps undoing while the next record shares this group, so a replace and its
            // following insert are undone in one call.
            if (undoStack.peek().group != undoRecord.group) {
                return;
            }
            undo();
        } else {
            ignoreChanges = false;
        }
    }

    /**
     * Element records keep group 0; undo and redo of kind 2 never compare groups and chain only
     * through actionType 3.
     */
    public final void recordElementChange(int actionType, int changeType, BaseInputView element, BaseInputView targetElement, int selectionStart, BaseInputView newElement, int savedCursor, int extra) {
        // 记录操作元素
        EditRecord editRecord = new EditRecord(actionType, changeType, element, targetElement, selectionStart, newElement, savedCursor, extra);
        undoStack.push(editRecord);
        redoStack.clear();
        notifyListener();
    }

    //  undo history 变更事件，通知监听
    public void notifyListener() {
        // Read once into a local so both calls use the same listener.
        OnHistoryChangeListener listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onUndoChanged(!isUndoEmpty());
        listener.onRedoChanged(!isRedoEmpty());
    }

    /**
     * Drops both histories and notifies, so the listener receives false for both.
     */
    public final void clear() {
        undoStack.clear();
        redoStack.clear();
        notifyListener();
    }
}
