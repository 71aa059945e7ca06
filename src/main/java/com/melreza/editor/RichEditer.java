/*
 * Keeps two orders in step: inputWeights lists the elements, and container holds their root views
 * at the same indexes, so every insert or removal changes both. lastFocusEdit is updated by each
 * field's focus listener and decides where addCard places a new card and where loadHtml appends
 * text. UndoManager is built with this editor; it receives element changes from addCard and
 * removeElement, and text edits from HistoryWatcher. Card listeners are wrapped so the editor
 * handles a delete first and the screen's listener hears the action afterwards.
 */
package com.melreza.editor;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.melreza.editor.bean.CircleBean;
import com.melreza.editor.bean.GoodsBean;
import com.melreza.editor.bean.PostBean;
import com.melreza.editor.bean.TopicEditBean;
import com.melreza.editor.element.ArticleInputView;
import com.melreza.editor.element.BaseInputView;
import com.melreza.editor.element.CircleInputView;
import com.melreza.editor.element.GoodsInputView;
import com.melreza.editor.element.ImageInputView;
import com.melreza.editor.element.OnArticleActionListener;
import com.melreza.editor.element.OnCircleActionListener;
import com.melreza.editor.element.OnGoodsActionListener;
import com.melreza.editor.element.OnImageActionListener;
import com.melreza.editor.element.OnPostActionListener;
import com.melreza.editor.element.OnTextActionListener;
import com.melreza.editor.element.PostInputView;
import com.melreza.editor.element.TbGoodsNoteView;
import com.melreza.editor.element.TextElement;
import com.melreza.editor.element.TopicClickListener;
import com.melreza.editor.element.TopicNoteView;
import com.melreza.editor.element.VideoClickListener;
import com.melreza.editor.element.VideoNoteView;
import com.melreza.editor.util.UndoManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rich-text editor: a column of elements, a text paragraph first, then cards (image, video,
 * post, article, goods, circle, topic), each card followed by a text field of its own. A card is
 * added after the element whose field has the focus; a card's delete action removes it. Text
 * and element changes go to the undo history. getHtml() writes the content as HTML and
 * loadHtml() reads such HTML back into elements.
 */
public class RichEditer extends ScrollView {
    /** Action that a card sends from its delete (skip) button. */
    static final int ACTION_DELETE = 0;
    /** Element change kinds of the undo history: an element added, or removed. */
    static final int CHANGE_INSERT = 1;
    static final int CHANGE_DELETE = 2;
    /** Action types of the undo history (UndoManager): a card added after an element. */
    static final int ACTION_INSERT_AFTER = 2;

    /**
     * Holds the element root views in the same order as inputWeights, so index i in one is index i
     * in the other.
     */
    private final LinearLayout container;
    /**
     * Element 0 is the leading paragraph created in the constructor; removeElement refuses index 0
     * and loadHtml keeps it, so the list is never empty.
     */
    private final List<BaseInputView> inputWeights = new ArrayList<>();
    private final UndoManager performRichEdit;
    /**
     * Grows with each new field and is not pruned on removal, so a field keeps its membership
     * across undo and redo.
     */
    private final Set<EditText> watched = new HashSet<>();
    /**
     * Field of the element that most recently gained focus; it stays set after focus leaves, so
     * new cards still go after it.
     */
    private EditText lastFocusEdit;

    private EditorFocusListener focusListener;
    private OnImageActionListener imageListener;
    private VideoClickListener videoListener;
    private OnPostActionListener postListener;
    private OnArticleActionListener articleListener;
    private OnCircleActionListener circleListener;
    private TopicClickListener topicListener;
    private OnGoodsActionListener goodsListener;
    private OnTextActionListener tbGoodsListener;

    public RichEditer(Context context) {
        this(context, null);
    }

