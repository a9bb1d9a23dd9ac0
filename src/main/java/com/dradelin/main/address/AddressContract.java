/*
 * Drives a four-level address picker (province, city, district, street) inside one inflated view,
 * where a single ListView switches between four adapters while four tab labels show each level's
 * choice and an indicator slides under the active tab. Each level's list is fetched through the
 * AddressCallback data source, and its DataCallback posts the response to the handler. The handler
 * stores the list, looks for a preselected entry by name, shows the list, and may chain the next
 * level's load. Item clicks record the index for the shown level, clear every deeper level and
 * load the next one, while tab clicks switch back to an earlier list. confirmSelection passes the
 * chosen models, null where a level has none, to the AddressSelectListener set through
 * setCallback.
 */
package com.dradelin.main.address;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.bridge.DataCallback;

import com.app.baseproduct.model.bean.City;
import com.app.baseproduct.model.bean.CityLinkageB;
import com.app.baseproduct.model.bean.District;
import com.app.baseproduct.model.bean.Province;
import com.app.baseproduct.model.bean.StreetsB;
import com.app.baseproduct.model.protocol.CityListP;
import com.app.baseproduct.model.protocol.DistrictListP;
import com.app.baseproduct.model.protocol.ProvinceListP;
import com.app.baseproduct.model.protocol.StreetsListP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class AddressContract implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Index value meaning nothing is chosen at that level. The four index fields below start with
     * it. Same value as Adapter.NO_SELECTION, which is the one the list adapters below see.
     */
    private static final int NO_SELECTION = Integer.MIN_VALUE;
    /**
     * Level codes used as msg.what when a loader posts its response to the handler. Each one
     * selects the matching case in handleMessage.
     */
    private static final int PROVINCE_LEVEL = 0;
    private static final int CITY_LEVEL = 1;
    private static final int DISTRICT_LEVEL = 2;
    private static final int STREET_LEVEL = 3;

    /**
     * Tab codes stored in currentTab. They decide which adapter the ListView shows and what
     * onItemClick and animateIndicator act on.
     */
    private static final int PROVINCE_TAB = 0;
    private static final int CITY_TAB = 1;
    private static final int DISTRICT_TAB = 2;
    private static final int STREET_TAB = 3;
    private final LayoutInflater inflater;
    private final Context context;
    private View rootView;
    private ListView listView;
    private ProgressBar loadingBar;
    private TextView provinceTv;
    private TextView cityTv;
    private TextView districtTv;
    private TextView streetTv;
    private TextView cancelButton;
    private TextView confirmButton;
    private View indicator;
    private AddressCallback dataSource;
    /**
     * Lists backing the four adapters. Null means the level is not loaded or was cleared, and the
     * adapters then report a count of 0.
     */
    private List<City> cities;
    private List<Province> provinces;
    private List<District> districts;
    private List<StreetsB> streets;
    private CityLinkageB cityLinkage;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DistrictAdapter districtAdapter;
    private StreetAdapter streetAdapter;
    /**
     * Receives the picked models or the cancel event. While it is null, confirmSelection does
     * nothing, but the cancel button calls onCancel on it directly, so it has to be set before the
     * view is shown.
     */
    private AddressSelectListener callback;

    // msg.what: 0省 1市 2区 3街道
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ProvinceListP provinceB;
            CityListP cityB;
            DistrictListP areaListB;
            StreetsListP streetsListB;
            // Each case replaces one level's list, resolves a preselected index from the response
            // and decides whether the cascade goes on to the next level.
            switch (msg.what) {
                case PROVINCE_LEVEL:
                    provinceTv.setText("请选择");
                    provinceB = (ProvinceListP) msg.obj;
                    provinces = provinceB.getProvinces();
                    // The match uses contains, and the first hit wins. For example, a selected
                    // name "Hebei Province" matches the item "Hebei" at i, and provinceIndex
                    // becomes i. If nothing matches, the index keeps its previous value.
                    if (!BaseUtils.isEmptyString(provinceB.getSelected_province_name())) {
                        for (int i = 0; i < provinces.size(); i++) {
                            if (!BaseUtils.isEmptyString(provinceB.getSelected_province_name()) &&
                                    provinceB.getSelected_province_name().contains(provinces.get(i).getName())) {
                                provinceIndex = i;
                                break;
                            }
                        }
                    }
                    provinceAdapter.notifyDataSetChanged();
                    // Attaching the adapter here makes the province list the one shown, but
                    // currentTab is left unchanged in this case.
                    listView.setAdapter(provinceAdapter);

                    if (provinceIndex != NO_SELECTION) {
                        provinceTv.setText(provinces.get(provinceIndex).getName());
                        if (provinceIndex != NO_SELECTION) {
                            scrollToPosition(provinceIndex);
                        }
                        // isSelected carries the flag passed to loadProvinces. With false, the
                        // cascade continues automatically into the cities of the matched province.
                        if (!provinceB.isSelected()) {
                            loadCities(provinces.get(provinceIndex).getId(), false);
                        }
                    }
                    break;
                case CITY_LEVEL:
                    cityTv.setText("请选择");
                    cityB = (CityListP) msg.obj;
                    cities = cityB.getCities();
                    if (!BaseUtils.isEmptyString(cityB.getSelected_city_name())) {
                        for (int i = 0; i < cities.size(); i++) {
                            if (!BaseUtils.isEmptyString(cityB.getSelected_city_name()) && cityB.getSelected_city_name()
                                    .contains(cities.get(i).getName())) {
                                cityIndex = i;
                                break;
                            }
                        }
                    }
                    cityAdapter.notifyDataSetChanged();
                    // An empty or missing city list means the province has no deeper level.
                    // confirmSelection then reports right away with only the levels already
                    // chosen.
                    if (cities != null && cities.size() > 0) {
                        listView.setAdapter(cityAdapter);
                        currentTab = CITY_TAB;

                        if (cityIndex != NO_SELECTION) {
                            scrollToPosition(cityIndex);
                            cityTv.setText(
                                    cities.get(cityIndex).getName());
                            // Same rule as for provinces: only a load started with selected false
                            // chains the district load for the matched city.
                            if (!cityB.isSelected()) {
                                loadDistricts(cities.get(cityIndex).getId(), false);
                            }
                        }
                    } else {
                        confirmSelection();
                    }
                    break;
                case DISTRICT_LEVEL:
                    districtTv.setText("请选择");
                    areaListB = (DistrictListP) msg.obj;
                    districts = areaListB.getAreas();
                    if (!BaseUtils.isEmptyString(areaListB.getSelected_area_name())) {
                        for (int i = 0; i < districts.size(); i++) {
                            // Districts are matched with exact equals, not contains as for
                            // provinces and cities. The first equal name sets districtIndex.
                            if (areaListB.getSelected_area_name().equals(districts.get(i).getName())) {
                                districtIndex = i;
                                break;
                            }
                        }
                    }
                    districtAdapter.notifyDataSetChanged();
                    if (districts != null && districts.size() > 0) {
                        listView.setAdapter(districtAdapter);
                        currentTab = DISTRICT_TAB;

                        if (districtIndex != NO_SELECTION) {
                            scrollToPosition(districtIndex);
                            districtTv.setText(districts.get(districtIndex).getName());
                            if (!areaListB.isSelected()) {
                                loadStreets(districts.get(districtIndex).getId(), false);
                            }
                        } else {
                            // With no match, index 0 is chosen, so the first district shows the
                            // check mark and would be the one reported by confirmSelection. The
                            // tab label keeps the prompt text set above.
                            districtIndex = 0;
                            districtAdapter.notifyDataSetChanged();
                        }
                    } else {
                        confirmSelection();
                    }
                    break;
                case STREET_LEVEL:
                    streetsListB = (StreetsListP) msg.obj;
                    streets = streetsListB.getStreets();
                    if (!BaseUtils.isEmptyString(streetsListB.getSelected_streets_name())) {
                        for (int i = 0; i < streets.size(); i++) {
                            if (streetsListB.getSelected_streets_name().equals(streets.get(i).getName())) {
                                streetIndex = i;
                                break;
                            }
                        }
                    }
                    // Streets with no match also fall back to index 0 when the list has entries.
                    // The tab then shows the "暂不选择" text instead of a street name.
                    if (streetIndex == NO_SELECTION) {
                        if (streets != null && !streets.isEmpty()) {
                            streetIndex = 0;
                        }
                        streetTv.setText("暂不选择");
                    } else {
                        // A match scrolls the list to it and puts its name on the street tab.
                        scrollToPosition(streetIndex);
                        streetTv.setText(streets.get(streetIndex).getName());
                    }
                    streetAdapter.notifyDataSetChanged();
                    if (streets != null && streets.size() > 0) {
                        listView.setAdapter(streetAdapter);
                        currentTab = STREET_TAB;
                    } else {
                        // No streets means nothing is left to pick, so the selection is reported
                        // at once.
                        confirmSelection();
                    }
                    break;
            }
            // Runs after every case: shows or hides tabs by their text, hides the loading bar once
            // the shown adapter has items, and moves the indicator to currentTab.
            updateTabs();
            updateLoadingVisibility();
            animateIndicator();
            return true;
        }
    });
    private int provinceIndex = NO_SELECTION;
    private int cityIndex = NO_SELECTION;
    private int districtIndex = NO_SELECTION;
    private int streetIndex = NO_SELECTION;
    private int currentTab = PROVINCE_TAB;

    /**
     * Fresh picker. Provinces are loaded with selected false, so a selected province named in the
     * response cascades down level by level on its own.
     */
    public AddressContract(Context context, AddressCallback dataSource) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataSource = dataSource;
        initViews();
        createAdapters();
        loadProvinces(false);
    }

    /**
     * Resumes from a known address. The deepest filled level of the linkage decides which list
     * below it is fetched, with selected true so nothing chains further. Each level above gets a
     * one-entry list built from the linkage's id and name, with index 0 selected.
     */
    public AddressContract(Context context, AddressCallback dataSource, CityLinkageB cityLinkageB) {
        this.context = context;
        this.dataSource = dataSource;
        inflater = LayoutInflater.from(context);
        this.cityLinkage = cityLinkageB;
        initViews();
        createAdapters();
        // The district branch also needs a non-zero area id, because loadStreets ignores id 0. For
        // example, area name "X" with id 0 falls through to the city branch.
        if (!BaseUtils.isEmptyString(cityLinkageB.getAreaName()) && cityLinkageB.getAreaId() != 0) {
            // The response is only applied when the handler dequeues its message, which can't
            // happen before this constructor returns on the handler's thread. So the single-entry
            // lists built below are already in place when it runs.
            loadStreets(cityLinkageB.getAreaId(), true);
            provinceTv.setText(cityLinkageB.getProvinceName());
            provinces = new ArrayList<>();
            Province provinceModel = new Province();
            provinceModel.setId(cityLinkageB.getProvinceId());
            provinceModel.setName(cityLinkageB.getProvinceName());
            provinces.add(provinceModel);
            provinceIndex = 0;

            cities = new ArrayList<>();
            City cityModel = new City();
            cityModel.setId(cityLinkageB.getCityId());
            cityModel.setName(cityLinkageB.getCityName());
            cities.add(cityModel);
            cityTv.setText(cityLinkageB.getCityName());
            cityIndex = 0;

            districts = new ArrayList<>();
            District districtModel = new District();
            districtModel.setId(cityLinkageB.getAreaId());
            districtModel.setName(cityLinkageB.getAreaName());
            districts.add(districtModel);
            districtTv.setText(cityLinkageB.getAreaName());
            districtIndex = 0;

            // Only the level being loaded shows the prompt, so the street tab becomes visible once
            // updateTabs runs.
            streetTv.setText("请选择");
        } else if (!BaseUtils.isEmptyString(cityLinkageB.getCityName())) {
            loadDistricts(cityLinkageB.getCityId(), true);
            provinceTv.setText(cityLinkageB.getProvinceName());
            provinces = new ArrayList<>();
            Province provinceModel = new Province();
            provinceModel.setId(cityLinkageB.getProvinceId());
            provinceModel.setName(cityLinkageB.getProvinceName());
            provinces.add(provinceModel);
            provinceIndex = 0;

            cities = new ArrayList<>();
            City cityModel = new City();
            cityModel.setId(cityLinkageB.getCityId());
            cityModel.setName(cityLinkageB.getCityName());
            cities.add(cityModel);
            cityTv.setText(cityLinkageB.getCityName());
            cityIndex = 0;

            districtTv.setText("请选择");
        } else if (!BaseUtils.isEmptyString(cityLinkageB.getProvinceName())) {
            loadCities(cityLinkageB.getProvinceId(), true);
            provinceTv.setText(cityLinkageB.getProvinceName());
            provinces = new ArrayList<>();
            Province provinceModel = new Province();
            provinceModel.setId(cityLinkageB.getProvinceId());
            provinceModel.setName(cityLinkageB.getProvinceName());
            provinces.add(provinceModel);
            provinceIndex = 0;
            cityTv.setText("请选择");
        } else {
            // Without any linkage names, the full province list is loaded with selected true, so a
            // preselected province is shown and checked but its cities are not fetched
            // automatically.
            loadProvinces(true);
            provinceTv.setText("请选择");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_cancel) {
            callback.onCancel();
        } else if (v.getId() == R.id.txt_determine) {
            confirmSelection();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // currentTab tells which adapter the ListView holds, so position indexes that adapter's
        // list.
        switch (currentTab) {
            case PROVINCE_TAB:
                Province provinceModel = provinceAdapter.getItem(position);
                provinceTv.setText(provinceModel.getName());
                cityTv.setText("请选择");
                // Empty text makes updateTabs hide the district and street tabs, while the city
                // tab shows the prompt.
                districtTv.setText("");
                streetTv.setText("");

                // Deeper lists are nulled and their adapters notified, so stale items can't be
                // shown or reported by confirmSelection.
                cities = null;
                districts = null;
                streets = null;
                cityAdapter.notifyDataSetChanged();
                districtAdapter.notifyDataSetChanged();
                streetAdapter.notifyDataSetChanged();
                provinceIndex = position;
                cityIndex = NO_SELECTION;
                districtIndex = NO_SELECTION;
                streetIndex = NO_SELECTION;
                provinceAdapter.notifyDataSetChanged();
                // With selected true, loadCities won't preset the label and the handler won't
                // chain the district load. A selected city named in the response is still matched
                // and checked.
                loadCities(provinceModel.getId(), true);
                break;
            case CITY_TAB:
                City cityModel = cityAdapter.getItem(position);
                cityTv.setText(cityModel.getName());
                districtTv.setText("请选择");
                streetTv.setText("");

                districts = null;
                streets = null;
                districtAdapter.notifyDataSetChanged();
                streetAdapter.notifyDataSetChanged();
                cityIndex = position;
                districtIndex = NO_SELECTION;
                streetIndex = NO_SELECTION;
                cityAdapter.notifyDataSetChanged();
                loadDistricts(cityModel.getId(), true);
                break;
            case DISTRICT_TAB:
                District countyModel = districtAdapter.getItem(position);
                // A district with id 0 is ignored: labels, indexes and lists stay unchanged and no
                // street load starts, matching the id-0 guard in loadStreets.
                if (countyModel.getId() == 0) {
                    return;
                }
                districtTv.setText(countyModel.getName());
                streetTv.setText("请选择");
                streets = null;
                streetAdapter.notifyDataSetChanged();
                districtIndex = position;
                streetIndex = NO_SELECTION;
                districtAdapter.notifyDataSetChanged();
                loadStreets(countyModel.getId(), true);
                break;
            // The street is the deepest level, so nothing is loaded. The choice is reported only
            // through the confirm button.
            case STREET_TAB:
                StreetsB streetsB = streetAdapter.getItem(position);
                streetTv.setText(streetsB.getName());
                streetIndex = position;
                streetAdapter.notifyDataSetChanged();
                break;
        }
        // No updateLoadingVisibility here. The loaders already showed the bar and the handler
        // hides it when the response arrives.
        updateTabs();
        animateIndicator();
    }

    /**
     * The bar shows whenever the shown adapter is missing or empty. This includes a level whose
     * response came back empty, until another list is shown.
     */
    private void updateLoadingVisibility() {
        ListAdapter adapter = listView.getAdapter();
        int items = adapter == null ? 0 : adapter.getCount();
        loadingBar.setVisibility(items > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A tab with empty text is hidden. The active tab is disabled, so clicking it does not fire
     * its listener, and the other visible tabs stay clickable.
     */
    private void updateTabs() {
        provinceTv.setVisibility(BaseUtils.isEmptyString(provinceTv.getText().toString()) ? View.GONE : View.VISIBLE);
        cityTv.setVisibility(BaseUtils.isEmptyString(cityTv.getText().toString()) ? View.GONE : View.VISIBLE);
        districtTv.setVisibility(BaseUtils.isEmptyString(districtTv.getText().toString()) ? View.GONE : View.VISIBLE);
        streetTv.setVisibility(BaseUtils.isEmptyString(streetTv.getText().toString()) ? View.GONE : View.VISIBLE);
        provinceTv.setEnabled(currentTab != PROVINCE_TAB);
        cityTv.setEnabled(currentTab != CITY_TAB);
        districtTv.setEnabled(currentTab != DISTRICT_TAB);
        streetTv.setEnabled(currentTab != STREET_TAB);
    }

    private void initViews() {
        // Inflated without a parent, so the root's XML layout params are not applied here. Callers
        // take the view from getRootView and attach it themselves.
        rootView = inflater.inflate(R.layout.address_selector, null);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        listView = (ListView) rootView.findViewById(R.id.listView);
        indicator = rootView.findViewById(R.id.indicator);
        provinceTv = (TextView) rootView.findViewById(R.id.textViewProvince);
        cityTv = (TextView) rootView.findViewById(R.id.textViewCity);
        districtTv = (TextView) rootView.findViewById(R.id.textViewCounty);
        streetTv = (TextView) rootView.findViewById(R.id.textViewStreet);
        cancelButton = (TextView) rootView.findViewById(R.id.txt_cancel);
        confirmButton = (TextView) rootView.findViewById(R.id.txt_determine);
        provinceTv.setOnClickListener(new ProvinceClickListener());
        cityTv.setOnClickListener(new CityClickListener());
        districtTv.setOnClickListener(new DistrictClickListener());
        streetTv.setOnClickListener(new StreetClickListener());
        listView.setOnItemClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Posted, so the indicator first moves once the tabs have been laid out.
        animateIndicator();
    }

    /**
     * 移动指示器
     */
    private void animateIndicator() {
        // Posting delays the work until after the pending layout, so the tab's getX and
        // getMeasuredWidth are current. currentTab is read when the runnable runs, not when it is
        // posted.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet animatorSet = null;
                switch (currentTab) {
                    case PROVINCE_TAB:
                        animatorSet = createIndicatorAnimation(provinceTv);
                        break;
                    case CITY_TAB:
                        animatorSet = createIndicatorAnimation(cityTv);
                        break;
                    case DISTRICT_TAB:
                        animatorSet = createIndicatorAnimation(districtTv);
                        break;
                    case STREET_TAB:
                        animatorSet = createIndicatorAnimation(streetTv);
                        break;
                }
                animatorSet.start();
            }
        });
    }

    /**
     * 创建指示动画
     */
    private AnimatorSet createIndicatorAnimation(TextView tabTextView) {
        // Animates from the indicator's current X and width to the target tab's X and measured
        // width. Both animators share one interpolator in a single set.
        ObjectAnimator xAnimator = ObjectAnimator
                .ofFloat(indicator, "X", indicator.getX(), tabTextView.getX());
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, tabTextView.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the new width into the shared params and reassigns them, which
                // makes the indicator lay itself out again.
                params.width = (int) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xAnimator, widthAnimator);
        return animatorSet;
    }

    /**
     * 创建Adapter
     */
    private void createAdapters() {
        provinceAdapter = new ProvinceAdapter();
        cityAdapter = new CityAdapter();
        districtAdapter = new DistrictAdapter();
        streetAdapter = new StreetAdapter();
    }

    /**
     * 确认选择
     */
    private void confirmSelection() {
        if (callback != null) {
            Province provinceModel = null;
            City cityModel = null;
            District districtModel = null;
            StreetsB streetsB = null;
            // A level is included only when its list is loaded and its index is set, otherwise it
            // is passed as null. For example, after picking a province whose city list is empty,
            // the listener gets (province, null, null, null).
            if (provinces != null && provinceIndex != NO_SELECTION) {
                provinceModel = provinces.get(provinceIndex);
            }
            if (cities != null && cityIndex != NO_SELECTION) {
                cityModel = cities.get(cityIndex);
            }
            if (districts != null && districtIndex != NO_SELECTION) {
                districtModel = districts.get(districtIndex);
            }
            if (streets != null && streetIndex != NO_SELECTION) {
                streetsB = streets.get(streetIndex);
            }
            callback.onAddressSelected(provinceModel, cityModel, districtModel, streetsB);
        }
    }

    /**
     * @return 要显示的视图
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * @param selected 为false时，加载完成后自动加载已选省份下的城市
     */
    private void loadProvinces(final boolean selected) {
        // Shown before the request. A failed response hides it again, and a successful one is
        // handled later by updateLoadingVisibility in the handler.
        loadingBar.setVisibility(View.VISIBLE);
        dataSource.requestProvinces(new DataCallback<ProvinceListP>() {
            @Override
            public void dataCallback(ProvinceListP data) {
                // An error_code of 0 counts as success. Any other code only hides the bar and
                // leaves the current lists and indexes untouched.
                if (data.getError_code() == 0) {
                    // The label is preset whatever the flag, but the handler first resets it to
                    // the prompt and then shows the matched province's name, if one matched.
                    if (!BaseUtils.isEmptyString(data.getSelected_province_name())) {
                        provinceTv.setText(data.getSelected_province_name());
                    }
                    // The flag travels inside the response object so that handleMessage can decide
                    // whether to chain the next level.
                    data.setSelected(selected);
                    handler.sendMessage(Message.obtain(handler, PROVINCE_LEVEL, data));
                } else {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * @param provinceId 省的ID
     * @param selected   为false时，显示返回的已选城市名，并自动加载其下的区县
     */
    private void loadCities(int provinceId, final boolean selected) {
        loadingBar.setVisibility(View.VISIBLE);
        dataSource.requestCities(provinceId, new
                DataCallback<CityListP>() {
                    @Override
                    public void dataCallback(CityListP data) {
                        if (data.getError_code() == 0) {
                            // This preset lasts only until the handler runs, which resets the city
                            // tab to the prompt and then shows the matched name, if any.
                            if (!BaseUtils.isEmptyString(data.getSelected_city_name()) && !selected) {
                                cityTv.setText(data.getSelected_city_name());
                            }
                            data.setSelected(selected);
                            handler.sendMessage(Message.obtain(handler, CITY_LEVEL, data));
                        } else {
                            loadingBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * @param cityId   市的ID
     * @param selected 为false时，显示返回的已选区县名，并自动加载其下的街道
     */
    private void loadDistricts(int cityId, final boolean selected) {
        loadingBar.setVisibility(View.VISIBLE);
        dataSource.requestDistricts(cityId, new DataCallback<DistrictListP>() {

            @Override
            public void dataCallback(DistrictListP data) {
                if (data.getError_code() == 0) {
                    if (!BaseUtils.isEmptyString(data.getSelected_area_name()) && !selected) {
                        districtTv.setText(data.getSelected_area_name());
                    }
                    // As for cities, the handler reads this flag to decide whether to load the
                    // streets of the matched district.
                    data.setSelected(selected);
                    handler.sendMessage(Message.obtain(handler, DISTRICT_LEVEL, data));
                } else {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取街道信息
     *
     * @param districtId 区ID，为0时不请求
     * @param selected   为false时，显示返回的已选街道名
     */
    private void loadStreets(int districtId, final boolean selected) {

        // An id of 0 returns before the bar is shown, so nothing changes and no message is posted.
        if (districtId == 0) {
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        dataSource.requestStreets(districtId, new DataCallback<StreetsListP>() {

            @Override
            public void dataCallback(StreetsListP data) {
                if (data.getError_code() == 0) {
                    // Unlike the other levels, the handler's street case does not reset this label
                    // first, so the preset stays until a match or the fallback text replaces it.
                    if (!BaseUtils.isEmptyString(data.getSelected_streets_name()) && !selected) {
                        streetTv.setText(data.getSelected_streets_name());
                    }
                    data.setSelected(selected);
                    handler.sendMessage(Message.obtain(handler, STREET_LEVEL, data));
                } else {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posted so that the selection applies after the list has laid out the adapter that was just
     * set.
     */
    private void scrollToPosition(final int position) {
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(position);
            }
        });
    }

    public AddressSelectListener getCallback() {
        return callback;
    }

    public void setCallback(AddressSelectListener callback) {
        this.callback = callback;
    }

    /**
     * Supplies the lists for each level. The id passed in comes from the chosen model one level
     * up, and each result must be delivered through the given DataCallback for the picker to
     * update.
     */
    public interface AddressCallback {

        public void requestProvinces(DataCallback<ProvinceListP> callback);

        public void requestCities(int provinceId, DataCallback<CityListP> callback);

        public void requestDistricts(int cityId, DataCallback<DistrictListP> callback);

        public void requestStreets(int districtId, DataCallback<StreetsListP> callback);
    }

    /**
     * Each adapter reads the outer list and index fields directly, so callers change those fields
     * first and then call notifyDataSetChanged.
     */
    class ProvinceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return provinces == null ? 0 : provinces.size();
        }

        @Override
        public Province getItem(int position) {
            return provinces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_area, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Province provinceModel = getItem(position);
            holder.textView.setText(provinceModel.getName());
            // The checked row is found by comparing ids with the item at the selected index. Every
            // row sharing that id shows the check mark and disabled text.
            boolean isSelected = (provinceIndex != NO_SELECTION && provinces.get(provinceIndex).getId() == provinceModel.getId()) ? true : false;
            holder.textView.setEnabled(!isSelected);
            holder.checkMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class ViewHolder {

            TextView textView;
            ImageView checkMark;
        }
    }

    /**
     * Same row binding as ProvinceAdapter, over cities and cityIndex.
     */
    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities == null ? 0 : cities.size();
        }

        @Override
        public City getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_area, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            City cityModel = getItem(position);
            holder.textView.setText(cityModel.getName());
            // A null cities list gives a count of 0, so no rows are bound and this index lookup is
            // not reached.
            boolean isSelected = (cityIndex != NO_SELECTION && cities.get(cityIndex).getId() == cityModel.getId()) ? true : false;
            holder.textView.setEnabled(!isSelected);
            holder.checkMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class ViewHolder {

            TextView textView;
            ImageView checkMark;
        }
    }

    /**
     * Same row binding over districts and districtIndex. Rows with id 0 are shown, but onItemClick
     * ignores them.
     */
    class DistrictAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return districts == null ? 0 : districts.size();
        }

        @Override
        public District getItem(int position) {
            return districts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_area, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            District districtModel = getItem(position);
            holder.textView.setText(districtModel.getName());
            boolean isSelected = (districtIndex != NO_SELECTION && districts.get(districtIndex).getId() == districtModel.getId()) ? true : false;
            holder.textView.setEnabled(!isSelected);
            holder.checkMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class ViewHolder {

            TextView textView;
            ImageView checkMark;
        }
    }

    /**
     * Same row binding over streets and streetIndex. After the handler falls back to index 0, the
     * first street shows checked.
     */
    class StreetAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return streets == null ? 0 : streets.size();
        }

        @Override
        public StreetsB getItem(int position) {
            return streets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_area, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StreetsB streetsB = getItem(position);
            holder.textView.setText(streetsB.getName());
            boolean isSelected = (streetIndex != NO_SELECTION && streets.get(streetIndex).getId() == streetsB.getId()) ? true : false;
            holder.textView.setEnabled(!isSelected);
            holder.checkMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class ViewHolder {

            TextView textView;
            ImageView checkMark;
        }
    }

    class ProvinceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A one-entry list is the placeholder the linkage constructor builds, so the full
            // province list is fetched with selected true before the tab switches.
            if (!BaseUtils.isListEmpty(provinces) && provinces.size() == 1) {
                loadProvinces(true);
            }
            // The tab switches at once, even before the fetched list arrives. The handler then
            // re-attaches the province adapter when the response is processed.
            currentTab = PROVINCE_TAB;
            listView.setAdapter(provinceAdapter);

            if (provinceIndex != NO_SELECTION) {
                scrollToPosition(provinceIndex);
            }
            updateTabs();
            animateIndicator();
        }
    }

    class CityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!BaseUtils.isListEmpty(cities) && cities.size() == 1) {
                // The parent id comes from the province at provinceIndex. This relies on a
                // province having been chosen whenever the city list holds a single entry.
                loadCities(provinces.get(provinceIndex).getId(), true);
            }
            currentTab = CITY_TAB;
            listView.setAdapter(cityAdapter);
            if (cityIndex != NO_SELECTION) {
                scrollToPosition(cityIndex);
            }
            updateTabs();
            animateIndicator();
        }
    }

    class StreetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Refetches the streets of the district at districtIndex when only one street is
            // listed. The response's selected name is matched again by exact equals.
            if (!BaseUtils.isListEmpty(streets) && streets.size() == 1) {
                loadStreets(districts.get(districtIndex).getId(), true);
            }
            currentTab = STREET_TAB;
            listView.setAdapter(streetAdapter);
            if (streetIndex != NO_SELECTION) {
                scrollToPosition(streetIndex);
            }
            updateTabs();
            animateIndicator();
        }
    }

    class DistrictClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!BaseUtils.isListEmpty(districts) && districts.size() == 1) {
                // Same placeholder refresh as the city tab, using the city at cityIndex as the
                // parent.
                loadDistricts(cities.get(cityIndex).getId(), true);
            }
            currentTab = DISTRICT_TAB;
            listView.setAdapter(districtAdapter);
            if (districtIndex != NO_SELECTION) {
                scrollToPosition(districtIndex);
            }
            updateTabs();
            animateIndicator();
        }
    }
}
