/*
 * Collects a feedback type, free text and a set of pictures, and posts them to the server through
 * PersonalApiClient. Feedback types are requested when the screen is created and chosen in a
 * FeedbackTypeDialog. Pictures come from PickerActivity and appear in a three-column grid, where a
 * drawable URI stands in as the add tile. Two lists are kept index-aligned: imagePaths holds the
 * grid contents and pickedPaths holds only the picture paths. On submit the type and text are
 * checked, and pictures are uploaded first when there are any. A touch outside the focused
 * EditText also hides the soft keyboard.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensato.www.base.JGActivityBase;
import com.fensato.www.custom.FeedbackTypeDialog;
import com.fensato.www.utils.common.AppVersionUtils;
import com.fensato.www.utils.upload.ImageUploader;
import com.brasanix.album.PickerActivity;
import com.brasanix.album.entity.Media;
import com.brasanix.personal.R;
import com.brasanix.personal.adapter.ImageListAdapter;
import com.brasanix.personal.adapter.OnItemClickListener;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends JGActivityBase implements View.OnClickListener, OnItemClickListener {

    /**
     * Type labels handed to the type dialog each time it opens.
     */
    ArrayList<String> typeList = new ArrayList<>();

    FeedbackTypeDialog typeDialog;
    private View baseLayout2;
    private EditText adviceEdit;
    private TextView adviceSubmit;
    private RecyclerView imageRecycler;
    private ImageListAdapter imageAdapter;
    /**
     * Grid contents: picture paths in pick order, followed by the add-tile URI while fewer than
     * eight entries are held; index i here matches index i of pickedPaths for every picture.
     */
    private List<String> imagePaths;
    /**
     * URI of the choosepicture drawable, used as the add tile's marker inside imagePaths.
     */
    private String addPicUri;
    /**
     * Paths of picked pictures only; its size tells where the add tile sits, and it is the list
     * that gets uploaded on submit.
     */
    private ArrayList<String> pickedPaths = new ArrayList<>();
    TextView typeText;
    private RelativeLayout typeLayout;
    ArrayList<String> typeNames = new ArrayList<>();
    /**
     * Empty until a type is chosen; submitFeedback refuses to send while it is empty.
     */
    String typeCode = "";
    /**
     * Sent as the imageUrls field of the advice request; starts empty.
     */
    String imageUrls = "";


    /**
     * Builds a new dialog on each call, shows it and then gives it the current typeList;
     * FeedbackPickerListener receives the choice.
     */
    private void showTypeDialog() {
        typeDialog = new FeedbackTypeDialog(this, getString(R.string.please_feekback_type), new FeedbackPickerListener(this));
        typeDialog.show();
        typeDialog.setTypeList(typeList);
    }

    private void loadFeedbackTypes() {
        PersonalApiClient.getInstance().getFeedback(this, new FeedbackDataCallback(this));
    }

    /**
     * Posts one feedback record holding the chosen type, the advice text, the image URLs, the
     * device model, the SDK level, the stored user id and the app version name;
     * FeedbackSuccessCallback handles the reply.
     */
    void submitAdvice(String advice) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("typeCode", typeCode);
        map.put("advice", advice);
        map.put("clientType", "android");
        map.put("imageUrls", imageUrls);
        map.put("clientDevice", Build.MODEL);
        map.put("clientInfo", Build.VERSION.SDK_INT);
        map.put("userid", AppPrefs.getString("userID"));
        map.put("version", AppVersionUtils.getVersionName(getBaseContext()));
        PersonalApiClient.getInstance().saveAdvice(map, this, new FeedbackSuccessCallback(this));

    }

    @Override
    public String getTrackName(Context context) {


        return context.getString(R.string.ProposePage);
    }

    /**
     * Binds views and click listeners, then sets up a non-scrolling three-column picture grid that
     * starts with only the add tile, at index 0; the layout must already be added for the lookups
     * to find anything.
     */
    protected void initErrorViews() {
        adviceSubmit = (TextView) findViewById(R.id.jgTVAdvicePut);
        adviceSubmit.setOnClickListener(this);
        baseLayout2 = findViewById(R.id.base_layout);
        baseLayout2.setOnClickListener(this);
        adviceEdit = (EditText) findViewById(R.id.jgETAdviceWord);
        imageRecycler = (RecyclerView) findViewById(R.id.recycler_release_img);
        typeText = (TextView) findViewById(R.id.jgETAdviceType);
        typeLayout = (RelativeLayout) findViewById(R.id.jgRLtype);
        typeLayout.setOnClickListener(this);

        imageRecycler.setFocusable(false);
        imageRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        imageRecycler.setLayoutManager(gridLayoutManager);
        imagePaths = new ArrayList<>();
        addPicUri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.choosepicture)
                + "/" + getResources().getResourceTypeName(R.drawable.choosepicture) + "/" + getResources().getResourceEntryName(R.drawable.choosepicture)).toString();
        imagePaths.add(0, addPicUri);
        imageAdapter = new ImageListAdapter(this, imagePaths);
        imageAdapter.setSelectedItem(addPicUri);
        imageAdapter.setOnItemClickListener(this);
        imageRecycler.setAdapter(imageAdapter);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a press is checked, and the event is passed on afterwards so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A null token means there is no window to hide the keyboard from, so nothing is done.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen box. The bounds are strict, so a touch exactly on an edge counts as outside.
     * Example: an EditText at (40, 300) sized 600 by 100 contains the touch only when 40 < x < 640
     * and 300 < y < 400.
     */
    protected boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        boolean outsideFlag = false;
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                outsideFlag = false;
            } else {
                outsideFlag = true;
            }
        }
        return outsideFlag;
    }


    protected void initView() {
        loadFeedbackTypes();
    }


    /**
     * Checks run in order: a type must be chosen, then the trimmed advice must be non-empty, and
     * each failure shows its own toast and stops. With pictures, a progress dialog is shown and
     * the upload starts, with FeedbackUploadListener given the advice text. Without pictures, the
     * advice is sent at once.
     */
    private void submitFeedback(ArrayList<String> paths) {
        if (TextUtils.isEmpty(typeCode)) {
            ToastUtil.showOnMainThread(getString(R.string.please_selecte_feedback_type));
            return;
        }
        final String advice = adviceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(advice)) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_opinion));
            return;
        }
        if (paths != null && paths.size() > 0) {
            dialog = new CustomProgressDialog.Builder(this).setTheme(com.zallalin.mitao.network.R.style.ProgressDialogStyle).build();
            dialog.show();
            new ImageUploader().uploadImages(paths, new FeedbackUploadListener(this, advice));
        } else {
            submitAdvice(advice);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be added before initErrorViews looks up its views; initView then
        // requests the feedback types.
        addExtraLayout(R.layout.activity_c_feedback);
        addBackButton();
        addDefaultTitle("意见反馈");
        initErrorViews();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code 200, returned with the picker's result code, is
        // handled.
        if (requestCode == 200 && resultCode == PickerActivity.RESULT_CODE) {
            // Drops the last entry, expected to be the add tile; it is put back below if room
            // remains.
            imagePaths.remove(imagePaths.size() - 1);
            ArrayList<Media> mediaList = data.getParcelableArrayListExtra("select_result");
            // Reversing the list and then inserting every item at one fixed index restores pick
            // order. Example: picked A, B becomes B, A; B goes in at index p, then A goes in at p,
            // giving A, B.
            Collections.reverse(mediaList);
            if (mediaList.size() > 0) {
                int pstion = imagePaths.size();
                for (int i = 0; i < mediaList.size(); i++) {
                    imagePaths.add(pstion, mediaList.get(i).path);
                }
                // The tile comes back only while fewer than eight entries are present, so eight
                // pictures leave no tile.
                if (imagePaths.size() < 8) {
                    imagePaths.add(imagePaths.size(), addPicUri);
                }

                imageAdapter.notifyDataSetChanged();
            }


            // The same reverse-then-insert pattern gives pickedPaths the new paths in pick order,
            // keeping it aligned with imagePaths.
            int pickedStart = pickedPaths.size();
            for (Media m : mediaList) {
                pickedPaths.add(pickedStart, m.path);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // FeedbackPermissionHelper decides what to do with the grant results for this activity.
        FeedbackPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.jgRLtype) {
            showTypeDialog();
        } else if (id == R.id.jgTVAdvicePut) {
            // The picked paths, not imagePaths, are passed, so the add-tile URI is never uploaded.
            submitFeedback(pickedPaths);
        } else if (id == R.id.base_layout) {
            if (inputMethodManager.isActive()) {
                // Any view's token from this window identifies the window; typeText's token is
                // used.
                inputMethodManager.hideSoftInputFromWindow(typeText.getWindowToken(), 0);
            }
        }
    }


    /**
     * Opens PickerActivity in select mode 100 with a size limit and at most count items; request
     * code 200 links the result to onActivityResult.
     */
    void openPicker(int count) {
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_size", 188743680L);
        intent.putExtra("max_select_count", count);
        this.startActivityForResult(intent, 200);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on an item body may open the picker through a storage-permission request, while a
        // tap on the delete mark removes that picture.
        if (view.getId() == R.id.layoutitem_g_releaseparent) {
            // A position at or past the number of picked pictures is the add tile. Example: 3
            // pictures plus the tile make 4 items, so 9 - 4 = 5 is passed.
            if (position >= pickedPaths.size()) {
                FeedbackPermissionHelper.requestStoragePermission(FeedbackActivity.this, 9 - imageAdapter.getItemCount());
            } else {
                // A tap on a picture opens the picker only when it is the last item and not at
                // index 7, asking for 10 minus the item count; any other picture tap does nothing.
                if (position == imageAdapter.getItemCount() - 1 && position != 7) {
                    FeedbackPermissionHelper.requestStoragePermission(FeedbackActivity.this, 10 - imageAdapter.getItemCount());
                } else {
                    return;
                }
            }
        } else if (view.getId() == R.id.layoutitem_g_releasedele) {
            // The same position is removed from both lists, which keeps them aligned.
            imagePaths.remove(position);
            if (pickedPaths != null) {
                pickedPaths.remove(position);
                // When 7 pictures are left, the tile is put back at index 7.
                if (pickedPaths.size() == 7) {
                    imagePaths.add(7, addPicUri);
                }

            }
            imageAdapter.notifyDataSetChanged();

        }

    }
}