    public RichEditer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichEditer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport lets the column stretch to the full height even while the content is
        // short.
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        performRichEdit = new UndoManager(this);
        // The leading paragraph goes in through insertElement like any other element, so it gets
        // the focus listener and history watcher and becomes lastFocusEdit; performRichEdit is
        // built first because that watcher records into it.
        insertElement(new TextElement(context, container), 0);
    }

    // ---- reading the content ----

    public List<BaseInputView> getInputWeights() {
        // Returns the live list, not a copy; changing it bypasses both the container and the
        // history.
        return inputWeights;
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    public UndoManager getPerformRichEdit() {
        return performRichEdit;
    }

    /** The content as HTML: each element's own HTML, then its text field's lines as paragraphs. */
    public String getHtml() {
        StringBuilder html = new StringBuilder();
        for (BaseInputView element : inputWeights) {
            // A TextElement contributes only its own HTML; for every card, the text field below it
            // is added as paragraphs through TextElement.paragraphs.
            html.append(element.getHtml());
            if (!(element instanceof TextElement)) {
                html.append(TextElement.paragraphs(element.getEditText().getText().toString()));
            }
        }
        return html.toString();
    }

    /** The typed text of all fields, one field a line, without the cards. */
    public String getContentText() {
        StringBuilder text = new StringBuilder();
        for (BaseInputView element : inputWeights) {
            String part = element.getEditText().getText().toString();
            // Blank fields are skipped so no empty lines appear between parts: fields "a", "  "
            // and "b" give "a\nb".
            if (part.trim().length() == 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
        return text.toString();
    }

    public String getText() {
        return getContentText();
    }

    /** True while there is no card and no typed text other than blanks. */
    public boolean isContentEmpty() {
        for (BaseInputView element : inputWeights) {
            // Any card counts as content, even when every field is blank.
            if (!(element instanceof TextElement)) {
                return false;
            }
        }
        return getContentText().trim().isEmpty();
    }

    /** The name of the first topic card, or "" without one. */
    public String getTopicName() {
        for (BaseInputView element : inputWeights) {
            if (element instanceof TopicNoteView) {
                // Only the first topic card is read; any later ones are not consulted.
                return ((TopicNoteView) element).getTopicName();
            }
        }
        return "";
    }

    // ---- adding elements ----

    public ImageInputView addImage() {
        ImageInputView element = new ImageInputView(getContext(), container, true, false);
        element.setListener(new ImageActions());
        return addCard(element);
    }

    public VideoNoteView addVideo() {
        VideoNoteView element = new VideoNoteView(getContext(), container, true);
        element.setListener(new VideoActions());
        return addCard(element);
    }

    public ImageInputView insertImage() {
        return addImage();
    }

    public VideoNoteView insertVideo() {
        return addVideo();
    }

    /** A post (帖子) card. */
    public ArticleInputView addPost(PostBean post) {
        // Built from an ArticleInputView with ArticleActions, while addArticle below uses a
        // PostInputView with PostActions.
        ArticleInputView element = new ArticleInputView(getContext(), container, post, true);
        element.setListener(new ArticleActions());
        return addCard(element);
    }

    /** An article (文章) card. */
    public PostInputView addArticle(PostBean article) {
        PostInputView element = new PostInputView(getContext(), container, article, true);
        element.setListener(new PostActions());
        return addCard(element);
    }

    public GoodsInputView addGoods(GoodsBean goods) {
        GoodsInputView element = new GoodsInputView(getContext(), container, goods, true);
        element.setListener(new GoodsActions());
        return addCard(element);
    }

    public CircleInputView addCircle(CircleBean circle) {
        CircleInputView element = new CircleInputView(getContext(), container, circle, true);
        element.setListener(new CircleActions());
        return addCard(element);
    }

    public TopicNoteView addTopic(TopicEditBean topic) {
        TopicNoteView element = new TopicNoteView(getContext(), container, topic, true);
        element.setListener(new TopicActions());
        return addCard(element);
    }

    /** Puts the card after the focused element (the last one when none has had focus). */
    private <T extends BaseInputView> T addCard(T element) {
        // With the focus in the leading paragraph and three elements present, index is 1, so the
        // card goes between the paragraph and the old second element.
        BaseInputView target = focusedElement();
        int index = inputWeights.indexOf(target) + 1;
        // getSelectionStart returns -1 when the field has no selection, which is why it is raised
        // to 0 when recorded.
        int cursor = target.getEditText().getSelectionStart();
        insertElement(element, index);
        // restoreElements later reads the element and the target from this record to put the card
        // back after the same target.
        performRichEdit.recordElementChange(ACTION_INSERT_AFTER, CHANGE_INSERT, element, target,
                Math.max(cursor, 0), target, Math.max(cursor, 0), 0);
        // lastFocusEdit is also set directly, so placing the next card does not depend on the
        // focus callback having run.
        element.getEditText().requestFocus();
        lastFocusEdit = element.getEditText();
        return element;
    }

    private BaseInputView focusedElement() {
        for (BaseInputView element : inputWeights) {
            if (element.getEditText() == lastFocusEdit) {
                return element;
            }
        }
        // This fallback applies when no element's field equals lastFocusEdit; the list is never
        // empty, so the index is in range.
        return inputWeights.get(inputWeights.size() - 1);
    }

    private void insertElement(final BaseInputView element, int index) {
        inputWeights.add(index, element);
        // Both use the same index, which keeps the view order equal to the list order.
        container.addView(element.getRootView(), index);
        final EditText editText = element.getEditText();
        // Each insert sets a new focus listener that replaces any earlier one, so a re-inserted
        // element ends up with exactly one.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastFocusEdit = editText;
                }
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
        // Set.add returns false for a field already seen, so re-inserting it adds no second
        // TextWatcher and edits are not recorded twice.
        if (watched.add(editText)) {
            editText.addTextChangedListener(new HistoryWatcher(editText));
        }
        // Only the very first element inserted sets lastFocusEdit here; later inserts leave it to
        // focus changes and to addCard.
        if (lastFocusEdit == null) {
            lastFocusEdit = editText;
        }
    }

    // ---- removing and restoring (also used by the undo history) ----

    /** Takes the element out; with record, the removal goes to the undo history. */
    public void removeElement(BaseInputView element, boolean record) {
        int index = inputWeights.indexOf(element);
        // Index 0 is the leading paragraph and -1 means the element is not in the list; both leave
        // the editor unchanged.
        if (index <= 0) {
            return;
        }
        BaseInputView previous = inputWeights.get(index - 1);
        inputWeights.remove(index);
        container.removeView(element.getRootView());
        if (lastFocusEdit == element.getEditText()) {
            // Focus bookkeeping falls back to the element above, whose field also supplies the
            // cursor recorded below.
            lastFocusEdit = previous.getEditText();
        }
        if (record) {
            // The cursor is the end of the previous field's text: with "hello" above, 5 is
            // recorded.
            int cursor = previous.getEditText().length();
            performRichEdit.recordElementChange(ACTION_INSERT_AFTER, CHANGE_DELETE, element, previous,
                    cursor, previous, cursor, 0);
        }
    }

    /**
     * Puts a recorded element back after its target element (or first, with atStart), followed
     * by the record's other elements. Undo of a removal and redo of an insertion both come here.
     */
    public void restoreElements(UndoManager.EditRecord record, boolean undo, boolean atStart) {
        BaseInputView target = record.getTargetElement();
        // A target at index 2 puts the restored element at index 3.
        int index = atStart || target == null ? 0 : inputWeights.indexOf(target) + 1;
        if (index < 0) {
            index = inputWeights.size();
        }
        insertElement(record.getElement(), index);
        // The record's other elements go in one after another below the first, and those already
        // present are skipped so nothing is added twice; with the element at 3 and two others,
        // they land at 4 and 5.
        for (BaseInputView other : record.getElements()) {
            if (!inputWeights.contains(other)) {
                insertElement(other, ++index);
            }
        }
        // Focus goes to the restored element, as it does in addCard.
        record.getElement().getEditText().requestFocus();
        lastFocusEdit = record.getElement().getEditText();
    }

    public void undo() {
        performRichEdit.undo();
    }

    public void redo() {
        performRichEdit.redo();
    }

    // ---- loading HTML ----

    private static final Pattern BLOCK = Pattern.compile("<p>(.*?)</p>|<img\\b[^>]*>|<div\\b[^>]*>", Pattern.DOTALL);

    /** Replaces the content with the elements that the HTML (as getHtml writes it) describes. */
    public void loadHtml(String html) {
        // Removes elements from the end down to index 1, leaving the leading paragraph, whose text
        // is then cleared.
        for (int i = inputWeights.size() - 1; i > 0; i--) {
            container.removeView(inputWeights.remove(i).getRootView());
        }
        EditText first = inputWeights.get(0).getEditText();
        first.setText("");
        lastFocusEdit = first;
        if (html == null) {
            // A null input leaves one empty paragraph and an empty history.
            performRichEdit.clear();
            return;
        }
        // BLOCK matches either a paragraph with its inner HTML in group 1, an img tag, or a div
        // opening tag, and DOTALL lets a paragraph span several lines. Each pass searches from the
        // end of the previous block, so text between blocks is skipped.
        Matcher matcher = BLOCK.matcher(html);
        int from = 0;
        // For <p>Hi</p><div class="topic" topicid="7">...</div>, the first pass appends Hi, and
        // the second adds a topic card and moves from past the closing div.
        while (from < html.length() && matcher.find(from)) {
            String tag = matcher.group();
            int end = matcher.end();
            if (matcher.group(1) != null) {
                // Text goes into lastFocusEdit, which addCard moves into each new card, so
                // paragraphs that follow a card fill that card's field, as getHtml wrote them.
                appendLine(decode(matcher.group(1)));
            } else if (tag.startsWith("<img")) {
                // Only img tags with class pic become image cards; an img inside a card's div is
                // never reached here because the whole div is consumed first.
                if ("pic".equals(attr(tag, "class"))) {
                    ImageInputView image = addImage();
                    image.setWidth(attr(tag, "srcWidth"));
                    image.setHeight(attr(tag, "srcHeight"));
                    image.setDescription(attr(tag, "src"));
                    image.setImageUrl(attr(tag, "src"));
                }
            } else {
                // The block runs to the matching </div>, counted with nesting, so inner divs and
                // imgs belong to this card.
                end = closingDiv(html, matcher.start());
                addCardFromHtml(tag, html.substring(matcher.start(), end));
            }
            from = end;
        }
        // The cards and text added while loading were recorded, and clearing here makes the loaded
        // content the starting point, with nothing to undo.
        performRichEdit.clear();
    }

    public void loadContent(String html) {
        loadHtml(html);
    }

    private void appendLine(String line) {
        // A newline separates paragraphs only when the field already has text, so loading
        // <p>a</p><p>b</p> gives a\nb.
        Editable text = lastFocusEdit.getText();
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }

    private void addCardFromHtml(String tag, String block) {
        String cls = attr(tag, "class");
        // The first img of the block supplies the card image for every class; a missing tag or
        // attribute comes back as "".
        String image = attr(firstTag(block, "img"), "src");
        if ("video".equals(cls)) {
            // The poster img supplies the size and the cover, and the data-video attribute on the
            // div supplies the video address.
            String poster = firstTag(block, "img");
            VideoNoteView video = addVideo();
            video.setHeight(attr(poster, "srcWidth"));
            video.setWidth(attr(poster, "srcHeight"));
            video.bindVideo(null, attr(poster, "src"), attr(tag, "data-video"));
        } else if ("essay".equals(cls)) {
            PostBean article = new PostBean();
            article.setId(attr(tag, "essayid"));
            article.setImage(image);
            article.setTitle(span(block, "title"));
            article.setContent(span(block, "sign"));
            article.setAuthor(span(block, "author"));
            // Class essay goes to addArticle and class article goes to addPost, each filling a
            // PostBean from the title, sign and author spans.
            addArticle(article);
        } else if ("article".equals(cls)) {
            PostBean post = new PostBean();
            post.setId(attr(tag, "articleid"));
            post.setImage(image);
            post.setTitle(span(block, "title"));
            post.setAuthor(span(block, "author"));
            addPost(post);
        } else if ("groups".equals(cls)) {
            CircleBean circle = new CircleBean();
            circle.setId(attr(tag, "groupsId"));
            circle.setImage(image);
            circle.setCircleName(span(block, "title"));
            circle.setContent(span(block, "sign"));
            circle.setNickName(span(block, "author"));
            addCircle(circle);
        } else if ("goods".equals(cls)) {
            GoodsBean goods = new GoodsBean();
            goods.setId(attr(tag, "goodsid"));
            goods.setSrc(image);
            goods.setName(span(block, "title"));
            // Prices drop a leading ¥ sign, so "¥ 19.90" becomes "19.90".
            goods.setPirce(stripYuan(span(block, "now")));
            goods.setOldPirce(stripYuan(span(block, "past")));
            addGoods(goods);
        } else if ("topic".equals(cls)) {
            TopicEditBean topic = new TopicEditBean();
            topic.setTopicId(attr(tag, "topicid"));
            topic.setTopicImg(image);
            topic.setTopicName(span(block, "title"));
            addTopic(topic);
        }
    }

    /**
     * Counts div openings and closings from start, and the first time the depth returns to 0 it
     * returns the index just past that </div>. For <div><div></div></div> read from 0, the depth
     * goes 1, 2, 1, 0 and the result is the full length 22. With no balancing close tag it returns
     * html.length(), so the block takes the rest of the input.
     */
    static int closingDiv(String html, int start) {
        Matcher tags = Pattern.compile("<div\\b[^>]*>|</div>").matcher(html);
        int depth = 0;
        int at = start;
        while (tags.find(at)) {
            depth += tags.group().startsWith("</") ? -1 : 1;
            at = tags.end();
            if (depth == 0) {
                return at;
            }
        }
        return html.length();
    }

    static String attr(String tag, String name) {
        if (tag == null) {
            return "";
        }
        // The name must follow whitespace, so class does not match inside data-class, and the
        // value may be in double or single quotes, ending up in group 2 or group 3. For <img
        // src='a.png'> and the name src, the result is a.png.
        Matcher m = Pattern.compile("\\s" + Pattern.quote(name) + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").matcher(tag);
        if (!m.find()) {
            return "";
        }
        // Entities in the value are decoded, so &amp; becomes &.
        return decode(m.group(2) != null ? m.group(2) : m.group(3));
    }

    static String firstTag(String block, String name) {
        Matcher m = Pattern.compile("<" + name + "\\b[^>]*>").matcher(block);
        // Returns the first opening tag with that name, or "" when there is none, which attr then
        // reads as missing.
        return m.find() ? m.group() : "";
    }

    static String span(String block, String cls) {
        // Matches only the exact form class="cls", in double quotes and with no other attributes,
        // and takes the shortest inner text; for <span class="now">¥9</span> it returns ¥9.
        Matcher m = Pattern.compile("<span class=\"" + Pattern.quote(cls) + "\">(.*?)</span>", Pattern.DOTALL).matcher(block);
        return m.find() ? decode(m.group(1)) : "";
    }

    private static String stripYuan(String price) {
        return price.startsWith("¥") ? price.substring(1).trim() : price;
    }

    @SuppressWarnings("deprecation")
    static String decode(String html) {
        // Html.fromHtml strips tags and resolves entities; the deprecated one-argument form is
        // used here, hence the suppression.
        return Html.fromHtml(html).toString();
    }

    // ---- keyboard ----

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses this view's window token, so it closes the keyboard whichever field opened it.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** Ends editing: the focus leaves the fields and the keyboard closes. */
    public void finishEditing() {
        if (lastFocusEdit != null) {
            // clearFocus leaves lastFocusEdit set, so the next card still goes after this field.
            lastFocusEdit.clearFocus();
        }
        hideKeyboard();
    }

    // ---- listeners ----

    public RichEditer setOnFocusListener(EditorFocusListener listener) {
        this.focusListener = listener;
        return this;
    }

    public RichEditer setOnImageActionListener(OnImageActionListener listener) {
        this.imageListener = listener;
        return this;
    }

    /**
     * Each alias setter below forwards to its named setter and stores into the same field, so the
     * last call of either one wins.
     */
    public RichEditer setOnActionListener(OnImageActionListener listener) {
        return setOnImageActionListener(listener);
    }

    public RichEditer setOnVideoClickListener(VideoClickListener listener) {
        this.videoListener = listener;
        return this;
    }

    public RichEditer setOnExtraActionListener(VideoClickListener listener) {
        return setOnVideoClickListener(listener);
    }

    public RichEditer setOnPostClickListener(OnPostActionListener listener) {
        this.postListener = listener;
        return this;
    }

    public RichEditer setOnImageClickListener(OnPostActionListener listener) {
        return setOnPostClickListener(listener);
    }

    public RichEditer setOnArticleClickListener(OnArticleActionListener listener) {
        this.articleListener = listener;
        return this;
    }

    public RichEditer setOnLinkListener(OnArticleActionListener listener) {
        return setOnArticleClickListener(listener);
    }

    public RichEditer setOnLinkClickListener(OnCircleActionListener listener) {
        this.circleListener = listener;
        return this;
    }

    public RichEditer setOnFirstItemListener(OnCircleActionListener listener) {
        return setOnLinkClickListener(listener);
    }

    public RichEditer setOnTopicClickListener(TopicClickListener listener) {
        this.topicListener = listener;
        return this;
    }

    public RichEditer setOnSecondItemListener(TopicClickListener listener) {
        return setOnTopicClickListener(listener);
    }

    public RichEditer setOnGoodsClickListener(OnGoodsActionListener listener) {
        this.goodsListener = listener;
        return this;
    }

    public RichEditer setOnThirdItemListener(OnGoodsActionListener listener) {
        return setOnGoodsClickListener(listener);
    }

    public RichEditer setOnProductClickListener(OnTextActionListener listener) {
        this.tbGoodsListener = listener;
        return this;
    }

    public RichEditer setOnImageListener(OnTextActionListener listener) {
        return setOnProductClickListener(listener);
    }

    public RichEditer setOnStateListener(UndoManager.OnHistoryChangeListener listener) {
        // The history listener is held by UndoManager, not by this view.
        performRichEdit.setListener(listener);
        return this;
    }

    private boolean isClosing() {
        // True once the hosting activity is finishing; deletes are not applied at that point.
        return getContext() instanceof Activity && ((Activity) getContext()).isFinishing();
    }

    /** A card's delete action removes it (into the history) before the screen hears of it. */
    private void onCardAction(int action, BaseInputView element) {
        // Only ACTION_DELETE changes the editor; every action, delete included, still reaches the
        // screen's listener afterwards when one is set.
        if (action == ACTION_DELETE && !isClosing()) {
            removeElement(element, true);
        }
    }

    private class ImageActions implements OnImageActionListener {
        @Override
        public void onAction(int action, ImageInputView view) {
            // The editor acts first and the screen listener second, so the screen sees the card
            // already removed.
            onCardAction(action, view);
            if (imageListener != null) imageListener.onAction(action, view);
        }
    }

    private class VideoActions implements VideoClickListener {
        @Override
        public void onItemAction(int action, VideoNoteView view) {
            onCardAction(action, view);
            if (videoListener != null) videoListener.onItemAction(action, view);
        }
    }

    private class PostActions implements OnPostActionListener {
        @Override
        public void onAction(int action, PostInputView view) {
            onCardAction(action, view);
            if (postListener != null) postListener.onAction(action, view);
        }
    }

    private class ArticleActions implements OnArticleActionListener {
        @Override
        public void onAction(int action, ArticleInputView view) {
            onCardAction(action, view);
            if (articleListener != null) articleListener.onAction(action, view);
        }
    }

    private class CircleActions implements OnCircleActionListener {
        @Override
        public void onAction(int action, CircleInputView view) {
            onCardAction(action, view);
            if (circleListener != null) circleListener.onAction(action, view);
        }
    }

    private class GoodsActions implements OnGoodsActionListener {
        @Override
        public void onAction(int action, GoodsInputView view) {
            onCardAction(action, view);
            if (goodsListener != null) goodsListener.onAction(action, view);
        }
    }

    private class TopicActions implements TopicClickListener {
        @Override
        public void onItemAction(int action, TopicNoteView view) {
            onCardAction(action, view);
            if (topicListener != null) topicListener.onItemAction(action, view);
        }
    }

    /** Sends each edit of a field to the undo history. */
    private class HistoryWatcher implements TextWatcher {
        private final EditText editText;

        HistoryWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // beforeTextChanged sees the old text in s, with count characters at start about to be
            // replaced by after new ones.
            performRichEdit.recordReplace(editText, s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged sees the new text, with count characters at start replacing before old
            // ones; both calls run for every edit, including those made by loadHtml and
            // appendLine.
            performRichEdit.recordInsert(editText, s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
