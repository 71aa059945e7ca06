/*
 * Lays out a vertical list of tabs and a fragment container side by side in a horizontal
 * LinearLayout. XML attributes supply the fragment class names (joined by '&'), each pane's width
 * or weight, the colours and the item layout. setData creates one fragment per bean by reflection,
 * using the bean's type as an index into those names. It then drops beans whose fragment cannot be
 * created, attaches the tab adapter and shows the first fragment. switchFragment adds or shows the
 * chosen fragment in the container, hides the previous one and marks the matching tab as selected.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasanix.customviews.bean.VerticalTabFragmentsBean;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabFragmentsView extends LinearLayout
{
    /**
     * Fixed pane widths in pixels, converted from the dp integers in the attributes; used only
     * when the matching weight flag is false.
     */
    private int leftWidthPx;
    private int rightWidthPx;
    private boolean isLeftWeight;
    private boolean isRightWeight;
    /**
     * setData keeps the caller's own list here, and that list has been trimmed in place.
     */
    private List<VerticalTabFragmentsBean> beans;
    private int leftWeight;
    private int rightWeight;
    private RecyclerView recyclerView;
    /**
     * Fragment class names indexed by VerticalTabFragmentsBean.getType(); stays null when the
     * attribute is empty, which makes setData return false.
     */
    private String[] fragmentClassNames;
    /**
     * Picks the FragmentManager in switchFragment: "fragment" uses fatherFragment's child manager,
     * and any other value uses the host activity's manager.
     */
    private String ownerType;
    private int adapterSelectColor/*item选中颜色*/,adapterDefaultColor/*item未选中颜色*/;
    private int adapterSelectFontColor,adapterDefaultFontColor;
    private boolean isLine;
    /**
     * Required item layout; the view holder looks inside it for views with the ids name and line.
     */
    private int adapterLayoutId;
    /**
     * 持有切换Fragment宿主类的所属fragment
     */
    private Fragment fatherFragment;
    /**
     * 当前显示的fragment
     */
    Fragment currentFragment;
    /**
     * Parallel to beans after setData: entry i is the fragment for bean i, and switchFragment
     * relies on that. setData rebuilds this list on each call.
     */
    List<Fragment> fragments = new ArrayList<>();

    public List<Fragment> getFragments() {
        return fragments;
    }

    public List<VerticalTabFragmentsBean> getVerticalTabFragmentsBeans(){
    return beans;

    }

    public VerticalTabFragmentsView(Context context)
    {
        this(context,null);
    }

    public VerticalTabFragmentsView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs,0);
    }

    public VerticalTabFragmentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * 读取属性配置
     * @param attributeSet
     */
    private void readAttributes(AttributeSet attributeSet){
        // Runs from the constructor, so both panes exist before the view is attached, and a
        // missing item layout attribute makes construction throw.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VerticalTabFragmentsView);
        String fs = typedArray.getString(R.styleable.VerticalTabFragmentsView_itemFragments);
        if(!TextUtils.isEmpty(fs)){
            // For example, "a.One&b.Two" gives two names, and a bean of type 1 would get b.Two.
            fragmentClassNames  = fs.split("&");
        }
        // The width attributes are read as plain integers, treated as dp and converted to pixels
        // here.
        leftWidthPx = DensityUtils.dp2px(getContext(),typedArray.getInt(R.styleable.VerticalTabFragmentsView_leftWidth,0));
        rightWidthPx = DensityUtils.dp2px(getContext(),typedArray.getInt(R.styleable.VerticalTabFragmentsView_rightWidth,0));
        isLeftWeight = typedArray.getBoolean(R.styleable.VerticalTabFragmentsView_isLeftWeight,false);
        isRightWeight = typedArray.getBoolean(R.styleable.VerticalTabFragmentsView_isRightWeight,false);
        leftWeight = typedArray.getInt(R.styleable.VerticalTabFragmentsView_leftWeight,1);
        rightWeight = typedArray.getInt(R.styleable.VerticalTabFragmentsView_rightWeight,1);
        ownerType = typedArray.getString(R.styleable.VerticalTabFragmentsView_user);

        adapterSelectColor  = typedArray.getColor(R.styleable.VerticalTabFragmentsView_adapterSelectColor,Color.BLUE);
        adapterDefaultColor  = typedArray.getColor(R.styleable.VerticalTabFragmentsView_adapterDefaultColor,Color.WHITE);
        adapterSelectFontColor = typedArray.getColor(R.styleable.VerticalTabFragmentsView_adapterSelectFontColor,Color.RED);
        adapterDefaultFontColor = typedArray.getColor(R.styleable.VerticalTabFragmentsView_adapterDefaultFontColor,Color.BLUE);
        adapterLayoutId = typedArray.getResourceId(R.styleable.VerticalTabFragmentsView_adapterLayoutId,-1);
        isLine = typedArray.getBoolean(R.styleable.VerticalTabFragmentsView_isLine,true);
        if(adapterLayoutId==-1){
            throw new RuntimeException("adapter layout null");
        }
        typedArray.recycle();
        setVerticalOrientation();
        initViews();
    }

    /**
     * 初始化 View 需要重用的
     */
    private void initViews(){
        // Removes earlier children so a repeat call does not stack another pair of panes.
        if(getChildCount()>0){
            removeAllViews();
        }
        recyclerView  = new RecyclerView(getContext());
        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.color_f9f9f9));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With a weight, a width of 0 lets LinearLayout split the space by leftWeight and
        // rightWeight; weights 1 and 3 give the list a quarter of the width.
        if(isLeftWeight){
            recyclerView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftWeight));
        }else{
            recyclerView.setLayoutParams(new LayoutParams(leftWidthPx, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(recyclerView);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // switchFragment adds fragments into the container by this fixed id, so the id must be
        // set.
        frameLayout.setId(R.id.VerticalTabFragmentsViewFramLayoutId);
        if(isRightWeight){
            frameLayout.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, rightWeight));
        }else{
            frameLayout.setLayoutParams(new LayoutParams(rightWidthPx, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(frameLayout);
    }



    /********************** 默认adapter Vertical恢复选中状态 **********************/
    private void updateSelection(int index){
        //单选 先全不选
        for (VerticalTabFragmentsBean verticalTabFragmentsBean : beans) {
            // Single selection: every bean is cleared, then the chosen one is marked, and the
            // whole list is rebound so the colours follow.
            verticalTabFragmentsBean.setSelected(false);
        }
        beans.get(index).setSelected(true);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holds the name text and divider from the item layout; the text is forced to left alignment
     * with 15 dp of left padding, whatever the layout itself sets.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameView;
        View lineView;
        public ViewHolder(View itemView)
        {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view){
            nameView = view.findViewById(R.id.name);
            nameView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nameView.setPadding(ScreenUtils.dp2px(getContext(), 15.0f), 0, 0, 0);
            lineView = view.findViewById(R.id.line);
        }

    }

    protected class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<VerticalTabFragmentsBean> beans;
        private ControlledClickListener clickListener;

        public ItemAdapter(List<VerticalTabFragmentsBean> beans) {
            this.beans = beans;
        }

        public void setClickListener(ControlledClickListener controlledClickListener) {
            clickListener = controlledClickListener;
        }

        @Override
        public int getItemCount()
        {
            return beans == null ? 0: beans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            VerticalTabFragmentsBean bean = beans.get(position);
            if (holder.nameView != null){
                holder.nameView.setText(bean.getName());
            }
            if(isLine){
                if(holder.lineView!=null){
                    // The divider shows under every item except the last one.
                    holder.lineView.setVisibility(position !=getItemCount()-1?VISIBLE:GONE);
                }
            }else{
                holder.lineView.setVisibility(GONE);
            }
            // The tag is reset on every bind, so a reused item view always carries its current
            // position.
            holder.itemView.setTag(position);
            holder.itemView.setBackgroundColor(bean.isSelected()?adapterSelectColor:adapterDefaultColor);
            holder.nameView.setTextColor(bean.isSelected()?adapterSelectFontColor:adapterDefaultFontColor);
            holder.nameView.setTypeface(bean.isSelected()? Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // Inflated with a null parent, so the item's root layout params are not derived from
            // the RecyclerView.
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(getContext()).inflate(adapterLayoutId, null));
            // One click listener is shared by all items; createAdapter sets it before the adapter
            // is attached, so every holder created afterwards gets it.
            if (clickListener != null) {//绑定 监听
                viewHolder.itemView.setOnClickListener(clickListener);
            }
            return viewHolder;
        }
    }

    private void setVerticalOrientation() {
        // Horizontal orientation puts the list and the container side by side; the list itself
        // scrolls vertically.
        setOrientation(HORIZONTAL);
    }

    /**
     * @param beans
     * 初始化支持fragment模式
     * @return
     */
    public boolean setData(List<VerticalTabFragmentsBean> beans,Fragment fatherFragment){
        this.fatherFragment = fatherFragment;
        return setData(beans);
    }

    /**
     * 初始化
     * @param beans
     * @return
     */
    public boolean setData(List<VerticalTabFragmentsBean> beans){
        this.beans = beans;
        // Returns false before touching the fragments when there is no data or no class names are
        // configured.
        if(beans==null||beans.isEmpty()||fragmentClassNames==null||fragmentClassNames.length<=0){
            return false;
        }
        //为每个bean创建fragment
        List<Integer> invalidIndex = new ArrayList<Integer>();
        // The list is cleared first, so only fragments from this call remain, in the same order as
        // the beans that survive.
        fragments.clear();
        for(int i=0;i<beans.size();i++){
            Fragment fragment = createFragment(beans.get(i));
            if(fragment==null){
                invalidIndex.add(i);
            }else{
                fragments.add(fragment);
            }
        }
        // Failed indexes are removed from the end backwards so earlier removals do not shift later
        // ones; with failures at 1 and 3, index 3 goes first and then 1. The cast to int picks
        // remove-by-index over remove-by-object.
        for(int i=invalidIndex.size()-1;i>=0;i--){//移除非法
            beans.remove((int)invalidIndex.get(i));
        }
        this.beans = beans;
        if(this.beans.size()<=0){//beans为空时退出
            return false;
        }
        // Each call builds a new adapter that replaces any earlier one.
        ItemAdapter adapter = createAdapter(beans);
        recyclerView.setAdapter(adapter);
        //首次加载fragment
        switchFragment(0);
        return true;
    }

    /**
     * 切换children fragments
     */
    public void switchFragment(int index){
        FragmentManager fragmentManager;
        if(ownerType.equals("activity")){
            fragmentManager = ((AppCompatActivity)getContext()).getSupportFragmentManager();
        }else if(ownerType.equals("fragment")){
            if(fatherFragment==null){
                throw new RuntimeException("fatherFragment null");
            }
            fragmentManager = fatherFragment.getChildFragmentManager();
        }else{
            fragmentManager = ((AppCompatActivity)getContext()).getSupportFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(index);
        // A fragment not yet in the manager is added to the container, while one already added is
        // only shown again and keeps its state. The previous fragment is hidden, not removed.
        if (!fragment.isAdded()) {
            if(currentFragment!=null){
                transaction.hide(currentFragment).add(R.id.VerticalTabFragmentsViewFramLayoutId, fragment);
            }else{
                transaction.add(R.id.VerticalTabFragmentsViewFramLayoutId, fragment);
            }
        } else{
            if(currentFragment!=null){
                transaction.hide(currentFragment).show(fragment);
            }else{
                transaction.show(fragment);
            }
        }
        // Recorded before the commit, so the next switch hides this fragment.
        currentFragment = fragment;
        try
        {
            // commitAllowingStateLoss lets the switch go through even after the host has saved its
            // state. If it throws, the tab selection is not updated and the exception is only
            // printed.
            transaction.commitAllowingStateLoss();
            updateSelection(index);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @NonNull
    private ItemAdapter createAdapter(List<VerticalTabFragmentsBean> beans) {
        ItemAdapter adapter = new ItemAdapter(beans);
        adapter.setClickListener(new TabClickListener(this));
        return adapter;
    }

    private Fragment createFragment(VerticalTabFragmentsBean bean){//只检测index 不检测name
        // A type at or past the end of the array yields null, and setData then drops that bean.
        if(bean.getType()>=fragmentClassNames.length){
            return null;
        }
        String fragmentClassName = fragmentClassNames[bean.getType()];
        Fragment fragment = null;
        try
        {
            // newInstance needs a no-argument constructor the caller can reach; the bean's bundle
            // becomes the fragment's arguments.
            fragment = (Fragment) Class.forName(fragmentClassName).newInstance();
            fragment.setArguments(bean.getBundle());
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InstantiationException e)
        {
            e.printStackTrace();
        }
        // Null when the type is out of range or one of the caught reflection errors occurs.
        return fragment;
    }

}
