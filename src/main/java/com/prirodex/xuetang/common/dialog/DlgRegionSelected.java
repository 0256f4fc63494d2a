/*
 * A dialog docked at the bottom of the screen that lets the user pick a province, then a city,
 * then an area. Each level is loaded from the server by its parent's code and shown as a list
 * grouped by letter, with an alphabet side bar. getData chooses the missing level and
 * getRegionInfo posts the request. The reply is flattened in A–Z order and passed to fillData on
 * the UI thread, which caches the list and sets showDataType. Picking an item moves down a level.
 * The header labels reopen cached levels, and returnData dismisses and reports to the Callback.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.Region;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.widget.LetterSideBarView;
import com.prirodex.xuetang.user.adapter.RegionSectionAdapterA;
import com.prirodex.xuetang.user.bean.RegionSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DlgRegionSelected extends Dialog {
    @BindView(R.id.rvRegion)
    RecyclerView rvRegion;
    @BindView(R.id.lsBarView)
    LetterSideBarView lsBarView;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvArea)
    TextView tvArea;

    private Activity mContext;
    private Callback callback;
    /**
     * Fixed key order for reading the response map, so the flattened list comes out sorted by
     * letter; map keys outside A–Z are never read.
     */
    private final String LETTER_ARR[] = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private RegionSectionAdapterA regionSectionAdapter;

    /**
     * The current pick at each level; fields stay null until the user picks at that level.
     */
    private Region curProvince;
    private Region curCity;
    private Region curArea;

    /**
     * Cached lists per level; null means that level must still be fetched, which is what getData
     * and fillData test for.
     */
    private List<Region> allProvince;
    private List<Region> allCityOfCurP;
    private List<Region> allAreaOfCurC;

    // 0: province list, 1: city list, 2: area list
    private int showDataType = 0;

    public DlgRegionSelected(Activity context) {
        super(context, R.style.ActionDialog);
        // The Activity is reused for the layout manager and as the request tag.
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_region_select);
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this,this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);

        rvRegion.setLayoutManager(new LinearLayoutManager(mContext));
        regionSectionAdapter = new RegionSectionAdapterA();
        rvRegion.setAdapter(regionSectionAdapter);
        // Header rows carry no region, so only non-header rows, whose region sits in t, advance
        // the selection.
        regionSectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegionSection section = DlgRegionSelected.this.regionSectionAdapter.getData().get(position);
            if (null != section && !section.isHeader){
                onRegionClick(section.t);
            }
        });
        lsBarView.setOnSideBarTouchListener(new LetterSideBarView.SideBarTouchListener() {
            @Override
            public void onTouch(String letter, boolean touchable) {
                scrollToLetter(letter);
            }
        });
        // On first show allProvince is null, so this requests the province list with parent code
        // "0".
        getData();
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick(){
        dismiss();
    }

    private void onRegionClick(Region region) {
        if(null == region){
            return;
        }
        // Choosing a province clears the city and area caches so getData falls through to the city
        // request for that province's region_code. The labels then show the province, a
        // placeholder prompt for city, and an empty area.
        if (showDataType == 0) {
            curProvince = region;
            allCityOfCurP = null;
            allAreaOfCurC = null;
            getData();
            setCurSelectText(tvProvince, region.name, Color.parseColor("#252627"));
            setCurSelectText(tvCity, "请选择", 0xFF9F5ABA);
            setCurSelectText(tvArea, "",0xFF9F5ABA);
        } else if (showDataType == 1) {
            curCity = region;
            allAreaOfCurC = null;
            getData();
            setCurSelectText(tvCity, region.name, Color.parseColor("#252627"));
            setCurSelectText(tvArea, "请选择",0xFF9F5ABA);
        } else if (showDataType == 2) {
            // Area is the last level, so picking one marks it in the list and ends selection at
            // once.
            curArea = region;
            setCurSelectText(tvArea, region.name,0xFF9F5ABA);
            regionSectionAdapter.setCurSelected(region);
            regionSectionAdapter.notifyDataSetChanged();
            returnData();
        }
    }

    @OnClick(R.id.tvProvince)
    void onSelectedProvinceClick(){
        // An empty label means that level was never reached, e.g. tvArea stays "" until a city is
        // picked; otherwise the cached list is shown again without a request.
        if(tvProvince.getText().length() == 0){
            return;
        }
        fillDataToView(allProvince, curProvince);
        showDataType = 0;
        setSelectTextColor();
    }

    @OnClick(R.id.tvCity)
    void onSelectedCityClick(){
        if(tvCity.getText().length() == 0){
            return;
        }
        fillDataToView(allCityOfCurP, curCity);
        showDataType = 1;
        setSelectTextColor();
    }

    @OnClick(R.id.tvArea)
    void onSelectedAreaClick(){
        if(tvArea.getText().length() == 0){
            return;
        }
        fillDataToView(allAreaOfCurC, curArea);
        showDataType = 2;
        setSelectTextColor();
    }

    /**
     * Resets all three labels to dark normal text, then bolds and tints the one for showDataType;
     * any value other than 0 or 1 highlights the area label.
     */
    private void setSelectTextColor(){
        tvProvince.setTextColor(Color.parseColor("#252627"));
        tvCity.setTextColor(Color.parseColor("#252627"));
        tvArea.setTextColor(Color.parseColor("#252627"));
        tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if(showDataType == 0){
            tvProvince.setTextColor(0xFF9F5ABA);
            tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if(showDataType == 1){
            tvCity.setTextColor(0xFF9F5ABA);
            tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            tvArea.setTextColor(0xFF9F5ABA);
            tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @OnClick(R.id.tvError)
    void onErrorClick(){
        // Retry reruns getData, which re-requests the first level still missing.
        getData();
    }

    private void setCurSelectText(TextView textView, String text, int color){
        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     * Scrolls to the first header whose letter is not before the touched one, ignoring case.
     * Touching "I" when the groups are H and J jumps to J; a letter after every group scrolls
     * nothing.
     */
    private void scrollToLetter(String letter) {
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        List<RegionSection> list = regionSectionAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHeader) {
                if (letter.compareToIgnoreCase(list.get(i).header) <= 0) {
                    ((LinearLayoutManager) rvRegion.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }

    }

    // Requests the first region level that has not been loaded yet
    private void getData() {
        // Order matters: cities are fetched only after provinces are cached and a province is
        // picked, areas only after a city. With all three cached nothing is requested.
        if (allProvince == null) {
            getRegionInfo("0");
        } else if (allCityOfCurP == null && curProvince != null) {
            getRegionInfo(curProvince.region_code);
        } else if (allAreaOfCurC == null && curCity != null) {
            getRegionInfo(curCity.region_code);
        }
    }

    private void fillData(String fatherId, List<Region> regionList) {
        // A null or empty list ends selection and returns whatever has been chosen so far.
        if (null == regionList || regionList.isEmpty()) {
            returnData();
            return;
        }
        // Each branch also needs its cache to be null and fatherId to match the current pick. A
        // late reply for a province the user has since replaced matches no branch and is dropped.
        if ("0".equals(fatherId) && allProvince == null) {
            fillDataToView(regionList, curProvince);
            allProvince = regionList;
            showDataType = 0;
            setSelectTextColor();
        } else if (allCityOfCurP == null && curProvince != null && TextUtils.equals(curProvince.region_code, fatherId)) {
            fillDataToView(regionList, curCity);
            allCityOfCurP = regionList;
            showDataType = 1;
            setSelectTextColor();
        } else if (allAreaOfCurC == null && curCity != null && TextUtils.equals(curCity.region_code, fatherId)) {
            fillDataToView(regionList, curArea);
            allAreaOfCurC = regionList;
            showDataType = 2;
            setSelectTextColor();
        }
    }

    /**
     * Starts a new header whenever py differs from the last header, so it relies on the list being
     * ordered by py. Example: py A, A, B gives header A, two items, header B, one item, five rows.
     * A null list yields an empty adapter.
     */
    private void fillDataToView(List<Region> regionList, Region curSelected){
        List<RegionSection> regionSections = new ArrayList<>();
        RegionSection section = null;
        for (int i = 0; null != regionList && i < regionList.size(); i++) {
            if (section == null || !TextUtils.equals(section.header, regionList.get(i).py)) {
                section = new RegionSection(true, regionList.get(i).py);
                regionSections.add(section);
            }
            regionSections.add(new RegionSection(regionList.get(i)));
        }
        // The selection is set before the new data so the rebind can highlight it.
        regionSectionAdapter.setCurSelected(curSelected);
        regionSectionAdapter.setNewData(regionSections);
    }

    /**
     * Together with showLoading and showError, leaves exactly one of list plus side bar, loading
     * view or error view visible.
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

    private void getRegionInfo(String fatherId) {
        // Loading replaces the list until onSuc or onE switches the view.
        showLoading();
        OkGo.<HashMap<String, List<Region>>>post(Constant.GET_REGION_INFO)
                .tag(mContext)
                .params("fatherId", fatherId)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<HashMap<String, List<Region>>>() {
                    @Override
                    public HashMap<String, List<Region>> dealJSONConvertedResult(HashMap<String, List<Region>> regionMap) {
                        List<Region> regions = new ArrayList<>();
                        for (String key : LETTER_ARR) {
                            List<Region> letterList = regionMap.get(key);
                            // Null or empty buckets are skipped; if every bucket is empty fillData
                            // receives an empty list and ends selection.
                            if (letterList != null && letterList.size() > 0) {
                                regions.addAll(letterList);
                            }
                        }
                        rvRegion.post(() -> {
                            fillData(fatherId, regions);
                        });
                        return super.dealJSONConvertedResult(regionMap);
                    }

                    @Override
                    public void onSuc(HashMap<String, List<Region>> regionMap, String decryStr) {
                        // Only visibility changes here; the list itself was filled through the
                        // posted fillData.
                        showContent();
                    }

                    @Override
                    public void onE(int result, int resultCode, String message, HashMap<String, List<Region>> data) {
                        super.onE(result, resultCode, message, data);
                        // The error view is clickable and retries through onErrorClick.
                        showError();
                    }
                });
    }

    private void returnData() {
        // Dismisses before reporting, so the dialog closes even with no callback set.
        dismiss();
        if (callback == null){
            return;
        }
        // Missing deeper levels repeat the deepest pick. Province P alone gives (P, P, P), and P
        // with city C but no areas gives (P, C, C). With nothing picked, no result is sent.
        if (curArea != null) {
            callback.result(curProvince, curCity, curArea);
        } else if (curCity != null) {
            callback.result(curProvince, curCity, curCity);
        } else if (curProvince != null) {
            callback.result(curProvince, curProvince, curProvince);
        }
    }

    /**
     * Must be set before selection ends; otherwise returnData only dismisses.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void result(Region province, Region city, Region area);
    }
}
