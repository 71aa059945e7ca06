/*
 * Builds each kind of dialog, shows it, runs the main looper so pending work completes, then
 * checks its views, its window and the callbacks its builder set. TDialog and TListDialog are
 * shown through the activity's support fragment manager. Their showing, closing and survival
 * across the activity's recreation are therefore read from that manager. PointDialog and
 * FinalNewHotMenu are checked through isShowing and their own views. findList digs the
 * RecyclerView out of a list dialog's view tree, and lists are measured and laid out by hand so
 * their rows exist before being read or tapped.
 */
package com.brasanix.customviews.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brasanix.customviews.R;
import com.brasanix.customviews.dialog.base.BindViewHolder;
import com.brasanix.customviews.dialog.base.TBaseAdapter;
import com.brasanix.customviews.dialog.list.TListDialog;
import com.brasanix.customviews.dialog.listener.DialogViewClickListener;
import com.brasanix.customviews.dialog.listener.OnBindViewListener;
import com.brasanix.customviews.menu.FinalNewHotMenu;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The dialogs that screens build: TDialog (layout, binder, click ids), TListDialog (rows and
 * row taps) and PointDialog (shows the points, then closes by itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TDialogTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        StandInServer.forgetAppState();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Runs every task already posted to the main looper. DialogFragment show and dismiss commit
     * their fragment transactions asynchronously, so assertions after them need this first.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void builtDialogShowsItsLayoutBindsItAndRoutesClicksOfTheGivenIds() {
        final List<String> clicks = new ArrayList<>();
        TDialog dialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_general_full_prompt)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder holder) {
                        // The binder runs on the inflated layout and fills in the content text.
                        holder.setText(R.id.content, "继续播放?");
                    }
                })
                .addOnClickListener(R.id.confirm)
                .setOnViewClickListener(new DialogViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                        clicks.add(((TextView) view).getText().toString());
                        // The listener closes the dialog itself, and the test later checks that it
                        // left the fragment manager.
                        tDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setTag("prompt")
                .create();
        dialog.show();
        idle();

        assertTrue(dialog.getDialog().isShowing());
        assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("prompt"));
        assertEquals("继续播放?", ((TextView) dialog.getViewHolder().getView(R.id.content)).getText().toString());
        // Gravity is set on the dialog window's attributes.
        assertEquals(Gravity.BOTTOM, dialog.getDialog().getWindow().getAttributes().gravity);

        // Cancel is in the layout but its id was not added, so its click must not reach the
        // listener.
        dialog.getViewHolder().getView(R.id.cancel).performClick();
        assertTrue("a view whose id was not given is not routed", clicks.isEmpty());
        dialog.getViewHolder().getView(R.id.confirm).performClick();
        // Idling lets the dismiss transaction run before isAdded is read.
        idle();
        // The recorded text is the confirm button's own label from the layout.
        assertEquals(Arrays.asList("确定"), clicks);
        assertFalse(dialog.isAdded());
    }

    /**
     * Depth-first search over the view tree. It returns the first RecyclerView it meets, or null
     * when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listDialogBindsEachItemAndTellsWhichRowWasTapped() {
        final List<String> picked = new ArrayList<>();
        List<String> names = Arrays.asList("微信", "朋友圈", "复制链接");
        TListDialog dialog = new TListDialog.Builder(activity.getSupportFragmentManager())
                .setListLayoutRes(R.layout.menu_final_new_hot, 1, new GridLayoutManager(activity, 4))
                .setAdapter(new TBaseAdapter<String>(R.layout.view_item_top_tab, names) {
                    @Override
                    protected void onBind(BindViewHolder holder, int position, String item) {
                        holder.setText(R.id.name, item);
                    }
                })
                .setOnAdapterItemClickListener(new TBaseAdapter.OnItemSelectedListener<String>() {
                    @Override
                    public void onItemSelected(BindViewHolder holder, int position, String item, TDialog tDialog) {
                        // Records the position and item joined, so tapping the second row gives
                        // "1:朋友圈".
                        picked.add(position + ":" + item);
                    }
                })
                .create();
        dialog.show();
        idle();

        RecyclerView list = findList(dialog.getViewHolder().itemView);
        assertNotNull("the list layout gets a RecyclerView", list);
        // A RecyclerView creates its rows only during layout, so the list is measured and laid out
        // by hand before a row is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("朋友圈", ((TextView) second.findViewById(R.id.name)).getText().toString());
        second.performClick();
        assertEquals(Arrays.asList("1:朋友圈"), picked);
    }

    @Test
    public void listDialogShowsItsListAgainAfterItWasClosed() {
        TListDialog dialog = new TListDialog.Builder(activity.getSupportFragmentManager())
                .setListLayoutRes(R.layout.menu_final_new_hot, 1, new GridLayoutManager(activity, 4))
                .setAdapter(new TBaseAdapter<String>(R.layout.view_item_top_tab, Arrays.asList("微信", "朋友圈")) {
                    @Override
                    protected void onBind(BindViewHolder holder, int position, String item) {
                        holder.setText(R.id.name, item);
                    }
                })
                .create();
        dialog.show();
        idle();
        // The same instance is dismissed and shown again, with the looper idled after each step so
        // every transaction completes.
        dialog.dismiss();
        idle();
        dialog.show();
        idle();

        assertTrue(dialog.getDialog().isShowing());
        // The second show must rebuild the list with both items.
        assertEquals(2, findList(dialog.getViewHolder().itemView).getAdapter().getItemCount());
    }

    @Test
    public void pointDialogShowsTheEarnedPointsAndClosesItselfSoItsDismissListenerRuns() {
        final boolean[] dismissed = {false};
        PointDialog dialog = new PointDialog(activity);
        dialog.setOnDismissListener(d -> dismissed[0] = true);
        // Setting the points shows the dialog at once, with the value written as "+5 积分".
        dialog.setPoints("5");

        assertTrue(dialog.isShowing());
        assertEquals("+5 积分", ((TextView) dialog.findViewById(R.id.tvPoints)).getText().toString());
        // Advancing the clock by SHOW_MILLIS lets the dialog's timed close run, which in turn
        // fires the dismiss listener.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(PointDialog.SHOW_MILLIS));
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);
    }

    @Test
    public void sortMenuListsItsItemsAndAnswersTheTappedOneAsItCloses() {
        final List<String> chosen = new ArrayList<>();
        // Each item has an id and a title. The callback records them joined, so tapping id 2 gives
        // "2最热".
        ArrayList<FinalNewHotMenu.MenuItem> items = new ArrayList<>(Arrays.asList(
                new FinalNewHotMenu.MenuItem(1, "最新"), new FinalNewHotMenu.MenuItem(2, "最热")));
        FinalNewHotMenu menu = FinalNewHotMenu.MenuFactory.create(activity, items, item -> chosen.add(item.getItemId() + item.getTitle()));
        menu.show();
        RecyclerView list = menu.findViewById(R.id.recyclerView);
        // As with the list dialog, the list is laid out by hand so row 1 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);

        View hot = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvTitle);
        assertEquals("最热", ((TextView) hot).getText().toString());
        hot.performClick();
        assertEquals(Arrays.asList("2最热"), chosen);
        // Tapping an item also closes the menu.
        assertFalse(menu.isShowing());
    }

    @Test
    public void dialogBuiltNotCancelableStaysShowingOnBack() {
        TDialog dialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_general_full_prompt)
                .setCancelable(false)
                .create();
        dialog.show();
        idle();

        android.app.Dialog shown = dialog.getDialog();
        // Back goes straight to the shown dialog. With cancelable false, both the dialog and its
        // fragment must stay.
        shown.onBackPressed();
        idle();
        assertTrue(shown.isShowing());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void aDialogThatTheSystemMakesAgainOnARotationClosesInsteadOfCrashing() {
        // The controller is kept so the activity can be recreated below.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new TDialog.Builder(controller.get().getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_general_full_prompt)
                .setTag("prompt")
                .create()
                .show();
        idle();

        // recreate destroys the activity and builds a new one, and the fragment manager brings
        // back the fragments it held.
        controller.recreate();
        idle();

        // controller.get() now returns the new activity, whose manager must hold no fragment under
        // the dialog's tag.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("prompt"));
    }
}
