/*
 * Sets up the form views, builds the three-level region picker lists from the bundled
 * address_data.json asset, then requests the address detail by addressId. fillForm copies a loaded
 * address into the inputs, into the province, city and district fields, and into isDefault, which
 * also decides whether the default switch row is visible. Saving runs validateForm, which stores
 * the trimmed inputs as a side effect, then sends them with the region parts and the id. Until
 * then the switch toggles isDefault only locally.
 */
package com.brasanix.personal.activity.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.custom.JGDialogToast;
import com.fensato.www.utils.common.PhoneValidator;
import com.fensato.www.utils.common.StringUtils;
import com.google.gson.Gson;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.entry.AddressListData;
import com.zallalin.shop.bean.others.JsonBean;
import com.zallalin.shop.bean.others.JsonFileReader;
import com.brasanix.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Edits one address given by the "id" extra: loads it from the server, saves through updateAddress
 * and deletes after confirmation.
 */
public class EditAddressActivity extends JGActivityBase implements View.OnClickListener {


    TextView localText;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText detailEdit;
    private ImageButton defaultButton;
    private RelativeLayout defaultLayout;


    /**
     * Taken from the "id" extra, or 0 when it is absent. It is sent both when loading and when
     * saving.
     */
    private int addressId;//查找地址需要 地址id

    /**
     * Three picker columns kept aligned by index: cityOptions.get(i) names the cities of
     * provinceOptions.get(i), and areaOptions.get(i).get(c) lists the areas of city c in that
     * province.
     */
    ArrayList<JsonBean> provinceOptions = new ArrayList<>();
    ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> areaOptions = new ArrayList<>();


    /**
     * Trimmed copies of the input fields, written by validateForm and read by saveAddress.
     */
    private String name = "";
    private String phone = "";
    /**
     * Region parts sent on save. fillForm seeds them from the loaded address, and because they are
     * not private, other classes in this package can also set them.
     */
    String province = "";
    String city = "";
    String district = "";
    private String detail = "";

