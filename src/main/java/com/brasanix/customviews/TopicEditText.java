/*
 * Edit text that holds hashtag-style topics as pink colored spans and treats each one as a single
 * unit. addTopic wraps a name in '#' marks, rejects duplicates and inserts it at the cursor,
 * recording name-to-id pairs in topicMap. The count of ForegroundColorSpans serves as the topic
 * count checked against maxTopics. onSelectionChanged keeps the cursor out of any topic, and
 * onKeyDown deletes a whole topic with one backspace and removes it from topicMap. A topic added
 * by addSingleTopic sets protectedLength, which keeps the cursor and backspace beyond that many
 * leading characters. A typed '#' is removed when a HashDeleteListener is set, and pasted '#'
 * marks are always stripped from the clipboard text.
 */
package com.brasanix.customviews;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 解决问题：
 * 1.如果点击话题内部，会使光标在话题中间，需要让用户无法选中话题间的文字，光标只能move到话题两边。
 * 2.在话题附近按删除键后，需要整个话题被删除，即选中话题3个字符，按一次键，整个话题删除
 *
 */

public class TopicEditText extends AppCompatEditText implements StringPairs {
    /**
     * Keys are topic names as shown in the text, with their '#' marks; values are the ids returned
     * by getTopicIds. HashMap iteration does not follow insertion order, so the getters return
     * topics in no fixed order.
     */
    Map<String, String> topicMap;//话题map
    int maxTopics = 20;//设置最多能输入话题的个数
    /**
     * Number of leading characters the cursor may not enter and backspace may not delete. It is
     * set by addSingleTopic and is otherwise 0.
     */
    int protectedLength = 0;//保护话题
    FullTopicListener fullTopicListener;//实时监听话题是否添加到最大值
    HashDeleteListener hashDeleteListener;//# 被删除的回调

    public TopicEditText(Context context) {
        super(context);
        topicMap = new HashMap<>();
    }

