/*
 * Hosts a CircleBaseFragment subclass in a plain AppCompatActivity and checks the LoadSir pages it
 * switches between. The current callback is read straight from the fragment's root view. The empty
 * and error pages are checked for the text passed in, and a tap on the error page must rerun
 * prepareData. LoadSir is registered before each test, and the main looper is idled after each
 * switch.
 */
package com.fensato.www.base.model_circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.fensato.www.R;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.core.LoadSir;
import com.miteria.common.baseUI.ApiHolder;
import com.miteria.common.baseUI.BasePresenter;
import com.miteria.common.baseUI.BaseView;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zqx.rj.com.mvvm.common.callback.EmptyCallback;
import zqx.rj.com.mvvm.common.callback.ErrorCallback;
import zqx.rj.com.mvvm.common.callback.LoadingCallback;

/**
 * The base of the circle, question and shop list pages: the loading, empty and error pages that
 * cover its content, and the reload that the error page offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleBaseFragmentTest {

    public interface Api {
    }

    public static class Model extends ApiHolder<Api> {
    }

    public static class Presenter extends BasePresenter<Model, Page> {
    }

    /**
     * A minimal page: its layout plus a counter of prepareData calls, which the reload test reads.
     */
    public static class Page extends CircleBaseFragment<Model, Page, Presenter> implements BaseView {
        int loads;

        @Override
        public int getLayoutUI() {
            return R.layout.dialog_content;
        }

        @Override
        public void prepareData() {
            // 1 after the fragment is shown and 2 after a tap on the error page.
            loads++;
        }
    }

    @Before
    public void registerPages() {
        StandInServer.forgetAppState();
        // as the app's start does
        LoadSir.beginBuilder().addCallback(new EmptyCallback()).addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback()).setDefaultCallback(SuccessCallback.class).commit();
    }

    /**
     * Adds the page to the activity's content frame with commitNow, so the fragment's view exists
     * on return, then idles the main looper so posted work has run.
     */
    private static Page show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void coversTheContentWithLoadingAndEmptyPages() {
        Page page = show();
        // The fragment's root view is the LoadSir LoadLayout wrapping the page's layout, so page
        // states are read from it.
        LoadLayout layout = (LoadLayout) page.getView();
        assertEquals(1, page.loads);

        page.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadingCallback.class, layout.getCurrentCallback());

        page.showEmpty("还没有帖子", R.drawable.ic_base_error, true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EmptyCallback.class, layout.getCurrentCallback());
        // The text given to showEmpty appears in the empty page's text view inside the layout.
        assertEquals("还没有帖子", ((TextView) layout.findViewById(R.id.text)).getText().toString());

        page.showSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuccessCallback.class, layout.getCurrentCallback());
    }

    @Test
    public void errorPageShowsItsTextAndReloadsWhenTapped() {
        Page page = show();
        LoadLayout layout = (LoadLayout) page.getView();

        // This showNetWork overload takes text, an image and two flags, in the same shape as
        // showEmpty.
        page.showNetWork("网络不给力", R.drawable.ic_base_error, true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCallback.class, layout.getCurrentCallback());
        assertEquals("网络不给力", ((TextView) layout.findViewById(R.id.text)).getText().toString());

        ((View) layout.findViewById(R.id.error_btn).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on the error button's parent reran prepareData, so the count rose from 1 to 2.
        assertEquals(2, page.loads);
    }
}
