/*
 * Shows recommended communities for the tag names passed in the intent and saves the user's picks.
 * onCreate binds the list and buttons, starts the query with SelectCircleListCallback and turns
 * off item animations. createAdapter builds a three-column grid adapter and keeps it in a field.
 * buildSelectedIds reads that adapter's selection as a comma-separated id string, and
 * submitCircles sends it with the stored user id. Every key press is consumed.
 */
package com.brasanix.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.KeyEvent;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.brasanix.login.R;
import com.brasanix.login.adapter.SelectCircleAdapter;
import com.brasanix.login.bean.SelectCircleBean;
import com.brasanix.login.network.LoginRepository;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class SelectCircleActivity extends JGActivityBase {

    RecyclerView recyclerView;
    SelectCircleAdapter adapter;
    List<SelectCircleBean.ResultBean> circleList;
    /**
     * Set to true on each submit and never cleared in this class.
     */
    boolean submitted = false;

    private ControlledClickListener clickListener = new SelectCircleClickListener(this);

    private void bindClickListeners() {
        findViewById(R.id.skip).setOnClickListener(this.clickListener);
        findViewById(R.id.select_end).setOnClickListener(this.clickListener);
    }

    private void loadCircles() {
        String tagNames = getIntent().getStringExtra("tagNames");
        LoginRepository.getInstance().queryRecommendCommunities(tagNames, this, new SelectCircleListCallback(this));
    }

    /**
     * Ids are joined with commas and no trailing separator. Selected ids 3, 7, 9 give "3,7,9", and
     * an empty selection gives "". The adapter must already exist.
     */
    final String buildSelectedIds() {
        List<SelectCircleBean.ResultBean> selectedBeans = adapter.getSelectedBeans();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selectedBeans.size(); i++) {
            ids.append(selectedBeans.get(i).getId());
            if (i != selectedBeans.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * Uses the userID stored in prefs, which the login screen writes.
     */
    final void submitCircles(String ids) {
        submitted = true;
        String uid = AppPrefs.getString("userID");
        LoginRepository.getInstance().saveCommunityRelation(uid, ids, this, new SelectCircleSaveCallback(this));
    }

    /**
     * Zero durations and disabled change animations make item updates appear at once. The cast
     * holds for RecyclerView's default animator, which extends SimpleItemAnimator.
     */
    public void initErrorViews() {
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    protected void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.GroupSelectPage);
    }

    protected void initView() {
        this.circleList = new ArrayList();
        ImmersiveBarHelper barHelper=this.statusBarHelper;
        barHelper.setStatusBarColor(R.color.white);
        barHelper.setTitleBar(R.id.layout_circle_root);
        barHelper.setFitsSystemWindows(true);
        barHelper.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        defaultStatusBar = false;
        // Steps run in order: find the list, set up the status bar, bind clicks, start the async
        // query, then adjust the animator on the view found first.
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_select_circle);
        findViews();
        initView();
        bindClickListeners();
        loadCircles();
        initErrorViews();
    }

    /**
     * GridLayoutHelper(3) lays items out in three columns. The adapter is kept in a field so
     * buildSelectedIds can read its selection.
     */
    final SelectCircleAdapter createAdapter(List<SelectCircleBean.ResultBean> circleList) {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        adapter = new SelectCircleAdapter(this, gridLayoutHelper, circleList);
        return adapter;
    }

    /**
     * Returning true for every key swallows Back, so this screen is left only through its own
     * buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

}
