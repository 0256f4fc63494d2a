/*
 * Bottom-anchored dialog where the user picks a province on one wheel and a city on a second
 * wheel, then receives both RegionNew values through Callback when OK is pressed. onCreate draws
 * both wheels empty and requests the province list with father code "0". When that list arrives,
 * updateProvinceView preselects the province matching provinceCode, or the first one, and then
 * shows its cached cities or requests them. City lists are fetched per province code and kept in
 * cityMap, so returning to a province reuses its stored list. The wheel listeners and the network
 * callbacks all write the shared selection in currentProvince and currentCity.
 * twoDataLoadingStating blocks OK while the selected province's cities are still loading.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择省市的对话框
 */
public class DlgLocationPicker extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Used for the loading dialog, toasts, colors and text-size dimensions, so it must be a themed
     * context.
     */
    private Context mContext;

    /**
     * Created lazily by getLoadingDialog and set back to null when closed, so the next load builds
     * a fresh one.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * May be null; onOkClick checks it before calling.
     */
    private   Callback callback;

    @BindView(R.id.wheel_first) WheelView firstWheel;
    @BindView(R.id.wheel_second) WheelView secondWheel;

    /**
     * Codes to preselect, read when the province list and each city list arrive; when nothing
     * matches, the first entry is used.
     */
    private String provinceCode = "";
    private String cityCode = "";


    /**
     * Set only when the user scrolls to a province whose cities are not cached. While it is true,
     * OK is refused, so the callback never gets a city left over from the previous province. The
     * response for the selected province, success or failure, clears it, as does choosing a
     * province whose cities are cached.
     */
    private boolean twoDataLoadingStating = false; //true表示正在加载二级数据
    /**
     * Starts as an empty RegionNew until the province list is loaded.
     */
    private RegionNew currentProvince = new RegionNew();
    /**
     * updateCityView sets this to null when the selected province has no cities, so the callback
     * can receive a null city.
     */
    private RegionNew currentCity = new RegionNew();

    /**
     * Stays false until the province list arrives; until then updateProvinceView only installs the
     * adapter over an empty list.
     */
    private boolean loadDataState = false;

    /**
     * The response groups regions by initial letter; reading the groups in this order builds one
     * alphabetical list, and keys outside A–Z are skipped.
     */
    private final String[] LETTER_ARR = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * The response replaces this list; the wheel adapter reads the field on every call, so it sees
     * the replacement.
     */
    private List<RegionNew> allProvince = new ArrayList<>();
    private List<RegionNew> citys = new ArrayList<>();

    /**
     * City lists keyed by province code; an entry exists only after a successful response for that
     * code.
     */
    private Map<String, List<RegionNew>> cityMap = new HashMap<>();


    public interface Callback {
        void onSelectedLocation(RegionNew province, RegionNew city);
    }


    /** 设置当前省份地址和城市 */
    public void setProvinceCity(String provinceCode, String cityCode) {
        // Only stores the codes; nothing is redrawn, so call this before the lists arrive.
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    public DlgLocationPicker(Context context, Callback callback) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.callback = callback;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_location);
        // Binding must come before updateProvinceView and updateCityView, which use the wheels.
        ButterKnife.bind(this, this);

        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // Both lists are still empty here, so the wheels start blank until the responses arrive.
        updateProvinceView();
        updateCityView();

        // Father code "0" requests the province list rather than cities.
        getProvinceCitys("0");

    }

    /**
     * Reuses the existing loading dialog if there is one; does nothing without a context.
     */
    public void getLoadingDialog() {
        if (null == mContext) {
            return;
        }
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    /**
     * Dismisses only a loading dialog that is showing, then drops the reference.
     */
    public void closeLoadingView() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Makes sure a loading dialog does not remain on screen after this dialog closes.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @OnClick(R.id.btnCancel) void onCancelClick() {
        dismiss();
    }

    /**
     * Dismisses first, then reports the current selection; while the selected province's cities
     * are loading, it shows a toast instead and keeps the dialog open.
     */
    @OnClick(R.id.btnOk) void onOkClick() {
        if (!twoDataLoadingStating) {
            dismiss();

            if (callback != null) {
                callback.onSelectedLocation(currentProvince, currentCity);
            }
        } else {
            ToastUtils.showShortFailed(mContext, "城市列表未加载完成，请稍后");
        }
    }


    /**
     * 获取省份或城市列表，id 为 "0" 时获取省份
     */
    private void getProvinceCitys(String id) {



        // The body is requested as a plain Object and parsed again from its toString below.
        new RequestParams()
                .setUrl(GlobalUrl.API_DISTRICT)
                .setMethod(RequestMethod.GET)
                .addParams("father_code", id)
                .setOnResponseClass(Object.class)
                .setOnResponse(new IResponse() {
                    @Override public void onSuccess(Object msg) {
                        // The spinner and flag are cleared only by the province list or by the
                        // reply for the province now selected. If the user scrolls from A to B,
                        // A's late reply leaves OK blocked until B's reply arrives.
                        if ("0".equals(id) || null == currentProvince || id.equals(currentProvince.code)) {
                            closeLoadingView();
                            twoDataLoadingStating = false;
                        }

                        if (msg != null) {
                            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                            JsonObject jsonObject = gson.fromJson(msg.toString(), JsonObject.class);
                            // A body without "data" changes nothing, and the flag was already
                            // handled above.
                            if (jsonObject.get("data") != null) {
                                Map<String, List<RegionNew>> map =
                                    gson.fromJson(jsonObject.get("data").toString(), new TypeToken<Map<String, List<RegionNew>>>() {
                                    }.getType());

                                // Flattens the letter groups into one list; for example, groups
                                // A=[x] and C=[y, z] give [x, y, z].
                                List<RegionNew> names = new ArrayList<>();
                                for (String letter : LETTER_ARR) {
                                    List<RegionNew> list = map.get(letter);
                                    if (null != list && list.size() > 0) {
                                        names.addAll(list);
                                    }
                                }
                                if ("0".equals(id)) {
                                    allProvince.clear();
                                    allProvince = names;

                                    // Must be set before updateProvinceView, or that method would
                                    // skip the preselection step.
                                    loadDataState = true;
                                    updateProvinceView();
                                } else {
                                    // Stored under the requested province code and shown only
                                    // if that province is still selected.
                                    cityMap.put(id, names);
                                    if (null != currentProvince && id.equals(currentProvince.code)) {
                                        updateCityView();
                                    }
                                }
                            }
                        }

                    }

                    @Override public void onFailure(int errorCode, String message) {
                        // Same ownership rule as onSuccess; a failure stores nothing in cityMap,
                        // so selecting that province again sends a new request.
                        if ("0".equals(id) || null == currentProvince || id.equals(currentProvince.code)) {
                            closeLoadingView();
                            twoDataLoadingStating = false;
                        }
                    }
                }).request();
    }


    /**
     * 设置省及省的数据
     */
    private void updateProvinceView() {
        // With an empty loaded list the method returns early, leaving the wheel's previous adapter
        // in place.
        int currentProvinceIndex = 0;
        if (loadDataState) {
            if (ListUtils.isEmpty(allProvince)) {
                return;
            }
            //根据省份编码设置默认显示的条目
            for (int i = 0; i < allProvince.size(); i++) {
                if (allProvince.get(i).code.equals(provinceCode)) {
                    currentProvinceIndex = i;
                    currentProvince = allProvince.get(i);
                    break;
                } else {
                    currentProvinceIndex = -1;
                }
            }

            //数据源找不到对应数据,默认显示第一个
            if (currentProvinceIndex == -1) {
                // No match: the first province is selected and its cities are requested.
                currentProvinceIndex = 0;
                currentProvince = allProvince.get(0);
                getProvinceCitys(allProvince.get(0).code);
            } else {
                // The matched province's cities come from the cache when present, otherwise from a
                // request whose reply calls updateCityView.
                List<RegionNew> cityList = cityMap.get(currentProvince.code);
                if (null != cityList) {
                    updateCityView();
                } else {
                    getProvinceCitys(currentProvince.code);
                }
            }

        }



        // Wrapping each region with its position lets indexOf return the index directly instead of
        // searching.
        firstWheel.setAdapter(new WheelAdapter<LocationDate>() {
            @Override public int getItemsCount() {
                return allProvince.size();
            }

            @Override public LocationDate getItem(int index) {
                return new LocationDate(allProvince.get(index), index);
            }

            @Override public int indexOf(LocationDate o) {
                return o.getIndex();
            }
        });
        firstWheel.setCyclic(false);
        firstWheel.setCurrentItem(currentProvinceIndex);
        firstWheel.setDividerColor(ContextCompat.getColor(mContext,R.color.dddddd));
        firstWheel.setLineSpacingMultiplier(3f);
        firstWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        firstWheel.setTextColorCenter(0xFF252627);
        firstWheel.setTextColorOut(0xFFBBBBBB);
        // A cached province redraws the cities at once. Otherwise OK is blocked, the spinner is
        // shown and the cities are fetched; their reply unblocks OK and redraws the wheel.
        firstWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override public void onItemSelected(int index) {
                currentProvince = allProvince.get(index);
                List<RegionNew> cityList = cityMap.get(currentProvince.code);
                if (null != cityList) {
                    twoDataLoadingStating = false;
                    closeLoadingView();
                    updateCityView();
                } else {
                    twoDataLoadingStating = true;
                    getLoadingDialog();
                    getProvinceCitys(currentProvince.code);
                }
            }
        });

    }


    /**
     * 设置市及市的数据
     */
    private void updateCityView() {
        // Defaults to the first city; a city matching cityCode overrides it. Both stay null for an
        // empty list.
        RegionNew currentCityDate = null;
        int currentCityIndex = 0;

        citys = cityMap.get(currentProvince.code);
        // A province with no stored list shows an empty wheel.
        if (null == citys) {
            citys = new ArrayList<>();
        } else if (!citys.isEmpty()) {
            currentCityDate = citys.get(0);
        }
        //根据下标标示哪个条目选中
        for (int j = 0; j < citys.size(); j++) {
            // For example, cityCode matching the fifth city gives index 4 and that city.
            if (citys.get(j).code.equals(cityCode)) {
                currentCityIndex = j;
                currentCityDate = citys.get(j);
                break;
            }
        }

        secondWheel.setAdapter(new WheelAdapter<LocationDate>() {
            @Override public int getItemsCount() {
                return citys.size();
            }

            @Override public LocationDate getItem(int i) {
                return new LocationDate(citys.get(i), i);
            }

            @Override public int indexOf(LocationDate o) {
                return o.getIndex();
            }
        });
        // Set here so the preselected city is reported even if the user never scrolls the city
        // wheel.
        this.currentCity = currentCityDate;
        secondWheel.setCurrentItem(currentCityIndex);
        secondWheel.setCyclic(false);
        secondWheel.setDividerColor(ContextCompat.getColor(mContext,R.color.dddddd));
        secondWheel.setLineSpacingMultiplier(3f);
        secondWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        secondWheel.setTextColorCenter(0xFF252627);
        secondWheel.setTextColorOut(0xFFBBBBBB);
        secondWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override public void onItemSelected(int index) {
                // Reads the same cached list that backs the wheel, so index maps to the city
                // shown.
                List<RegionNew> list = cityMap.get(currentProvince.code);
                if (!ListUtils.isEmpty(list)) {
                    RegionNew city = list.get(index);
                    currentCity = city;
                }
            }
        });
    }




    /**
     * Wheel item for one region: it shows the region's name and carries its position for indexOf.
     */
    public static class LocationDate implements IPickerViewData {
        private final RegionNew regionNew;
        private final int index;

        public LocationDate( RegionNew regionNew,int index) {
            this.regionNew = regionNew;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override public String getPickerViewText() {
            return regionNew.name;
        }
    }
}