    public TopicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        topicMap = new HashMap<>();
    }

    public TopicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topicMap = new HashMap<>();
    }

    /**
     * 添加话题
     *
     * @param topic 话题
     */
    public boolean addTopic(Pair2 topic) {
        // Each topic carries one ForegroundColorSpan, so the span count is the topic count. Any
        // other ForegroundColorSpan in the text would be counted too.
        ForegroundColorSpan[] spans = getText().getSpans(0, getText().length(), ForegroundColorSpan.class);
        if (spans.length == maxTopics) {
            return false;
        }
        // ASCII commas become full-width ones because getTopicName and getTopicIds join entries
        // with ASCII commas.
        topic.first = topic.first.replaceAll(",", "，");
        // Example: 'food' becomes '#food#', and '#food' becomes '#food#'.
        if (!topic.first.startsWith("#")) {
            topic.first = "#" + topic.first;
        }
        if (!topic.first.endsWith("#")) {
            topic.first = topic.first + "#";
        }

        // The duplicate check runs after wrapping, so 'food' and '#food#' count as the same topic.
        if (topicMap.containsKey(topic.first)) {//排除重复
            Toast.makeText(getContext(), "不能添加重复话题", Toast.LENGTH_SHORT).show();
            return false;
        }
        topicMap.put(topic.first, topic.second);
        // Fires when this topic fills the last free slot, e.g. 19 existing spans with maxTopics
        // 20.
        if (spans.length == maxTopics - 1 && fullTopicListener != null) {
            fullTopicListener.onFullChanged(true);
        }
        // The topic is inserted at the selection start. With a range selected, the selected text
        // stays and the topic goes in front of it.
        int index = getSelectionStart();//获取光标所在位置
        Editable edit = getText();//获取EditText的文字
        SpannableString topicString = new SpannableString(topic.first);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the topic out of its span, so
        // the span covers exactly the topic's characters.
        topicString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_pink_color)), 0, topic.first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit.insert(index, topicString);//光标所在位置插入文字
        return true;
    }

    /**
     * 添加单个不可以删除的话题
     */
    public void addSingleTopic(Pair2 topic) throws Exception {
        // Only one protected topic is allowed; a second call throws while protectedLength is
        // non-zero.
        if (protectedLength != 0) {
            throw new Exception("不可删除话题只能添加一个");
        }

        if (!topic.first.startsWith("#")) {
            topic.first = "#" + topic.first;
        }
        if (!topic.first.endsWith("#")) {
            topic.first = topic.first + "#";
        }
        // The name is wrapped here too so that the length includes the '#' marks, e.g. 'abc' gives
        // '#abc#' and 5. addTopic's comma swap keeps the length the same.
        protectedLength = topic.first.length();
        // If addTopic rejects the topic as a duplicate or because the list is full, the protection
        // is undone so a later call may try again.
        if (!addTopic(topic)) {
            protectedLength = 0;
        }
    }

    /**
     * 获取话题ID
     */
    public String getTopicIds() {
        // Joins ids with commas and drops the trailing one, e.g. ids 7 and 9 give '7,9' in map
        // order. An empty map gives an empty string.
        StringBuffer names = new StringBuffer();
        for (Map.Entry<String, String> entry : topicMap.entrySet()) {
            String name = entry.getValue();
            names.append(name).append(",");
        }
        if (names.length() > 0) {
            names.deleteCharAt(names.length() - 1);
        }
        return names.toString();
    }

    /**
     * 获取话题名称
     */
    public String getTopicName() {
        StringBuffer names = new StringBuffer();
        for (Map.Entry<String, String> entry : topicMap.entrySet()) {
            String name = entry.getKey().replace(",", "，");
            names.append(name).append(",");
        }
        if (names.length() > 0) {
            names.deleteCharAt(names.length() - 1);
        }

        // Example: keys '#a#' and '#b#' join to '#a#,#b#', and removing every '#' gives 'a,b'.
        return names.toString().replace("#", "");
    }

    /**
     * 获取话题名称
     */
    public List<String> getTopicNames() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : topicMap.entrySet()) {
            // Unlike getTopicName, these names keep their '#' marks.
            String name = entry.getKey().replace(",", "，");
            list.add(name);
        }

        return list;
    }

    public List<Pair2> getTopics() {
        List<Pair2> list = new LinkedList<>();
        for (Map.Entry<String, String> entry : topicMap.entrySet()) {
            // The list and its pairs are built fresh, so adding to or removing from the returned
            // list leaves this view's topics unchanged.
            list.add(new Pair2(entry.getKey(), entry.getValue()));
        }

        return list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();
            // Backspace with the cursor right after the protected topic is swallowed so that topic
            // cannot be deleted. With no protected topic, this only blocks backspace at offset 0,
            // where there is nothing to delete anyway.
            if (selectionStart == protectedLength && selectionStart == selectionEnd) {
                return true;
            }
            ForegroundColorSpan[] spans = getText().getSpans(0, getText().length(), ForegroundColorSpan.class);
            // Only the first topic that overlaps the selection, or ends at the cursor, is deleted
            // before the key is consumed. Example: in '#ab# hi' with a topic span 0–4 and the
            // cursor at 4, '#ab#' is removed and ' hi' is left.
            for (ForegroundColorSpan span : spans) { //遍历span，获取删除光标所在方的话题span的开始和结束位置
                int start = getText().getSpanStart(span);
                int end = getText().getSpanEnd(span);
                // end == selectionStart matches only a cursor sitting right after a topic, so one
                // backspace removes the whole topic.
                if ((end > selectionStart || (end == selectionStart && selectionStart == selectionEnd)) && start < selectionEnd) {
                    // The map key is read back from the text at the span's range, so it matches
                    // only while the span still covers exactly the inserted topic.
                    topicMap.remove(getText().toString().substring(start, end));//删除Map中指定话题
                    getText().delete(start, end);//删除EditText中的话题
                    // spans was counted before the delete, so this fires when the count drops from
                    // maxTopics to one below it.
                    if (spans.length == maxTopics && fullTopicListener != null) {
                        fullTopicListener.onFullChanged(false);
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Adjusts a new selection so that neither end falls inside a topic or the protected
        // prefix. If anything changed, setSelection calls this method again; that second call
        // finds nothing to adjust, which ends the recursion.
        int start = selStart;
        int end = selEnd;
        // Example: protectedLength 5 and a tap at 2 → start and end both move to 5.
        if (start < protectedLength) {
            end = Math.max(protectedLength, end);
            start = protectedLength;
        }
        Editable text = getText();
        int length = text.length();
        ForegroundColorSpan[] spans = text.getSpans(0, length, ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) { //遍历span，判断是否需要修改selStart和selEnd
            // Example: topic span 2–6 and a tap at 4 → start moves to 6 and end follows to 6. The
            // end check then sees 6, which is not inside the span, so the cursor lands right after
            // the topic.
            if (start > getText().getSpanStart(span) && start < getText().getSpanEnd(span)) {
                start = getText().getSpanEnd(span);
                end = Math.max(start, end);
            }
            // A range whose end falls inside a topic is pulled back to the topic's start, and
            // start is lowered if needed so that start stays at or before end.
            if (end > getText().getSpanStart(span) && end < getText().getSpanEnd(span)) {
                end = getText().getSpanStart(span);
                start = Math.min(start, end);
            }
        }
        // Caps both ends at the text length, which the protected-prefix step can exceed when the
        // text is shorter than protectedLength.
        start = Math.min(start, getText().length());
        end = Math.min(end, getText().length());
        if (start != selStart || end != selEnd) {
            setSelection(start, end);
        }
        super.onSelectionChanged(start, end);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore,
                                 int lengthAfter) {
        // Reacts only to a single inserted character, and only when a listener is set: a typed '#'
        // or full-width '＃' is removed at once and the listener is told. The delete re-enters this
        // method with lengthBefore 1 and lengthAfter 0, so it does not repeat.
        if (hashDeleteListener != null && lengthBefore == 0 && lengthAfter == 1) {
            char ch = text.charAt(start);
            if (ch == '#' || ch == '＃') {
                getText().delete(start, start + 1);
                hashDeleteListener.onHashDeleted();
            }
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // The clipboard itself is rewritten without '#' or '＃' before super performs the
            // paste. The stripped text is what gets inserted, and it also stays on the clipboard
            // afterwards.
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                String text = cmb.getText().toString();
                text = text.replaceAll("#", "").replaceAll("＃", "");
                cmb.setText(text);
            }
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * 设置话题满了的接口
     *
     * @param fullTopicListener 接口
     */
    public void setFullTopicListener(FullTopicListener fullTopicListener) {
        this.fullTopicListener = fullTopicListener;
    }

    /**
     * 监听话题满了与否
     */
    public interface FullTopicListener {
        /**
         * Called with true when a topic fills the last slot, and with false when a delete frees a
         * slot from the full state.
         */
        void onFullChanged(boolean full);
    }

    /**
     * 设置井号删除监听
     *
     * @param listener 监听
     */
    public void setWellListener(HashDeleteListener listener) {
        this.hashDeleteListener = listener;
    }

    public interface HashDeleteListener {
        /**
         * Called after a typed '#' has been removed from the text.
         */
        void onHashDeleted();
    }
}
