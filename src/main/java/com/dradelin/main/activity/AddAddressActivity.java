/*
 * Creates a new delivery address, or edits one passed in as the activity parameter.
 * onCreateContent reads the parameter into editingAddress, finds the views, wires the listeners,
 * and prefills the form and region label from it. Tapping the region row opens a CityPickerDialog.
 * Its province, city, district and street lookups call back into the request methods here, which
 * fetch lists through ProductController and mark the entry held in cityLinkage as selected. Save
 * copies the form and the cityLinkage names into addressInfo and hands it to the presenter. The
 * presenter's success callbacks store the returned address on the current user and finish with it
 * as the result.
 */
package com.dradelin.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.DataCallback;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.City;
import com.app.baseproduct.model.bean.CityLinkageB;
import com.app.baseproduct.model.bean.District;
import com.app.baseproduct.model.bean.Province;
import com.app.baseproduct.model.bean.StreetsB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.CityListP;
import com.app.baseproduct.model.protocol.DistrictListP;
import com.app.baseproduct.model.protocol.ProvinceListP;
import com.app.baseproduct.model.protocol.StreetsListP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.address.AddressContract;
import com.dradelin.main.address.AddressSelectListener;
import com.dradelin.main.address.CityPickerDialog;
import com.dradelin.main.presenter.AddressEditPresenter;
import com.dradelin.main.view2.AddressEditView;
import app.ui.presenter.BasePresenter;

