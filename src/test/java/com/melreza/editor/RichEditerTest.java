/*
 * Puts a RichEditer into a Robolectric activity before each test and works it through its public
 * calls. These include adding topic, goods and post cards, typing into the elements' edit texts,
 * writing and loading HTML, and undo and redo. Element order is checked through getInputWeights,
 * by class or by instance. The HTML is checked through prefix, suffix and escaping checks and a
 * write, load, write round trip.
 */
package com.melreza.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.melreza.editor.bean.GoodsBean;
import com.melreza.editor.bean.PostBean;
import com.melreza.editor.bean.TopicEditBean;
import com.melreza.editor.element.ArticleInputView;
import com.melreza.editor.element.BaseInputView;
import com.melreza.editor.element.GoodsInputView;
import com.melreza.editor.element.OnGoodsActionListener;
import com.melreza.editor.element.TextElement;
import com.melreza.editor.element.TopicNoteView;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The rich-text editor: cards go in after the focused field, the content is written as HTML and
 * read back from it, and inserts, deletes and typing can be undone and redone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichEditerTest {
    private AppCompatActivity activity;
    private RichEditer editor;

    @Before
    public void setUp() {
        // Clears static app state first, so an earlier editor's state can't leak in.
        StandInServer.forgetAppState();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        editor = new RichEditer(activity);
        // The editor starts with a single TextElement, which the tests reach as
        // getInputWeights().get(0).
        activity.setContentView(editor);
    }

    private static TopicEditBean topic(String id, String name) {
        TopicEditBean topic = new TopicEditBean();
        topic.setTopicId(id);
        topic.setTopicName(name);
        topic.setTopicImg("http://img/t" + id + ".png");
        return topic;
    }

    private static GoodsBean goods() {
        GoodsBean goods = new GoodsBean();
        goods.setId("g7");
        goods.setName("保温杯 <大号>");
        goods.setSrc("http://img/g7.png");
        goods.setPirce("59");
        goods.setOldPirce("99");
        return goods;
    }

    /**
     * Lists the class of each element in editor order, so layouts can be compared without
     * comparing instances.
     */
    private static List<Class<?>> kinds(RichEditer editor) {
        List<Class<?>> kinds = new ArrayList<>();
        for (BaseInputView element : editor.getInputWeights()) {
            kinds.add(element.getClass());
        }
        return kinds;
    }

    @Test
    public void cardsGoAfterTheFocusedFieldAndTheContentIsWrittenAsHtml() {
        editor.getInputWeights().get(0).getEditText().setText("开头");
        // The first field has focus, so the goods card goes right after it; the card's own edit
        // text then gets a text.
        GoodsInputView goodsCard = editor.addGoods(goods());
        goodsCard.getEditText().setText("好用");
        editor.getInputWeights().get(0).getEditText().requestFocus();
        // Focus moves back to the first field, so the topic lands between it and the goods card.
        editor.addTopic(topic("3", "#健身#"));

        List<Class<?>> expected = new ArrayList<>();
        expected.add(TextElement.class);
        expected.add(TopicNoteView.class);
        expected.add(GoodsInputView.class);
        assertEquals(expected, kinds(editor));
        String html = editor.getHtml();
        // The first field is written as a p element and the topic as a div carrying its id.
        assertTrue(html, html.startsWith("<p>开头</p><div topicid=\"3\" class=\"topic\""));
        // The goods card closes with three nested divs, and the card's own text follows as a
        // paragraph.
        assertTrue(html, html.endsWith("</div></div></div><p>好用</p>"));
        // The angle brackets in the goods name are escaped as HTML entities.
        assertTrue(html.contains("保温杯 &lt;大号&gt;"));
        // Plain text joins the fields' texts with a newline and leaves the cards' data out.
        assertEquals("开头\n好用", editor.getContentText());
        assertEquals("#健身#", editor.getTopicName());
        assertFalse(editor.isContentEmpty());
    }

    @Test
    public void htmlThatTheEditorWroteLoadsBackIntoTheSameElements() {
        // A newline inside one field, so the round trip also covers multi-line text.
        editor.getInputWeights().get(0).getEditText().setText("第一行\n第二行");
        PostBean post = new PostBean();
        post.setId("p1");
        post.setTitle("周末去哪");
        post.setAuthor("小王");
        post.setImage("http://img/p1.png");
        editor.addPost(post).getEditText().setText("说明");
        editor.addGoods(goods());
        String html = editor.getHtml();

        // A second editor in the same activity, never set as the content view, loads the HTML.
        RichEditer loaded = new RichEditer(activity);
        loaded.loadHtml(html);

        assertEquals(kinds(editor), kinds(loaded));
        // Writing out the loaded editor gives back the same HTML.
        assertEquals(html, loaded.getHtml());
        // The escaped goods name comes back unescaped; indexes 1 and 2 hold the post and goods
        // cards.
        assertEquals("保温杯 <大号>", ((GoodsInputView) loaded.getInputWeights().get(2)).getGoods().getName());
        assertEquals("小王", ((ArticleInputView) loaded.getInputWeights().get(1)).getPost().getAuthor());
        assertTrue("loading starts a fresh history", loaded.getPerformRichEdit().isUndoEmpty());
    }

    @Test
    public void anInsertedCardIsUndoneAndRedoneInPlace() {
        editor.addTopic(topic("1", "#a#"));
        TopicNoteView second = editor.addTopic(topic("2", "#b#"));

        // Undo takes out only the last inserted card, leaving the first field and the first topic.
        editor.undo();
        assertEquals(2, editor.getInputWeights().size());
        assertFalse(editor.getInputWeights().contains(second));
        editor.redo();
        // Redo puts back the same instance at index 2, not a copy.
        assertSame(second, editor.getInputWeights().get(2));
    }

    @Test
    public void aCardsDeleteButtonRemovesItTellsTheScreenAndCanBeUndone() {
        final List<Integer> actions = new ArrayList<>();
        editor.setOnThirdItemListener(new OnGoodsActionListener() {
            @Override
            public void onAction(int action, GoodsInputView view) {
                actions.add(action);
                // Records the action code and the element count at the moment the screen is told.
                actions.add(editor.getInputWeights().size());
            }
        });
        GoodsInputView card = editor.addGoods(goods());
        // skip is the card's delete button, found from the card's root view.
        card.getRootView().findViewById(R.id.skip).performClick();

        assertEquals("removed before the screen hears of it", "[0, 1]", actions.toString());
        editor.undo();
        // Undo restores the same card at index 1, right after the first field.
        assertSame(card, editor.getInputWeights().get(1));
    }

    @Test
    public void typingAfterADeletedCardIsRestoredCanBeUndone() {
        GoodsInputView card = editor.addGoods(goods());
        card.getRootView().findViewById(R.id.skip).performClick();
        editor.undo();
        TextElement first = (TextElement) editor.getInputWeights().get(0);
        // Typing after the restore is a new undo step.
        first.getEditText().append("abc");

        // This undo reverts only the typing; the restored card stays.
        editor.undo();
        assertEquals("", first.getText());
        assertSame(card, editor.getInputWeights().get(1));
    }

    @Test
    public void typingIsUndoneAndTheFirstParagraphIsNeverRemoved() {
        TextElement first = (TextElement) editor.getInputWeights().get(0);
        first.getEditText().append("abc");
        editor.undo();
        assertEquals("", first.getText());
        editor.redo();
        assertEquals("abc", first.getText());

        // The first paragraph stays in place even when asked to remove it.
        editor.removeElement(first, true);
        assertSame(first, editor.getInputWeights().get(0));
        first.getEditText().setText("   ");
        // Whitespace-only text counts as empty content.
        assertTrue(editor.isContentEmpty());
    }
}
