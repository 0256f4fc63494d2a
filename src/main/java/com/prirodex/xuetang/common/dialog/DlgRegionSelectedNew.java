/*
 * Bottom-anchored dialog that lets the user pick a province, then a city, then (unless city-only
 * mode is set) a district. Each level is fetched from the district endpoint by parent code, and
 * the choice is reported through Callback. Callers configure the dialog with the setters before
 * the first show; onCreate then presets the selection from those values or from a default location
 * and starts a prefetch chain of provinces, then the preset province's cities. Lists are cached
 * per level in allProvince, allCityOfCurP and allAreaOfCurC, and showDataType records which level
 * the list is showing, so a row click, tab click or retry continues from there.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.bean.RegionSectionNew;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.TPServicesManager;
import com.prirodex.xuetang.common.widget.LetterSideBarView;
import com.prirodex.xuetang.main.bean.UserRegionEvent;
import com.prirodex.xuetang.setting.adapter.RegionSectionAdapterANew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

// 可以选择到区
public class DlgRegionSelectedNew extends Dialog {
    /**
     * ButterKnife fills these view fields from dialog_region_select when ButterKnife.bind runs in
     * onCreate, so they are null before the dialog is first shown.
     */
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvNotShow)
    TextView tvNotShow;
    @BindView(R.id.rvRegion)
    RecyclerView rvRegion;
    @BindView(R.id.lsBarView)
    LetterSideBarView lsBarView;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvBigLetter)
    TextView tvBigLetter;
    // 区域选择的回调结果
    public interface Callback {
        /**
         * A level that was not chosen is filled with the deepest one that was, e.g. a city-only
         * pick arrives as (province, city, city).
         */
        void result(RegionNew province, RegionNew city, RegionNew area);
    }

    // 点击不显示定位的回调
    public interface CallNotShowLocation{
        /**
         * Invoked by the tvNotShow click just before the dialog dismisses.
         */
        void notShowLocation();
    }

    /**
     * Fixed order in which the per-letter groups of a district response are joined; groups under
     * any other key are left out.
     */
    private final String[] LETTER_ARR = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
    /**
     * Current selection at each level, preset by setLocationParams or the default location and
     * replaced as rows are clicked.
     */
    private RegionNew curProvince,curCity,curArea;
    /**
     * Cached lists: provinces, cities of curProvince, districts of curCity. Null means not yet
     * loaded; choosing a parent resets the lower caches to null so getData fetches them again.
     */
    private List<RegionNew> allProvince,allCityOfCurP,allAreaOfCurC;
    /**
     * Level shown in the list: -1 before any list is shown, 0 provinces, 1 cities, 2 districts. It
     * decides what a row click selects and which tab is bold.
     */
    private int showDataType = -1;
    private Activity mContext;
    private RegionSectionAdapterANew regionSectionAdapter;
    private Callback callback;
    private CallNotShowLocation callNotShowLocation;
    private UserRegionEvent mDefaultLocation; // 默认定位
    /**
     * With 1, a city click finishes through returnData2 and the default location's district is not
     * applied.
     */
    private int setShowType = 0; // 数据显示方式 0 默认选定到区、镇 ，1选择到城市

    // 是否显示不定位Tool  flase不显示 true显示
    private boolean notShowLocationShowState = false;
    /**
     * Keeps the Activity for the list's layout manager; the ActionDialog style is applied through
     * the super call.
     */
    public DlgRegionSelectedNew(Activity mContext) {
        super(mContext, R.style.ActionDialog);
        this.mContext=mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_region_select);
        // The dialog is both target and source, so the @BindView fields and @OnClick handlers are
        // wired before anything below touches them.
        ButterKnife.bind(this,this);

        // Full-width window pinned to the bottom edge, with height following the content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        rvRegion.setLayoutManager(new LinearLayoutManager(mContext));
        regionSectionAdapter = new RegionSectionAdapterANew();
        rvRegion.setAdapter(regionSectionAdapter);
        regionSectionAdapter.setOnItemClickListener((adapter1, view, position) -> {
            RegionSectionNew section = regionSectionAdapter.getData().get(position);
            // Header rows are letter dividers, so only item rows reach onRegionClick.
            if (section == null || section.isHeader) {
                return;
            }
            onRegionClick(section.t);
        });
        // 不显示
        tvNotShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNotShowLocation.notShowLocation();
                dismiss();
            }
        });
        // 字母
        lsBarView.setOnSideBarTouchListener((String letter,boolean isTouch)->{
            scrollToLetter(letter);
            if(!isTouch){
                tvBigLetter.setVisibility(View.GONE);
            }else{
                tvBigLetter.setText(letter);
                tvBigLetter.setVisibility(View.VISIBLE);
            }

        });

        // notShowLocationShowState is read only here, so showNotShowLocationView must be called
        // before the first show to have an effect.
        if (notShowLocationShowState){
            tvNotShow.setVisibility(View.VISIBLE);
        }else {
            tvNotShow.setVisibility(View.GONE);


        }


        // Runs last, after the adapter and views are ready, because it writes tab labels and may
        // start requests that fill the list.
        initDefaultLocation();
    }
    /**
     * Presets the tab labels. A caller-supplied province or city wins; otherwise the default
     * location (from setDefaultLocation, else the IP-based one) is applied level by level,
     * stopping at the first missing level, so a location with no city sets only the province. In
     * city-only mode the district is skipped.
     */
    private void initDefaultLocation(){
        if (curProvince != null ||curCity != null) {
            if (curProvince != null) {
                setCurSelectText(tvProvince, curProvince.name,Color.parseColor("#773085"));
            }
            if (curCity != null) {
                setCurSelectText(tvCity, curCity.name,Color.parseColor("#773085"));
            }
            if (curArea != null) {
                if (setShowType == 1) {
                } else {
                    setCurSelectText(tvArea, curArea.name,Color.parseColor("#773085"));
                }
            }
        } else {
            if (mDefaultLocation == null) {
                // Fallback when the caller supplied no location.
                mDefaultLocation = TPServicesManager.getInstance().getLocationUtil().getIpLocation();
            }
            RegionNew proL = mDefaultLocation.getProvince();
            if (proL != null) {
                curProvince = proL;
                setCurSelectText(tvProvince, proL.name,Color.parseColor("#773085"));

                RegionNew cityL = mDefaultLocation.getCity();
                if (cityL != null) {
                    curCity = cityL;
                    setCurSelectText(tvCity, cityL.name,Color.parseColor("#773085"));


                    if (setShowType == 1) {
                    } else {
                        RegionNew areaL = mDefaultLocation.getRegion();
                        if (areaL != null) {
                            curArea = areaL;
                            setCurSelectText(tvArea, areaL.name,Color.parseColor("#773085"));
                        }
                    }
                }
            }
        }

        // The prefetch starts only while the province list has not arrived.
        if (allProvince == null) {
            // Uses the prefetch chain rather than getRegionInfo so the preset selection is kept:
            // lists are cached, and the list shown is the first level whose selection is missing.
            updateDefaultRegionInfo("0");
        }
    }

    /**
     * Presets all three levels; onCreate reads them, so call this before the first show for the
     * labels to reflect it.
     */
    public void setLocationParams(RegionNew province,RegionNew city,RegionNew area) {
        this.curProvince = province;
        this.curCity = city;
        this.curArea = area;
    }
    public void showNotShowLocationView(boolean notShowLocationShowState) {
        this.notShowLocationShowState = notShowLocationShowState;
    }
    /**
     * Two-level variant; curArea keeps whatever it held.
     */
    public void setLocationParams(RegionNew province,RegionNew city) {
        this.curProvince = province;
        this.curCity = city;
    }

    // 默认区域选择显示数据方式
    public void setSetShowType(int setShowType) {
        this.setShowType = setShowType;
    }
    /**
     * Used only when no province or city was preset; cleared on dismiss.
     */
    public void setDefaultLocation(UserRegionEvent mDefaultLocation) {
        this.mDefaultLocation = mDefaultLocation;
    }

    /**
     * Close icon; dismisses without calling back.
     */
    @OnClick(R.id.ivColose)
    void onCancelClick() {
        dismiss();
    }
    /**
     * Interprets a row click according to the level currently shown.
     */
    private void onRegionClick(RegionNew region) {
        if (region == null) {
            return;
        }
        // Province chosen: drop the cached cities and districts, then getData fetches the new
        // province's cities; the city label shows the prompt and the district label is blanked.
        if (showDataType == 0) {//选择省
            curProvince = region;
            allCityOfCurP = null;
            allAreaOfCurC = null;
            getData();
            setCurSelectText(tvProvince, region.name,Color.parseColor("#773085"));
            setCurSelectText(tvCity, "请选择",Color.parseColor("#773085"));
            setCurSelectText(tvArea, "",Color.parseColor("#773085"));
        } else if (showDataType == 1) {//选择市
            curCity = region;
            allAreaOfCurC = null;
            // City-only mode ends here with (province, city, city); otherwise the district list is
            // fetched.
            if (setShowType == 1) {
                returnData2();
            } else {
                getData();
                setCurSelectText(tvArea, "请选择",Color.parseColor("#773085"));
            }
            setCurSelectText(tvCity, region.name,Color.parseColor("#773085"));
        } else if (showDataType == 2) {//选择县
            curArea = region;
            setCurSelectText(tvArea, region.name,Color.parseColor("#773085"));
            // Highlights the pick before the dialog closes.
            regionSectionAdapter.setCurSelected(curArea);
            regionSectionAdapter.notifyDataSetChanged();
            returnData();
        }
    }
    /**
     * Tab clicks redisplay a cached level without a request; a level not yet loaded ignores the
     * click.
     */
    @OnClick(R.id.tvProvince)
    void onSelectedProvinceClick() {
        if (allProvince == null) {
            return;
        }
        fillDataToView(allProvince, curProvince);
        showDataType = 0;
        setSelectTextColor();
    }
    @OnClick(R.id.tvCity)
    void onSelectedCityClick() {
        if (allCityOfCurP == null) {
            return;
        }
        fillDataToView(allCityOfCurP, curCity);
        showDataType = 1;
        setSelectTextColor();
    }
    @OnClick(R.id.tvArea)
    void onSelectedAreaClick() {
        if (allAreaOfCurC == null) {
            return;
        }
        fillDataToView(allAreaOfCurC, curArea);
        showDataType = 2;
        setSelectTextColor();
    }
    /**
     * Resets all three tabs to normal weight and bolds the one for showDataType; any value other
     * than 0 or 1, including -1, bolds the district tab.
     */
    private void setSelectTextColor() {
        tvProvince.setTextColor(Color.parseColor("#773085"));
        tvCity.setTextColor(Color.parseColor("#773085"));
        tvArea.setTextColor(Color.parseColor("#773085"));
        tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (showDataType == 0) {
            tvProvince.setTextColor(Color.parseColor("#773085"));
            tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (showDataType == 1) {
            tvCity.setTextColor(Color.parseColor("#773085"));
            tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvArea.setTextColor(Color.parseColor("#773085"));
            tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
    /**
     * Retry: before provinces ever arrived, repeat the initial preset-and-prefetch path; after
     * that, fetch the first missing level.
     */
    @OnClick(R.id.tvError)
    void onErrorClick() {
        if (allProvince == null) {
            initDefaultLocation();
        } else {
            getData();
        }
    }
    private void setCurSelectText(TextView tv, String text, int color) {
        tv.setText(text);
        tv.setTextColor(color);
    }
    /**
     * Clears the default location after closing, so a later initDefaultLocation falls back to the
     * IP location unless setDefaultLocation is called again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mDefaultLocation = null;
    }

    /**
     * Scrolls to the first header whose letter is not before the touched one, ignoring case; e.g.
     * touching C with headers A, B, D puts D at the top. With no such header nothing scrolls.
     */
    private void scrollToLetter(String letter) {
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        List<RegionSectionNew> dataList = regionSectionAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isHeader && letter.compareToIgnoreCase(dataList.get(i).header) <= 0) {
                ((LinearLayoutManager) rvRegion.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }


    }
    /**
     * Requests one level, the highest one still missing: provinces first, then cities of
     * curProvince, then districts of curCity. A missing parent selection stops the chain, so with
     * no curCity no district request is made.
     */
    private void getData() {
        if (allProvince == null) {
            getRegionInfo("0");
            return;
        }
        if (allCityOfCurP == null && curProvince != null) {
            getRegionInfo(curProvince.code);
            return;
        }
        if (allAreaOfCurC == null && curCity != null) {
            getRegionInfo(curCity.code);
        }
    }
    /**
     * Routes a response to a level by its father_code. A branch runs only when that level's cache
     * is empty and, for cities and districts, the code still matches the current province or city,
     * so a late reply for a parent the user has since changed is dropped.
     */
    private void fillData(String father_code, List<RegionNew> data) {
        // A null list closes the dialog and reports the current selection.
        if (data == null) {
            returnData();
            return;
        }
        // Same grouping as fillDataToView, with curProvince highlighted and the province list
        // becoming the current level.
        if (("0").equals(father_code) && allProvince == null) {//fill省
            List<RegionSectionNew> dataList = new ArrayList<>();
            HashSet<String> hashSet = new HashSet<>();
            RegionSectionNew section = null;
            for (RegionNew region : data) {
                if (section == null || !TextUtils.equals(section.header, region.py)) {
                    section = new RegionSectionNew(true, region.py);
                    dataList.add(section);
                }
                hashSet.add(region.py);
                dataList.add(new RegionSectionNew(region));
            }
            regionSectionAdapter.setCurSelected(curProvince);
            regionSectionAdapter.setNewData(dataList);

            if (hashSet.size() > 0) {
                List<String> letterList = new ArrayList<>();
                for (String letter : hashSet) {
                    letterList.add(letter);
                }
                Collections.sort(letterList);
                String[] letterArr = letterList.toArray(new String[letterList.size()]);
                lsBarView.setLetters(letterArr);
            }

            allProvince = data;
            // The tabs are restyled only if provinces were already the shown level; in any case
            // the level becomes 0.
            if (showDataType == 0) {
                setSelectTextColor();
            }
            showDataType = 0;

        } else if (allCityOfCurP == null && curProvince != null && TextUtils.equals(curProvince.code, father_code)) {//fill市
            fillDataToView(data, curCity);//初始化第一次，默认选择
            allCityOfCurP = data;
            showDataType = 1;
            setSelectTextColor();
        } else if (allAreaOfCurC == null && curCity != null && TextUtils.equals(curCity.code, father_code)) {//fill县
            // A city with no districts: when the city was just picked (level 1), finish with
            // curArea cleared, reporting (province, city, city).
            if (data.isEmpty() && showDataType == 1) {
                curArea = null;
                returnData();
                return;
            }
            fillDataToView(data, curArea);
            allAreaOfCurC = data;
            showDataType = 2;
            setSelectTextColor();
        }
    }
    /**
     * Builds the sectioned rows: a header starts whenever py differs from the previous item, e.g.
     * py A, A, B gives header A, two items, header B, one item. Sidebar letters come from a set
     * and are sorted, so repeats collapse. An empty list clears the rows but leaves the previous
     * sidebar letters.
     */
    private void fillDataToView(List<RegionNew> data, RegionNew curData) {
        List<RegionSectionNew> dataList = new ArrayList<>();
        RegionSectionNew section = null;
        HashSet<String> hashSet = new HashSet<>();
        for (RegionNew dataD : data) {
            if (section == null || !TextUtils.equals(section.header, dataD.py)) {
                section = new RegionSectionNew(true, dataD.py);
                dataList.add(section);
            }
            hashSet.add(dataD.py);
            dataList.add(new RegionSectionNew(dataD));
        }
        regionSectionAdapter.setCurSelected(curData);
        regionSectionAdapter.setNewData(dataList);
        if (hashSet.size() > 0) {
                List<String> letterList = new ArrayList<>();
                for (String letter : hashSet) {
                    letterList.add(letter);
                }
                Collections.sort(letterList);
                String[] letterArr = letterList.toArray(new String[letterList.size()]);
                lsBarView.setLetters(letterArr);
            }
    }

    /**
     * The three states are exclusive: content (list and sidebar), loading, or the error text,
     * which is tappable for retry.
     */
    private void showContent() {
        rvRegion.setVisibility(View.VISIBLE);
        lsBarView.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    private void showLoading() {
        rvRegion.setVisibility(View.GONE);
        lsBarView.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }

    private void showError() {
        rvRegion.setVisibility(View.GONE);
        lsBarView.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the loading view, then fetches the children of father_code ("0" for provinces). The
     * data object maps a letter to regions, and the groups are joined in LETTER_ARR order, e.g.
     * {B:[x], A:[y]} becomes [y, x].
     */
    private void getRegionInfo(final String father_code) {
        showLoading();
        new RequestParams().setUrl(GlobalUrl.API_DISTRICT).setMethod(RequestMethod.GET)
                .addParams("father_code", father_code).setOnResponseClass(Object.class).setOnResponse(new IResponse() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                    JsonObject json = gson.fromJson(o.toString(), JsonObject.class);
                    if (json.get("data") != null) {
                        Map<String, List<RegionNew>> regionData = gson.fromJson(json.get("data").toString(), new TypeToken<Map<String, List<RegionNew>>>() {
                        }.getType());
                        //排序序列
                        List<RegionNew> data = new ArrayList<>();
                        for (String letter : LETTER_ARR) {
                            List<RegionNew> temp = regionData.get(letter);
                            if (temp != null && temp.size() > 0) {
                                data.addAll(temp);
                            }
                        }
                        // fillData runs before showContent so the list is already populated when
                        // it becomes visible.
                        fillData(father_code, data);
                        showContent();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Any failure replaces the list with the retry text.
                showError();
            }
        }).request();
    }

    /**
     * Prefetch for the preset path. It uses the same request and ordering as getRegionInfo but
     * does not show the loading view, and it displays a list only for the first level lacking a
     * selection.
     */
    private void updateDefaultRegionInfo(final String father_code) {
        new RequestParams().setUrl(GlobalUrl.API_DISTRICT).setMethod(RequestMethod.GET)
                .addParams("father_code", father_code).setOnResponseClass(Object.class).setOnResponse(new IResponse() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                    JsonObject json = gson.fromJson(o.toString(), JsonObject.class);
                    if (json.get("data") != null) {
                        Map<String, List<RegionNew>> regionData = gson.fromJson(json.get("data").toString(), new TypeToken<Map<String, List<RegionNew>>>() {
                        }.getType());
                        //排序序列
                        List<RegionNew> data = new ArrayList<>();
                        for (String letter : LETTER_ARR) {
                            List<RegionNew> temp = regionData.get(letter);
                            if (temp != null && temp.size() > 0) {
                                data.addAll(temp);
                            }
                        }

                        if (("0").equals(father_code) && allProvince == null) {//fill省
                            allProvince = data;
                            // With a preset province, chain straight into its cities; without one,
                            // show the province list.
                            if (allCityOfCurP == null && curProvince != null) {
                                updateDefaultRegionInfo(curProvince.code);
                            } else if (curProvince == null) {
                                fillDataToView(allProvince, curProvince);
                                showDataType = 0;
                                setSelectTextColor();
                                showContent();
                            }
                        } else if (curProvince.code.equals(father_code) && allCityOfCurP == null ) {//fill市
                            allCityOfCurP = data;
                            if (curCity == null) {
                                fillDataToView(allCityOfCurP, curCity);
                                showDataType = 1;
                                setSelectTextColor();
                                showContent();
                            }
                            getData();
                        }

                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showError();
            }
        }).request();
    }

    /**
     * Closes first, then reports. Lower levels not chosen repeat the deepest chosen one, e.g.
     * province P and city C with no district give (P, C, C). With no callback or nothing selected,
     * nothing is reported.
     */
    private void returnData() {
        dismiss();
        if (callback == null) {
            return;
        }
        if (curArea != null) {
            callback.result(curProvince,curCity,curArea);
        } else if (curCity != null) {
            callback.result(curProvince,curCity,curCity);
        } else if (curProvince!=null) {
            callback.result(curProvince,curProvince,curProvince);
        }
    }

    // 城市
    private void returnData2() {
        dismiss();
        if (callback == null) {
            return;
        }
        if (curCity != null) {
            callback.result(curProvince,curCity,curCity);
        } else if (curProvince != null) {
            callback.result(curProvince,curProvince,curProvince);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    /**
     * The tvNotShow click invokes this callback directly, so set it before enabling that option.
     */
    public void setCallNotShowLocation(CallNotShowLocation callNotShowLocation) {
        this.callNotShowLocation = callNotShowLocation;
    }
}