public class AddAddressActivity extends BaseActivity implements
        View.OnClickListener, AddressEditView, AddressContract.AddressCallback {

    /**
     * Created lazily in getPresenter. The save branch of onClick uses this field directly.
     */
    private AddressEditPresenter presenter = null;

    private View titleBackView;
    private TextView titleContent;
    private EditText edtReceiverName;
    private EditText edtReceiverMobile;
    private TextView receiverCityView;
    private EditText edtAddressDetail;

    private LinearLayout receiverCityLayout;
    private TextView submitView;

    /**
     * Holds the current province, city, district and street, each as a name and an id. fillAddress
     * seeds it from editingAddress, and picker choices overwrite it. The request methods read it
     * to preselect entries, and save copies its names into addressInfo.
     */
    private CityLinkageB cityLinkage;
    private CityPickerDialog cityPicker;
    /**
     * Created once in onCreateContent and refilled on every save tap, so it is the same object for
     * repeated saves.
     */
    private AddressesInfoB addressInfo;
    private ImageView checkImage;
    /**
     * Starts true, so a new address is saved as default unless the check icon is toggled. For an
     * edited address, initViews overwrites it from default_status.
     */
    private boolean isDefault = true;
    private AddressesInfoB editingAddress; //正在编辑中的地址

    /**
     * HTML colour markup appended after the region text when no street is chosen. It shows as
     * coloured text only where the label is set through Html.fromHtml.
     */
    private String streetHint = "<font color=#FF006D>街道信息待完善</font>";

    @Override
    protected BasePresenter getPresenter() {
        // Built on first request and reused afterwards.
        if (presenter == null) {
            presenter = new AddressEditPresenter(this);
        }
        return presenter;
    }

    /**
     * Must run after initViews and after cityLinkage is created, because it writes into both. Null
     * or empty names are stored in cityLinkage as "", so the later isEmptyString checks in
     * requestProvinces and requestCities treat them as unset. The ids are copied as they are.
     */
    private void fillAddress() {
        if (editingAddress != null) {
            if (!TextUtils.isEmpty(editingAddress.getReceiver_name())) {//姓名
                edtReceiverName.setText(editingAddress.getReceiver_name());
            }
            if (!TextUtils.isEmpty(editingAddress.getMobile())) {//手机
                edtReceiverMobile.setText(editingAddress.getMobile());
            }
            //初始化城市，街道
            cityLinkage.setProvinceName(BaseUtils.isEmptyString(editingAddress.getProvince_name()) ? "" : editingAddress.getProvince_name());
            cityLinkage.setProvinceId(editingAddress.getProvince_id());
            cityLinkage.setCityName(BaseUtils.isEmptyString(editingAddress.getCity_name()) ? "" : editingAddress.getCity_name());
            cityLinkage.setCityId(editingAddress.getCity_id());
            cityLinkage.setAreaName(BaseUtils.isEmptyString(editingAddress.getArea_name()) ? "" : editingAddress.getArea_name());
            cityLinkage.setAreaId(editingAddress.getArea_id());
            cityLinkage.setStreetsName(!BaseUtils.isEmptyString(editingAddress.getStreet_name()) ? editingAddress.getStreet_name() : "");
            cityLinkage.setStreetsId(editingAddress.getStreet_id());

            if (!TextUtils.isEmpty(editingAddress.getAddress_detail())) {//详情
                edtAddressDetail.setText(editingAddress.getAddress_detail());
            }
            // The label shows the deepest level that has a name. A street gives all four parts,
            // except the placeholder street 暂不选择, which gives three parts with no hint. An area
            // gives three parts plus the hint, a city gives two parts with no hint, and a province
            // alone gives the province plus the hint. For example, province A, city B and area C
            // with no street give "A,B,C", four spaces, then the hint.
            if (!BaseUtils.isEmptyString(editingAddress.getStreet_name())) {//街道有值
                if (!TextUtils.equals(editingAddress.getStreet_name(), "暂不选择")) {
                    receiverCityView.setText(editingAddress.getProvince_name() + "," + editingAddress.getCity_name() + "," + editingAddress.getArea_name() + "," + editingAddress.getStreet_name());
                } else {
                    receiverCityView.setText(Html.fromHtml(editingAddress.getProvince_name() + "," + editingAddress.getCity_name() + "," + editingAddress.getArea_name()));
                }
            } else if (!BaseUtils.isEmptyString(editingAddress.getArea_name())) {//区域有值
                receiverCityView.setText(Html.fromHtml(editingAddress.getProvince_name() + "," + editingAddress.getCity_name() + "," + editingAddress.getArea_name() + "    " + streetHint));
            } else if (!BaseUtils.isEmptyString(editingAddress.getCity_name())) {//城市有值
                receiverCityView.setText(Html.fromHtml(editingAddress.getProvince_name() + "," + editingAddress.getCity_name()));
            } else if (!BaseUtils.isEmptyString(editingAddress.getProvince_name())) {//省有值
                receiverCityView.setText(Html.fromHtml(editingAddress.getProvince_name() + "    " + streetHint));
            }
        }
    }

    private void bindListeners() {
        receiverCityLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // Back closes the screen without saving or setting a result.
        titleBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        titleBackView = findViewById(R.id.iv_title_back);
        titleContent = (TextView) findViewById(R.id.tv_title_content);
        // editingAddress must already be set here, because the title depends on it.
        if (editingAddress == null)//新增地址
        {
            titleContent.setText(R.string.txt_add_delivery_address);
        } else { //修改地址
            titleContent.setText(R.string.txt_update_address);
        }

        edtReceiverName = (EditText) findViewById(R.id.edt_receiver_name);
        edtReceiverMobile = (EditText) findViewById(R.id.edt_receiver_mobile);
        receiverCityView = (TextView) findViewById(R.id.edt_receiver_city);
        edtAddressDetail = (EditText) findViewById(R.id.edt_address_detail);
        receiverCityLayout = (LinearLayout) findViewById(R.id.ll_receiver_city);
        submitView = (TextView) findViewById(R.id.tv_login);
        checkImage = (ImageView) findViewById(R.id.imgView_check);
        checkImage.setOnClickListener(this);
        // For a new address, isDefault stays true and the icon keeps whatever the layout declares.
        if (editingAddress != null) {
            if (editingAddress.getDefault_status() == 1) { //默认地址
                isDefault = true;
                checkImage.setImageResource(R.drawable.icon_shopping_cart_check);
            } else {
                isDefault = false;
                checkImage.setImageResource(R.drawable.icon_shopping_cart_uncheck);
            }
        }
        // Receiver names are capped at 20 characters and address details at 50, for the toast in
        // limitTextLength.
        limitTextLength(edtReceiverName, 20);
        limitTextLength(edtAddressDetail, 50);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_receiver_city) {// 点击城市所属街道
            // The picker is seeded with cityLinkage only when at least one of its four ids is
            // non-zero. For a new address with nothing picked yet, all ids are 0 and the picker
            // starts empty.
            if (!BaseUtils.isNull(cityLinkage) && (cityLinkage.getProvinceId() != 0 || cityLinkage.getCityId() != 0 || cityLinkage.getAreaId() != 0 || cityLinkage.getStreetsId() != 0)) {
                cityPicker = new CityPickerDialog(this, this, cityLinkage);
            } else {
                cityPicker = new CityPickerDialog(this, this);
            }
            // The picker result is stored at the deepest level that has a non-empty name: street,
            // then area, then city, then province. Every level below the chosen one is reset to ""
            // and 0, so an earlier, deeper choice is not saved with a new, shallower one.
            cityPicker.setListener(new AddressSelectListener() {
                @Override
                public void onAddressSelected(Province province, City city, District area, StreetsB streets) {
                    if (!BaseUtils.isNull(streets) && !BaseUtils.isEmptyString(streets.getName())) {
                        cityLinkage.setProvinceName(province.getName());
                        cityLinkage.setProvinceId(province.getId());
                        cityLinkage.setCityName(city.getName());
                        cityLinkage.setCityId(city.getId());
                        cityLinkage.setAreaName(area.getName());
                        cityLinkage.setAreaId(area.getId());
                        cityLinkage.setStreetsName(streets.getName());
                        cityLinkage.setStreetsId(streets.getId());

                        if (!TextUtils.equals(streets.getName(), "暂不选择")) {
                            receiverCityView.setText(province.getName() + "," + city.getName() + "," + area.getName() + "," + streets.getName());
                        } else {
                            receiverCityView.setText(province.getName() + "," + city.getName() + "," + area.getName());
                        }
                    } else if (!BaseUtils.isNull(area) && !BaseUtils.isEmptyString(area.getName())) {
                        cityLinkage.setProvinceName(province.getName());
                        cityLinkage.setProvinceId(province.getId());
                        cityLinkage.setCityName(city.getName());
                        cityLinkage.setCityId(city.getId());
                        cityLinkage.setAreaName(area.getName());
                        cityLinkage.setAreaId(area.getId());
                        cityLinkage.setStreetsName("");
                        cityLinkage.setStreetsId(0);

                        // An area with id 0 shows only the province and city, without the street
                        // hint.
                        if (area.getId() != 0) {
                            receiverCityView.setText(Html.fromHtml(province.getName() + "," + city.getName() + "," + area.getName() + "    " + streetHint));
                        } else {
                            receiverCityView.setText(Html.fromHtml(province.getName() + "," + city.getName()));
                        }
                    } else if (!BaseUtils.isNull(city) && !BaseUtils.isEmptyString(city.getName())) {
                        cityLinkage.setProvinceName(province.getName());
                        cityLinkage.setProvinceId(province.getId());
                        cityLinkage.setCityName(city.getName());
                        cityLinkage.setCityId(city.getId());
                        cityLinkage.setAreaName("");
                        cityLinkage.setAreaId(0);
                        cityLinkage.setStreetsName("");
                        cityLinkage.setStreetsId(0);

                        receiverCityView.setText(Html.fromHtml(province.getName() + "," + city.getName() + "    " + streetHint));
                    } else if (!BaseUtils.isNull(province) && !BaseUtils.isEmptyString(province.getName())) {
                        cityLinkage.setProvinceName(province.getName());
                        cityLinkage.setProvinceId(province.getId());
                        cityLinkage.setCityName("");
                        cityLinkage.setCityId(0);
                        cityLinkage.setAreaName("");
                        cityLinkage.setAreaId(0);
                        cityLinkage.setStreetsName("");
                        cityLinkage.setStreetsId(0);

                        receiverCityView.setText(Html.fromHtml(province.getName() + "    " + streetHint));
                    }
                    // Dismissed after every selection, including when no branch matched and
                    // nothing changed.
                    cityPicker.dismiss();
                }

                @Override
                public void onCancel() {
                    cityPicker.dismiss();
                }
            });
            cityPicker.show();
        } else if (v.getId() == R.id.tv_login) {// 保存地址
            // The empty-field checks run only when adding. When editing, the fields are saved as
            // they stand.
            if (editingAddress == null) {//新增地址
                if (TextUtils.isEmpty(edtReceiverName.getText().toString()
                        .trim())) {
                    showToast(R.string.txt_hint_receiver);
                    return;
                }
                if (TextUtils.isEmpty(edtReceiverMobile.getText().toString()
                        .trim())) {
                    showToast(R.string.txt_hint_receiver_mobile);
                    return;
                }
                // This tests the label text. It is non-empty once any level is picked, because the
                // hint itself is text.
                if (TextUtils.isEmpty(receiverCityView.getText().toString()
                        .trim())) {
                    showToast(R.string.txt_hint_receiver_city);
                    return;
                }
                if (TextUtils.isEmpty(edtAddressDetail.getText().toString()
                        .trim())) {
                    showToast(R.string.txt_hint_receiver_address_detail);
                    return;
                }
            }

            // 载入从前端传来的参数
            if (isDefault) {
                // Default is stored as 1 and non-default as 2, matching the default_status == 1
                // test in initViews.
                addressInfo.setDefault_status(1);
            } else {
                addressInfo.setDefault_status(2);
            }
            addressInfo.setReceiver_name(edtReceiverName.getText()
                    .toString().trim());
            addressInfo.setMobile(edtReceiverMobile.getText()
                    .toString().trim());
            addressInfo.setAddress_detail(edtAddressDetail.getText().toString().trim());

            //设置省市地址信息
            addressInfo.setProvince_name(cityLinkage.getProvinceName());
            addressInfo.setCity_name(cityLinkage.getCityName());
            addressInfo.setArea_name(cityLinkage.getAreaName());
            addressInfo.setStreet_name(cityLinkage.getStreetsName());

            // The add case calls createAddress, and the edit case copies the id and calls
            // updateAddress.
            if (editingAddress == null) {

                presenter.createAddress(addressInfo);
            } else {
                // The id of the address being edited is copied so the update applies to that
                // record.
                addressInfo.setId(editingAddress.getId());
                presenter.updateAddress(addressInfo);
            }

        } else if (v.getId() == R.id.imgView_check) {
            // Each tap flips the flag and swaps the icon to match. The flag is read only when
            // saving.
            isDefault = !isDefault;
            if (isDefault) {
                checkImage.setImageResource(R.drawable.icon_shopping_cart_check);
            } else {
                checkImage.setImageResource(R.drawable.icon_shopping_cart_uncheck);
            }
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addaddress);
        super.onCreateContent(savedInstanceState);

        // Created before initViews and fillAddress, which both use them.
        cityLinkage = new CityLinkageB();
        addressInfo = new AddressesInfoB();

        // A non-null parameter puts the screen in edit mode. Otherwise it adds a new address.
        if (null != getParam()) {
            editingAddress = (AddressesInfoB) getParam();
        }

        initViews();
        bindListeners();

        fillAddress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // On a touch-down that reaches the activity while a view has focus, the soft keyboard is
        // hidden. Touches consumed by child views never arrive here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void requestDataFail(String message) {
        showToast(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * 对EditText 的长度限制
     */
    public void limitTextLength(EditText edittext, final int length) {
        // A null field is ignored and gets no watcher.
        if (edittext == null) {
            return;
        }
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the length equals the limit exactly, and nothing
                // truncates the text. With limit 20, typing the 20th character shows it once. A
                // paste that jumps from 19 to 25 characters shows nothing.
                if (edittext.getText().length() == length) {
                    showToast("最多可以输入" + length + "个字符");
                }
            }
        });
    }

    @Override
    public void requestProvinces(final DataCallback<ProvinceListP> callback) {
        // The picker's callback is called only for a non-null, error-free response, and gets
        // nothing otherwise. The stored province is marked selected only when its name is
        // non-empty.
        ProductController.getInstance().getProvinces(new DataCallback<ProvinceListP>() {
            @Override
            public void dataCallback(ProvinceListP responseInfo) {
                super.dataCallback(responseInfo);
                if (responseInfo != null && responseInfo
                        .isErrorNone()) {
                    if (!BaseUtils.isEmptyString(cityLinkage.getProvinceName())) {
                        responseInfo.setSelected_province_id(cityLinkage.getProvinceId());
                        responseInfo.setSelected_province_name(cityLinkage.getProvinceName());
                    }
                    callback.dataCallback(responseInfo);
                }
            }
        });
    }


    @Override
    public void showAddressSaved(AddressesDetailsP p) {
        // The cached current user is updated with the saved address when both exist. The address
        // is then returned under "param" with result code 580, and the screen closes.
        UserP userP = ProductController.getInstance().getCurrentUser();
        if (userP != null && p.getUser_address() != null) {
            userP.setAddressesInfoB(p.getUser_address());
            ProductController.getInstance().setCurrentUser(userP);
        }

        Intent intent = new Intent();
        intent.putExtra("param", p.getUser_address());
        setResult(580, intent);
        finish();
    }

    @Override
    public void showAddressDetail(AddressesDetailsP p) {
        //更新设置默认地址,准确的说要跟新登陆用户的用户信息
        UserP userP = ProductController.getInstance().getCurrentUser();
        // Same steps as showAddressSaved, so the caller gets result 580 with the address under
        // "param" from either callback.
        if (userP != null && p.getUser_address() != null) {
            userP.setAddressesInfoB(p.getUser_address());
            ProductController.getInstance().setCurrentUser(userP);
        }

        Intent intent = new Intent();
        intent.putExtra("param", p.getUser_address());
        setResult(580, intent);
        finish();
    }

    @Override
    public void requestDistricts(int cityId, final DataCallback<DistrictListP> callback) {
        // Ids go to the controller as strings; for example, cityId 110 is sent as "110".
        ProductController.getInstance().getDistrictList(cityId + "", new DataCallback<DistrictListP>() {
            @Override
            public void dataCallback(DistrictListP responseInfo) {
                super.dataCallback(responseInfo);
                // Unlike provinces and cities, district responses with an error are still
                // forwarded, and only a null response is dropped. On success, the stored area is
                // always marked selected, even when its id is 0 and its name is "".
                if (responseInfo != null) {
                    if (responseInfo.isErrorNone()) {
                        responseInfo.setSelected_area_id(cityLinkage.getAreaId());
                        responseInfo.setSelected_area_name(cityLinkage.getAreaName());
                    }
                    callback.dataCallback(responseInfo);
                }
            }
        });

    }

    @Override
    public void requestCities(int provinceId, final DataCallback<CityListP> callback) {
        ProductController.getInstance().getCityList(provinceId + "", new DataCallback<CityListP>() {
            @Override
            public void dataCallback(CityListP responseInfo) {
                super.dataCallback(responseInfo);
                if (responseInfo != null && responseInfo.isErrorNone()) {
                    if (!BaseUtils.isEmptyString(cityLinkage.getCityName())) {
                        responseInfo.setSelected_city_id(cityLinkage.getCityId());
                        responseInfo.setSelected_city_name(cityLinkage.getCityName());
                    }
                    callback.dataCallback(responseInfo);
                }
            }
        });
    }

    @Override
    public void requestStreets(int areaId, final DataCallback<StreetsListP> callback) {
        // Same rules as requestDistricts: error responses are forwarded, and the stored street id
        // and name are set as selected whenever the response succeeds.
        ProductController.getInstance().getStreets(areaId + "", new DataCallback<StreetsListP>() {
            @Override
            public void dataCallback(StreetsListP responseInfo) {
                super.dataCallback(responseInfo);
                if (responseInfo != null) {
                    if (responseInfo.isErrorNone()) {
                        responseInfo.setSelected_streets_id(cityLinkage.getStreetsId());
                        responseInfo.setSelected_streets_name(cityLinkage.getStreetsName());
                    }
                    callback.dataCallback(responseInfo);
                }
            }
        });
    }

}
