/*
 * Confirms delivery of a prize. The page shows the prize for the goods_code extra, loads the
 * user's address, and submits the recordId extra with a chosen addressId. An address can be picked
 * from AddressListActivity or typed in. A typed address takes its region from a three-level picker
 * built from the bundled address_data.json, is validated, and is sent through addAddress. Each
 * server call goes through PersonalApiClient with a callback that receives this page, and
 * onRestart reloads the address whenever the page returns.
 */
package com.brasanix.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.common.PhoneValidator;
import com.fensato.www.utils.common.StringUtils;
import com.google.gson.Gson;
import com.brasanix.personal.R;
import com.brasanix.personal.activity.address.AddressListActivity;
import com.brasanix.personal.api.PersonalApiClient;
import com.zallalin.shop.bean.others.JsonBean;
import com.zallalin.shop.bean.others.JsonFileReader;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WinningMessageConfirmActivity extends JGActivityBase implements View.OnClickListener {
    EditText nameEdit;
    EditText phoneEdit;
    private LinearLayout regionLayout;
    TextView regionText;
    EditText addressEdit;
    private TextView saveButton;
    View editAddressView;
    TextView showName;
    TextView showPhone;
    TextView showAddress;
    View addressView;

    /**
     * Read from the intent in initView and sent unchanged as recordId on confirm.
     */
    private String recordId;

    /**
     * validateInput copies the form values in from the edit texts. Province, city and district are
     * not read from any view in this class, so they stay empty until assigned, and an empty
     * province fails validation.
     */
    String name = "";
    String phone = "";
    String province = "";
    String city = "";
    String district = "";
    String address = "";

    /**
     * Must be non-empty for confirm to submit; onActivityResult sets it from the address list
     * result.
     */
    String addressId;

    /**
     * Parallel picker data indexed by province, city and area; loadRegionData fills them once from
     * initView, and showRegionPicker passes all three.
     */
    ArrayList<JsonBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_winning_message_confirm);
        initErrorViews();
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadUserInfo(null);
    }

    protected void initErrorViews() {
        nameEdit = (EditText) findViewById(R.id.et_user_name);
        phoneEdit = (EditText) findViewById(R.id.et_user_phoneNumber);
        regionLayout = (LinearLayout) findViewById(R.id.user_region_layout);
        regionText = (TextView) findViewById(R.id.et_user_region);
        addressEdit = (EditText) findViewById(R.id.et_user_address);
        saveButton = (TextView) findViewById(R.id.tv_save_user_info);
        editAddressView = findViewById(R.id.edit_address);
        showName = (TextView) findViewById(R.id.tv_show_user_name);
        showPhone = (TextView) findViewById(R.id.tv_show_user_phone_num);
        showAddress = (TextView) findViewById(R.id.tv_show_user_detailed_address);
        addressView = findViewById(R.id.address);
    }

    private void setupTitle() {
        addDefaultTitle("中奖信息确认");
        addBackButton();
    }

    protected void initView() {
        recordId = getIntent().getStringExtra("recordId");
        setupTitle();
        // Region data is parsed synchronously before the listeners are attached, so the picker
        // lists are built before the region row can be clicked.
        loadRegionData();
        loadUserInfo(this);
        regionLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        addressView.setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        // The prize is fetched last with goods_code from the intent; showGoodsImage is the
        // package-visible method that displays an image and name.
        loadGoodsDetail(getIntent().getStringExtra("goods_code"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an address list result under code 101 that carries an addressId changes the
        // selection; a cancelled pick keeps the previous addressId and shown text.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (data != null && data.getStringExtra("addressId") != null) {
                addressId = data.getStringExtra("addressId");
                showName.setText(data.getStringExtra("name"));
                showPhone.setText(data.getStringExtra("tel"));
                showAddress.setText(data.getStringExtra("address"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_region_layout) {
            hideInputMethodManager();
            showRegionPicker();
        }
        else if (id == R.id.tv_save_user_info) {
            hideInputMethodManager();
            saveAddress();
        }
        else if (id == R.id.address) {
            // order=true is passed to AddressListActivity, and the chosen address returns under
            // request code 101.
            startActivityForResult(new Intent(this, AddressListActivity.class).putExtra("order", true), 101);
        }
        else if (id == R.id.confirm) {
            // Confirm is blocked until an addressId exists; typing and saving an address does not
            // set it in this class.
            if (TextUtils.isEmpty(addressId)) {
                ToastUtil.showOnMainThread("请填写地址");
                return;
            }
            submitConfirm(recordId, addressId);
        }
    }

    private void loadGoodsDetail(String goodsCode) {
        Map<String, Object> map = ParamsBuilder.build("goodsCode", goodsCode);
        PersonalApiClient.getInstance().getDrawOrder(map, this, new WinningDrawOrderCallback(this));
    }

    private void loadRegionData() {
        // The asset is read as a JSON array of province objects; if parsing fails, parseJsonBeans
        // returns what it parsed so far, which may be empty, leaving the picker short or empty.
        String json = JsonFileReader.getJson(this, "address_data.json");
        ArrayList<JsonBean> jsonBean = parseJsonBeans(json);

        this.options1Items = jsonBean;

        // For each province i, options2Items[i] lists its city names and options3Items[i][c] the
        // areas of city c, so all three lists stay index-aligned for the picker.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with null or empty areas gets one empty entry so the third column
                    // still has a row: a province with city A (areas x, y) and city B (none)
                    // yields [[x, y], [""]].
                    city_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String areaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        city_AreaList.add(areaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    private void showRegionPicker() {
        // A new picker is built on each tap; taps outside do not close it, and
        // AddressPickerListener receives this page.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new AddressPickerListener(this))
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY)
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .build();
        // setPicker needs the three lists aligned by index, as loadRegionData builds them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    public void saveAddress() {
        // validateInput refreshes name, phone and address from the form before they are put into
        // the request map.
        if (validateInput()) {
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("name", name);
            parameter.put("phone", phone);
            parameter.put("province", province);
            parameter.put("city", city);
            parameter.put("district", district);
            parameter.put("address", address);
            parameter.put("defaultAddress", "0");
            PersonalApiClient.getInstance().addAddress(parameter, this, new AddAddressCallback(this));
        }
    }

    /**
     * Stops at the first failure and shows its toast, checking in order: name, phone present,
     * phone format, province, detailed address. City and district are not checked.
     */
    private boolean validateInput() {
        name = nameEdit.getText().toString().trim();
        phone = phoneEdit.getText().toString().trim();
        address = addressEdit.getText().toString().trim();

        if (StringUtils.isEmpty(name)) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_person));
            return false;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_person_phone));
            return false;
        }

        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtil.showOnMainThread(getString(R.string.phone_format_err));
            return false;
        }

        if (StringUtils.isEmpty(province)) {
            ToastUtil.showOnMainThread(getString(R.string.please_selected_address));
            return false;
        }

        if (StringUtils.isEmpty(address)) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_detailed_address));
            return false;
        }

        return true;
    }

    private void loadUserInfo(Activity activity) {
        // The activity argument differs between callers, but the callback always gets this page.
        PersonalApiClient.getInstance().getAddress(activity, new WinningAddressCallback(this));
    }

    public ArrayList<JsonBean> parseJsonBeans(String json) {
        ArrayList<JsonBean> result = new ArrayList<>();

        try {
            // Any exception is caught, including a string that is not an array or an element that
            // is not an object (optJSONObject gives null, so toString throws), and the beans
            // parsed up to that point are returned.
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                String itemString = object.toString();
                JsonBean bean = gson.fromJson(itemString, JsonBean.class);
                result.add(bean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void submitConfirm(String recordId, String addressId) {
        // Both ids come from the confirm click path; the server response goes to
        // WinningConfirmCallback.
        Map<String, Object> map = ParamsBuilder.build("recordId", recordId, "addressId", addressId);
        PersonalApiClient.getInstance().submitDraw(map, this, new WinningConfirmCallback(this));
    }

    /**
     * Loads the prize image into R.id.pic, with a solid color shown while loading and on error,
     * then sets the goods name; the views are looked up on each call.
     */
    void showGoodsImage(String imageUrl, String goodsName) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> builder = com.bumptech.glide.Glide.with(this).load(imageUrl);
        builder = builder.apply(com.bumptech.glide.request.RequestOptions.errorOf(R.color.color_line_navbar));
        builder = builder.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.color.color_line_navbar));
        ImageView imageView = (ImageView) findViewById(R.id.pic);
        builder.into(imageView);

        TextView text = (TextView) findViewById(R.id.content);
        text.setText(goodsName);
    }
}
