/*
 * Builds an onboarding guide: a pager of image pages, an optional row of indicator dots, and skip
 * and join buttons, all inflated from one layout. Callers pass the items, chain the option and
 * listener setters, then call build. build looks up the child views, applies the options and
 * attaches the adapter and page listener, and getRootView returns the view to show. The helper
 * listener classes read the package-visible fields directly, so those fields only hold views once
 * build has run.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideView
{
    ViewPager viewPager;
    /**
     * Shared with the pager adapter, so its size sets both the page count and the number of dots.
     */
    List<GuideItem> items;
    private Context context;
    LinearLayout guideRoot;
    View skipView;
    View joinView;
    private View rootView;
    OnSkipClickListener skipListener;
    OnJoinClickListener joinListener;
    /**
     * Read by build and again by the page listener on every page change, so a later change affects
     * the next page change but does not rebuild the dots.
     */
    boolean showPoints = false;
    boolean showSkip = false;
    /**
     * Checked only while dots are being created, so it must be set before build to have any
     * effect.
     */
    private boolean pointClickable = false;
    /**
     * Both listeners are created once with this guide, and a single instance serves every dot and
     * both buttons.
     */
    private View.OnClickListener pointClickListener = new GuidePointClickListener(this);
    private View.OnClickListener buttonClickListener = new GuideButtonClickListener(this);
    public GuideView(Context context, List<GuideItem> items)
    {
        this.context = context;
        this.items = items;
        // Inflated with no parent, so the root only gets layout params when the caller adds it to
        // a container.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.view_guide, null);
    }

    public GuideView setShowPoints(boolean showPoints)
    {
        this.showPoints = showPoints;
        return this;
    }

    public GuideView setShowSkip(boolean showSkip)
    {
        this.showSkip = showSkip;
        return this;
    }

    private void updatePoints()
    {
        if (showPoints)
        {
            guideRoot.setVisibility(View.VISIBLE);
            guideRoot.setVisibility(showPoints ? View.VISIBLE : View.GONE);
            // Earlier dots are removed before rebuilding, so calling this again does not duplicate
            // them.
            if (guideRoot.getChildCount() > 0)
            {
                guideRoot.removeAllViews();
            }
            int index = 0;
            int size = items.size();
            for (index = 0; index < size; index++)
            {
                // The first dot starts selected, which matches the pager's starting page 0.
                View point = createPoint(index == 0, index);
                guideRoot.addView(point);
            }
        }
        else
        {
            guideRoot.setVisibility(View.GONE);
            if (guideRoot.getChildCount() > 0)
            {
                guideRoot.removeAllViews();
            }
        }

    }

    private void setupPager()
    {

        // Each call attaches a new adapter and adds another page listener, because
        // addOnPageChangeListener adds rather than replaces.
        viewPager.setAdapter(new GuidePagerAdapter(items));
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    public GuideView setSkipListener(OnSkipClickListener onSkipClickListener)
    {
        this.skipListener = onSkipClickListener;
        return this;
    }

    public GuideView build()
    {
        // The page and button listeners use these fields, so the lookups here must happen before
        // any page change or click.
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        guideRoot = (LinearLayout) rootView.findViewById(R.id.guide_root);
        skipView = rootView.findViewById(R.id.skip);
        joinView = rootView.findViewById(R.id.join);
        // This sets the starting skip visibility; later pages set it through the page listener.
        skipView.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        skipView.setOnClickListener(buttonClickListener);
        joinView.setOnClickListener(buttonClickListener);
        // Dots are built before the pager is wired, so they exist when the first page change
        // arrives.
        updatePoints();
        setupPager();
        return this;
    }

    public GuideView setJoinListener(OnJoinClickListener onJoinClickListener)
    {
        this.joinListener = onJoinClickListener;
        return this;
    }

    public GuideView setPointClickable(boolean clickable)
    {
        this.pointClickable = clickable;
        return this;
    }

    private View createPoint(boolean selected, int index)
    {
        // Each dot is inflated from its own layout, and its inner point view carries the
        // background.
        View point = LayoutInflater.from(context).inflate(R.layout.view_guide_point, null);
        View pointView = point.findViewById(R.id.point);
        pointView.setBackgroundResource(selected ? R.drawable.point_s : R.drawable.point_n);
        // A dot gets its page index as a tag and the shared click listener only if pointClickable
        // was already true when it was created.
        if (pointClickable)
        {
            pointView.setTag(index);
            pointView.setOnClickListener(pointClickListener);
        }
        return point;

    }

    public View getRootView()
    {
        return rootView;
    }

    public interface OnSkipClickListener
    {
        void onClick();
    }

    public interface OnJoinClickListener
    {
        void onClick();
    }

    /**
     * Content of one guide page; the adapter shows drawableRes as the page image when text is
     * empty.
     */
    public static class GuideItem
    {
        private String text;
        private
        @DrawableRes
        int drawableRes;

        public void setDrawableRes(@DrawableRes int resId)
        {
            this.drawableRes = resId;
        }
    }

    /**
     * Creates one page view per item up front and reuses it by position. instantiateItem returns
     * that same view as the page key, which is why isViewFromObject can compare by identity.
     */
    class GuidePagerAdapter extends PagerAdapter
    {
        private List<GuideItem> guideItems;
        private List<GuidePageItem> pageItems;

        private GuidePagerAdapter(List<GuideItem> items)
        {
            this.guideItems = items;
            createPageItems();
        }

        private void createPageItems()
        {
            int count = guideItems.size();
            // The page views are built once from the item count at construction, so items added
            // later get no page view.
            pageItems = new ArrayList<>();
            for (int i = 0; i < count; i++)
            {
                pageItems.add(new GuidePageItem(context));
            }
        }

        @Override
        public int getCount()
        {
            return guideItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o)
        {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            // The key returned by instantiateItem is the page view itself, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            GuidePageItem item = pageItems.get(position);
            GuideItem guideItem = guideItems.get(position);
            // The image is set only when the item has no text; otherwise the page keeps what its
            // layout inflated.
            if (TextUtils.isEmpty(guideItem.text))
            {
                item.image.setImageResource(guideItem.drawableRes);
            }
            container.addView(item.getView());
            return item.getView();
        }

        class GuidePageItem
        {
            private View view;
            private ImageView image;

            public GuidePageItem(Context context)
            {
                view = LayoutInflater.from(context).inflate(R.layout.view_item_guide, null);
                image = view.findViewById(R.id.show_guide);
            }

            public View getView()
            {
                return view;
            }
        }
    }

}