    /**
     * Reads and trims the three text fields into the fields above. It then checks the name, that a
     * phone is present, the phone format, the displayed region text and the detail, in that order.
     * The first failure shows its toast and returns false. The region check looks at localText,
     * not at the province field.
     */
    private boolean validateForm() {
        name = nameEdit.getText().toString().trim();
        phone = phoneEdit.getText().toString().trim();
        detail = detailEdit.getText().toString().trim();


        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.please_input_person));
            return false;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.please_input_person_phone));
            return false;
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.show(getString(R.string.phone_format_err));
            return false;
        }

        if (StringUtils.isEmpty(localText.getText().toString()) ) {
            ToastUtils.show(getString(R.string.please_selected_address));
            return false;
        }
        if (StringUtils.isEmpty(detail)) {
            ToastUtils.show(getString(R.string.please_input_detailed_address));
            return false;
        }
        return true;
    }



    boolean isSubmitting = false;

    private void loadAddress() {
        // A missing "id" extra gives addressId 0, so the request asks for "0".
        PersonalApiClient.getInstance().getAddressDetail(String.valueOf(addressId), this, new LoadAddressCallback(this));
    }

    /**
     * Appends to cityOptions and areaOptions instead of replacing them, so it must run once per
     * instance to keep them aligned with provinceOptions.
     */
    private void initPickerData() {
        String json = JsonFileReader.getJson(this, "address_data.json");//获取json文件数据
        ArrayList<JsonBean> data = parseAddressJson(json);
        this.provinceOptions = data;
        for (int i = 0; i < data.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < data.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = data.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串
                if (data.get(i).getCityList().get(c).getArea() == null
                        || data.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets one empty entry, so the third column always has a
                    // row. For example, city A with areas x and y plus city B with none give [[x,
                    // y], [""]] for that province.
                    city_AreaList.add("");
                } else {
                    for (int d = 0; d < data.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = data.get(i).getCityList().get(c).getArea().get(d);
                        city_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            cityOptions.add(cityList);//添加城市数据
            areaOptions.add(province_AreaList);//添加地区数据
        }
    }

    //显示地区选取
    private void showAreaPicker() {
        // A new picker is built on each tap, and tapping outside it does not dismiss it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,new EditAddressPickerListener(this)).setDividerColor(0xFF888888)
                .setTextColorCenter(0xFF888888)
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(provinceOptions, cityOptions, areaOptions);
        pvOptions.show();

    }



    /**
     * Must run after addExtraLayout, since every lookup targets a view of that layout.
     */
    protected void initErrorViews() {
        nameEdit = (EditText) findViewById(R.id.edit_address_name);
        phoneEdit = (EditText) findViewById(R.id.edit_address_phone);
        localText = (TextView) findViewById(R.id.tv_address_local);
        detailEdit = (EditText) findViewById(R.id.edit_address_detailslocal);
        defaultButton = (ImageButton) findViewById(R.id.imgbtn_address_default);
        defaultLayout = (RelativeLayout) findViewById(R.id.layout_address_default);
        findViewById(R.id.tv_editaddress_delete).setOnClickListener(this);
        localText.setOnClickListener(this);
        defaultButton.setOnClickListener(this);

    }

    /**
     * Fills the inputs and the region fields from a loaded address and places the cursor at the
     * end of the name. The region label joins the three parts with no separator. A zero default
     * flag hides the switch row and sets isDefault to 0; any other value, such as 2, shows the row
     * and sets isDefault to 1.
     */
    void fillForm(AddressListData.result bean) {
        nameEdit.setText(bean.getName());
        nameEdit.setSelection(nameEdit.getText().toString().length());
        phoneEdit.setText(bean.getPhone());
        localText.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
        detailEdit.setText(bean.getAddress());
        //获取省市区 数据 用于保存提交
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        if (bean.getDefaultAddress() == 0) {
            defaultLayout.setVisibility(View.GONE);
            isDefault = 0;
            defaultButton.setImageResource(R.drawable.switch_on);
        } else {
            defaultLayout.setVisibility(View.VISIBLE);
            isDefault = 1;
            defaultButton.setImageResource(R.drawable.switch_off);
        }

    }

    /**
     * Sends the id and the current isDefault through the same deleteAddress call and map keys that
     * the list screen uses, with a FinishOnSuccessCallback bound to this activity.
     */
    public void loadDefaultStatus() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", addressId);
        map.put("isDefault", isDefault);
        PersonalApiClient.getInstance().deleteAddress(
                map, this, new FinishOnSuccessCallback(this));
    }

    /**
     * Holds 0 or 1. fillForm sets it and the switch in onClick flips it.
     */
    private int isDefault = 0;

    /**
     * validateForm must pass first, because it is what fills name, phone and detail. The map adds
     * the stored region parts and the id, so the request targets this address.
     */
    public void saveAddress() {
        if (validateForm()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("phone", phone);
            map.put("province", province);
            map.put("city", city);
            map.put("district", district);
            map.put("address", detail);
            // Uses the key "defaultAddress" here, unlike "isDefault" in the delete request.
            map.put("defaultAddress", isDefault);
            map.put("id", addressId);
            PersonalApiClient.getInstance().updateAddress(map, this, new SaveAddressCallback(this));
        }

    }
    Dialog deleteDialog;
    public void showDeleteDialog() {
        JGDialogToast.Builder builder = new JGDialogToast.Builder(this);
        builder.setMessage("确认删除该地址吗？");
        builder.setPositiveButton("删除", new ConfirmDeleteClickListener(this));

        builder.setNegativeButton("取消", new CancelDialogClickListener(this));

        deleteDialog =builder.create();
        deleteDialog.show();
    }


    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.EditAddressPage);
    }

    protected void initView() {
        // Picker data is built before the detail request is issued.
        initPickerData();//解析地区json文件
        loadAddress();
    }


    /**
     * json 数据解析 生成地址集
     */
    public ArrayList<JsonBean> parseAddressJson(String result) {//Gson 解析
        // On any exception the stack trace is printed and the entries parsed so far are returned,
        // so a malformed file yields a short or empty list. An array element that is not an object
        // makes optJSONObject return null, which stops parsing there.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_editaddress_delete) {
            showDeleteDialog();

        } else if (id == R.id.tv_address_local) {
            // The keyboard is hidden before the picker is shown.
            hideInputMethodManager();
            showAreaPicker();
        } else if (id == R.id.imgbtn_address_default) {//默认地址
            // Flips isDefault between 0 and 1 and swaps the switch image to match.
            if (isDefault == 0) {
                isDefault = 1;
                defaultButton.setImageResource(R.drawable.switch_off);
            } else {
                isDefault = 0;
                defaultButton.setImageResource(R.drawable.switch_on);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and swallowed, which leaves the screen partly set
        // up.
        try {
            addExtraLayout(R.layout.activity_editaddress);
            addDefaultTitle("编辑地址");
            addRightTextWithSize(new SaveAddressClickListener(this), 18, "保存", 0, 15.0F, getResources().getColor(R.color.color_666666));
            addBackButton();

            // Read before initView, because loadAddress uses it.
            addressId = getIntent().getIntExtra("id", 0);
            initErrorViews();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
