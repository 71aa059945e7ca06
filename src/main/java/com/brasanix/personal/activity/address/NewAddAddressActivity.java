/*
 * Collects a new address and submits it through PersonalApiClient.addAddress. AddressListActivity
 * fills the "size" extra with its current address count; that becomes existingCount, which sets
 * the switch row's visibility and the starting isDefault. Region choices come from the bundled
 * address_data.json, parsed into three index-aligned picker lists. validateForm trims and stores
 * the inputs that saveAddress then sends, and a failed check sets isSubmitting back to false.
 */
package com.brasanix.personal.activity.address;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.common.PhoneValidator;
import com.fensato.www.utils.common.StringUtils;
import com.google.gson.Gson;
import com.brasanix.personal.R;
import com.brasanix.personal.activity.ActivityTag;
import com.brasanix.personal.api.PersonalApiClient;
import com.zallalin.shop.bean.others.JsonBean;
import com.zallalin.shop.bean.others.JsonFileReader;
import com.brasanix.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class NewAddAddressActivity extends JGActivityBase implements View.OnClickListener, ActivityTag {


    TextView localText;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText detailEdit;
    private ImageButton defaultButton;
    private RelativeLayout defaultLayout;


    /**
     * The same index-aligned three-level picker lists as in the edit screen, filled by
     * loadPickerData.
     */
    ArrayList<JsonBean> provinceOptions = new ArrayList<>();
    ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> areaOptions = new ArrayList<>();


    private String name = "";
    private String phone = "";
    /**
     * Region parts that are checked by validateForm and sent on save. They start empty and are not
     * private, so other classes in this package can set them.
     */
    String province = "";
    String city = "";
    String district = "";
    private String detail = "";

    /**
     * Checks fields in the same order as the edit form, but the region check uses the province
     * field: a form with no province chosen fails with the select-address toast.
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

        if (StringUtils.isEmpty(province) ) {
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


    /**
     * Appends to cityOptions and areaOptions, so it must run once per instance. A city with no
     * areas gets a single empty entry, so each city has a third-column list.
     */
    private void loadPickerData() {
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

    private void showAreaPicker() {
        // The picker attaches to the activity's content view through setDecorView, and an outside
        // tap does not close it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,new NewAddressPickerListener(this)).setTitleText("")
                .setDividerColor(0xFF888888)
                .setTextColorCenter(0xFF888888)
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(provinceOptions, cityOptions, areaOptions);
        pvOptions.show();

    }


    protected void initErrorViews() {
        nameEdit = (EditText) findViewById(R.id.edit_address_name);
        phoneEdit = (EditText) findViewById(R.id.edit_address_phone);
        localText = (TextView) findViewById(R.id.tv_address_local);
        detailEdit = (EditText) findViewById(R.id.edit_address_detailslocal);
        localText.setOnClickListener(this);
        defaultButton = (ImageButton) findViewById(R.id.imgbtn_address_default);
        defaultButton.setOnClickListener(this);
        defaultLayout = (RelativeLayout) findViewById(R.id.layout_address_default);

    }


    /**
     * validateForm fills name, phone and detail, so it must run before the map is built. Unlike
     * the edit screen, no id is sent.
     */
    public void saveAddress() {
        if (validateForm()) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("phone", phone);
            map.put("province", province);
            map.put("city", city);
            map.put("district", district);
            map.put("address", detail);
            map.put("defaultAddress", isDefault);
            PersonalApiClient.getInstance().addAddress(map, null, new AddAddressCallback(this));
        } else {
            isSubmitting = false;
        }

    }


    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.AddAddressPage);
    }

    /**
     * Must run after initErrorViews and after existingCount is read. With existing addresses, for
     * example a size of 3, the switch row shows and isDefault starts at 1; with none, the row is
     * hidden and isDefault is set to 0.
     */
    protected void initView() throws Exception {
        if (existingCount > 0) {
            isDefault = 1;
            defaultLayout.setVisibility(View.VISIBLE);
            defaultButton.setImageResource(R.drawable.switch_off);
        } else {
            isDefault = 0;
            defaultLayout.setVisibility(View.GONE);
        }
        loadPickerData();//解析地区json文件
    }


    /**
     * json 数据解析 生成地址集
     */
    public ArrayList<JsonBean> parseAddressJson(String result) {//Gson 解析
        // Exceptions are printed and the entries parsed so far are returned; an element that is
        // not an object stops parsing.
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

    /**
     * Number of addresses the caller already has, taken from the "size" extra; 0 when the extra is
     * absent.
     */
    private int existingCount = 0;
    private int isDefault = 0;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_address_local) {
            hideInputMethodManager();
            showAreaPicker();
        } else if (id == R.id.imgbtn_address_default) {//默认地址
            // Flips isDefault between 0 and 1 and shows the matching switch image.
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
        // Setup exceptions, including those initView declares, are printed and swallowed.
        try {
            addExtraLayout(R.layout.activity_newaddadress);
            addDefaultTitle("新增地址");
            addBackButton();
            addLeftText(new NewAddressSaveClickListener(this), 18, "保存", getResources().getColor(R.color.color_666666));
            // existingCount must be set before initView reads it.
            existingCount = getIntent().getIntExtra("size", 0);
            initErrorViews();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
