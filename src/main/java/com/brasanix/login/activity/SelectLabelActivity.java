/*
 * Lists interest labels for the stored user in a three-column grid and saves the chosen ones.
 * onCreate sets up the status bar and list, binds the finish and jump buttons, starts loading with
 * SelectLabelListCallback, and turns off item animations. createAdapter keeps the adapter in a
 * field. buildLabelParams turns its selection into two parallel comma-separated strings, ids and
 * names, which submitLabels sends with the user id. Every key press is consumed.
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
import com.brasanix.login.adapter.SelectLabelAdapter;
import com.brasanix.login.bean.SelectLabelBean;
import com.brasanix.login.network.LoginRepository;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectLabelActivity extends JGActivityBase {

    RecyclerView recyclerView;
    SelectLabelAdapter adapter;
    List<SelectLabelBean.ResultBean> labelList;
    /**
     * Set to true on each submitLabels call and never cleared in this class.
     */
    boolean submitted = false;

    private ControlledClickListener clickListener = new SelectLabelClickListener(this);

    private void loadLabels() {
        String uid = AppPrefs.getString("userID");
        LoginRepository.getInstance().getInterestList(uid, this, new SelectLabelListCallback(this));
    }

    /**
     * Both strings are filled in the same pass, so the nth id and the nth name always belong to
     * the same bean. For example, beans (4, "Music") and (9, "Art") give ids "4,9" and names
     * "Music,Art". No selection gives two empty strings.
     */
    final HashMap<String, String> buildLabelParams() {
        HashMap<String, String> result = new HashMap();
        List<SelectLabelBean.ResultBean> selectedBeans = adapter.getSelectedBeans();
        StringBuilder labels = new StringBuilder();
        StringBuilder labelIcons = new StringBuilder();
        for (int i = 0; i < selectedBeans.size(); i++) {
            labelIcons.append(selectedBeans.get(i).getId());
            labels.append(selectedBeans.get(i).getTagName());
            if (i != selectedBeans.size() - 1) {
                labels.append(",");
                labelIcons.append(",");
            }
        }
        result.put("ids", labelIcons.toString());
        result.put("names", labels.toString());
        return result;
    }

    /**
     * GridLayoutHelper(3) gives three columns. The field keeps the adapter for buildLabelParams.
     */
    final SelectLabelAdapter createAdapter(List<SelectLabelBean.ResultBean> labelList) {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        adapter = new SelectLabelAdapter(this, gridLayoutHelper, labelList);
        return adapter;
    }

    private void setClick() {
        findViewById(R.id.select_end).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_jump).setOnClickListener(this.clickListener);
    }

    /**
     * Zero durations and no change animation make selection updates appear at once. The cast
     * relies on RecyclerView's default animator.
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
        return context.getString(R.string.InterestSelectPage);
    }

    /**
     * Only creates an empty list. The status bar is configured in onCreate instead.
     */
    protected void initView() {
        this.labelList = new ArrayList();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        defaultStatusBar = false;
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_select_label);
        ImmersiveBarHelper barHelper=this.statusBarHelper;
        barHelper.setStatusBarColor(R.color.white);
        barHelper.setTitleBar(R.id.layout_label_root);
        barHelper.setFitsSystemWindows(true);
        barHelper.apply();
        // findViews must come before initErrorViews, which uses recyclerView. The label request is
        // async, so its result arrives later.
        findViews();
        initView();
        setClick();
        loadLabels();
        initErrorViews();
    }

    /**
     * A map from buildLabelParams always has both keys. Any map missing one of them sends empty
     * names and ids instead.
     */
    void submitLabels(HashMap<String, String> labelParams) {
        submitted = true;
        String uid = AppPrefs.getString("userID");
        if (labelParams.containsKey("names") && labelParams.containsKey("ids")) {
            LoginRepository.getInstance().saveInterestRelation(uid, labelParams.get("names"), labelParams.get("ids"), this, new SelectLabelSaveCallback(this));
        } else {
            LoginRepository.getInstance().saveInterestRelation(uid, "", "", this, new SelectLabelSaveCallback(this));
        }
    }

    /**
     * Consuming every key, Back included, keeps the user on this screen until they use its
     * buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

}
