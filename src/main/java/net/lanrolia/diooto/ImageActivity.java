/*
 * Reads the DiootoConfig from the intent and the load listener from Diooto's static field. It
 * builds a pager of ImageFragments over the urls and keeps the indicator text in step with the
 * selected page. The listener is copied at creation. On finish, the static field is cleared only
 * if it still holds that same listener, so a newer viewer's listener survives.
 */
package net.lanrolia.diooto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import net.lanrolia.diooto.config.DiootoConfig;

/**
 * The full-screen image viewer that Diooto.start() opens: one page per url, starting at the
 * configured position, with an "n/total" indicator.
 */
public class ImageActivity extends AppCompatActivity {
    static final String KEY_CONFIG = "diooto_config";

    private DiootoConfig config;
    private TextView indicator;
    private Diooto.OnLoadPhotoBeforeShowBigImageListener loadListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadListener = Diooto.loadListener;
        // A missing extra falls back to a default config with no urls, which gives an empty pager.
        config = (DiootoConfig) getIntent().getSerializableExtra(KEY_CONFIG);
        if (config == null) {
            config = new DiootoConfig();
        }
        if (config.isImmersive()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.diooto_activity_image);
        ViewPager viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        final String[] urls = config.getImageUrls();
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its url and its index, and the index is what the load listener
                // receives.
                return ImageFragment.newInstance(urls[position], position);
            }

            @Override
            public int getCount() {
                return urls.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Clamps the start page into range. Position 7 with 3 urls opens page 2, and a negative
        // position opens page 0. With no urls, min gives -1 and max lifts it to 0.
        int start = Math.max(0, Math.min(config.getPosition(), urls.length - 1));
        viewPager.setCurrentItem(start, false);
        // With one image or none the indicator is hidden, whatever the config says.
        indicator.setVisibility(urls.length > 1 ? config.getIndicatorVisibility() : View.GONE);
        showIndicator(start);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the listener holds the screen that opened the viewer: it goes with the viewer
        if (isFinishing() && Diooto.loadListener == loadListener) {
            Diooto.loadListener = null;
        }
    }

    void showIndicator(int position) {
        // Pages are shown one-based, so index 0 of 3 reads 1/3.
        indicator.setText((position + 1) + "/" + config.getImageUrls().length);
    }
}
