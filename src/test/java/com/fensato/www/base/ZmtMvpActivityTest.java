/*
 * Builds a ZmtMvpActivity subclass with empty Api, Model and Presenter types and calls its show
 * methods, reading which LoadSir callback the load service holds after each one. The main looper
 * is idled after every switch, so posted work has run before the check. initData is counted to
 * show that it runs once on creation and again when the error page is tapped.
 */
package com.fensato.www.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fensato.www.R;
import com.fensato.www.custom.TitleBar;
import com.kingja.loadsir.callback.SuccessCallback;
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
 * The MVP base screen of the personal, live and IM pages: its loading, empty and error pages over
 * the content, and the retry that the error page offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZmtMvpActivityTest {

    /**
     * An empty API type: these tests make no requests, so the model and presenter only fill the
     * generic slots.
     */
    public interface Api {
    }

    public static class Model extends ApiHolder<Api> {
    }

    public static class Presenter extends BasePresenter<Model, Screen> {
    }

    /** A screen as the app writes them: its content is the view that LoadSir covers. */
    public static class Screen extends ZmtMvpActivity<Model, Screen, Presenter> implements BaseView {
        int loads;

        @Override
        public TitleBar getTitleBarView() {
            return new TitleBar(this);
        }

        @Override
        public Object getLoadSirView() {
            // LoadSir wraps this view, so the loading, empty and error pages cover only tvContent.
            return findViewById(R.id.tvContent);
        }

        @Override
        public int getLayoutUI() {
            return R.layout.dialog_content;
        }

        @Override
        public void initView() {
            initTitleBar("我的钱包");
        }

        @Override
        public void initData() {
            // Counts data loads: 1 after creation and 2 after a tap on the error page.
            loads++;
        }
    }

    @Before
    public void registerPages() {
        // Clears static app state, then registers the empty, error and loading pages with LoadSir
        // as its default builder. The screen's load service is built from that builder, so
        // registration must happen before any screen is created.
        StandInServer.forgetAppState();
        // as the app's start does
        LoadSir.beginBuilder().addCallback(new EmptyCallback()).addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback()).setDefaultCallback(SuccessCallback.class).commit();
    }

    @Test
    public void showsLoadingThenEmptyWithItsTextThenContent() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(1, screen.loads);

        screen.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        // getCurrentCallback returns the class of the page now shown.
        assertEquals(LoadingCallback.class, screen.getLoadService().getCurrentCallback());

        screen.showEmpty("暂无账单", R.drawable.ic_base_error, true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EmptyCallback.class, screen.getLoadService().getCurrentCallback());
        // The empty page's text view lives in the load layout, not among the activity's own views.
        TextView text = screen.getLoadService().getLoadLayout().findViewById(R.id.text);
        assertEquals("暂无账单", text.getText().toString());

        screen.showSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuccessCallback.class, screen.getLoadService().getCurrentCallback());
        // After showSuccess the content view is back and visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvContent).getVisibility());
    }

    @Test
    public void errorPageReloadsTheDataWhenTapped() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.showNetWork();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCallback.class, screen.getLoadService().getCurrentCallback());

        ((View) screen.getLoadService().getLoadLayout().findViewById(R.id.error_btn).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on the error button's parent reran initData, so the count rose from 1 to 2.
        assertEquals(2, screen.loads);
    }
}
