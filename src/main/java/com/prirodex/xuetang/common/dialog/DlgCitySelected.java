/*
 * Runs a two-step province-then-city picker in a bottom dialog, loading each level from the
 * district API by parent code, with "0" asking for the top level. onCreate calls getData, which
 * picks its request from whichever of allProvince and allCityOfCurP is still null. Each response
 * passes through getRegionInfo, fillData and fillDataToView into a sectioned list with letter
 * headers and a side bar for jumping. showDataType records which level is on screen, and
 * onRegionClick uses it to either start the city request or finish. Finishing goes through
 * returnData, which dismisses the dialog and reports the chosen province and city, or the province
 * twice when no city was picked.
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
import com.prirodex.xuetang.common.widget.LetterSideBarView;
import com.prirodex.xuetang.setting.adapter.RegionSectionAdapterANew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 城市选择网络弹框
 */
public class DlgCitySelected extends Dialog {
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.rvRegion)
    RecyclerView rvRegion;
    @BindView(R.id.lsBarView)
    LetterSideBarView lsBarView;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Chosen province; set when a province row is tapped, and its code is the parent code for the
     * city request.
     */
    private RegionNew curProvince;
    private RegionNew curCity;
    private List<RegionNew> allProvince;
    /**
     * Cities of curProvince. It is reset to null whenever a new province is chosen, so getData
     * will request the next list and fillData will accept it.
     */
    private List<RegionNew> allCityOfCurP;
    private Callback callback;
    private RegionSectionAdapterANew regionSectionAdapter;
    /**
     * Fixed order in which the response's letter groups are joined; groups under any other key are
     * dropped.
     */
    private final String[] LETTER_ARR = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",};
    /**
     * 0 while provinces are listed, 1 while cities are listed; setSelectTextColor and
     * onRegionClick branch on it.
     */
    private int showDataType = 0;
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_region_select);
        ButterKnife.bind(this, this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        rvRegion.setLayoutManager(new LinearLayoutManager(mContext));
        regionSectionAdapter = new RegionSectionAdapterANew();
        rvRegion.setAdapter(regionSectionAdapter);
        // Header rows also receive taps, so only non-header entries are passed on.
        regionSectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegionSectionNew item = regionSectionAdapter.getData().get(position);
            if (item != null && !item.isHeader) {
                onRegionClick(item.t);
            }
        });
        // Scrolls on every side bar report; the isTouch flag is not used.
        lsBarView.setOnSideBarTouchListener((letter, isTouch) -> scrollToLetter(letter));
        // Starts the province request, since allProvince is still null on first creation.
        getData();
    }

    public DlgCitySelected(Activity mContext) {
        super(mContext, R.style.ActionDialog);
        this.mContext = mContext;
    }

    @OnClick(R.id.ivColose)
    void onCancelClick() {
        dismiss();
    }

    private void onRegionClick(RegionNew region) {
        if (region == null) {
            return;
        }
        // Province tap: clearing the old city list lets getData request this province's cities,
        // and the tabs update at once while that request is in flight.
        if (showDataType == 0) {
            curProvince = region;
            allCityOfCurP = null;
            getData();
            setCurSelectText(tvProvince, region.name, Color.parseColor("#252627"));
            setCurSelectText(tvCity, "请选择", 0xFF9F5ABA);
            setCurSelectText(tvArea, "", 0xFF9F5ABA);
        } else if (showDataType == 1) {
            curCity = region;
            getData();
            setCurSelectText(tvCity, region.name, Color.parseColor("#252627"));
            regionSectionAdapter.setCurSelected(region);
            returnData();
        } else if (showDataType == 2) {
            setCurSelectText(tvArea, region.name, 0xFF9F5ABA);
            regionSectionAdapter.setCurSelected(region);
            regionSectionAdapter.notifyDataSetChanged();
            returnData();
        }
    }

    @OnClick(R.id.tvProvince)
    void onSelectedProvinceClick() {
        // Ignored until the provinces have loaded.
        if (allProvince == null) {
            return;
        }
        fillDataToView(allProvince, curProvince);
        showDataType = 0;
        setSelectTextColor();
    }

    @OnClick(R.id.tvCity)
    void onSelectedCityClick() {
        // Ignored while the city list for the current province is absent, for example before a
        // province is picked or while its cities are loading.
        if (allCityOfCurP == null) {
            return;
        }
        fillDataToView(allCityOfCurP, curCity);
        showDataType = 1;
        setSelectTextColor();
    }

    /**
     * Resets all three tabs to the normal style, then marks the tab for showDataType in bold with
     * 0xFF9F5ABA; any value other than 0 or 1 marks the area tab.
     */
    private void setSelectTextColor() {
        tvProvince.setTextColor(Color.parseColor("#252627"));
        tvCity.setTextColor(Color.parseColor("#252627"));
        tvArea.setTextColor(Color.parseColor("#252627"));
        tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (showDataType == 0) {
            tvProvince.setTextColor(0xFF9F5ABA);
            tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (showDataType == 1) {
            tvCity.setTextColor(0xFF9F5ABA);
            tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvArea.setTextColor(0xFF9F5ABA);
            tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Retries whichever level is still missing, because getData makes the same null checks as on
     * the first load.
     */
    @OnClick(R.id.tvError)
    void onErrorClick() {
        getData();
    }

    private void setCurSelectText(TextView tv, String name, int color) {
        tv.setText(name);
        tv.setTextColor(color);
    }

    /**
     * Jumps to the first header that sorts at or after the touched letter, ignoring case. With
     * headers A, B and D, touching C passes A and B and scrolls to D; a letter after every header
     * scrolls nowhere.
     */
    private void scrollToLetter(String letter) {
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        List<RegionSectionNew> dataList = regionSectionAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isHeader) {
                if (letter.compareToIgnoreCase(dataList.get(i).header) <= 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvRegion.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing when both lists are loaded, or when cities are missing but no province has been
     * chosen yet.
     */
    private void getData() {
        if (allProvince == null) {
            getRegionInfo("0");
        } else if (allCityOfCurP == null) {
            if (curProvince != null) {
                getRegionInfo(curProvince.code);
            }
        }
    }

    private void fillData(String fatherCode, List<RegionNew> dataList) {
        // A null or empty list ends the selection and returns whatever is chosen so far.
        if (dataList == null || dataList.isEmpty()) {
            returnData();
            return;
        }
        // The province list is accepted only once, on its first arrival for the "0" parent.
        if ("0".equals(fatherCode) && allProvince == null) {
            fillDataToView(dataList, curProvince);
            allProvince = dataList;
            showDataType = 0;
            setSelectTextColor();
        } else if (allCityOfCurP == null) {
            // The response's parent code must match the current province; a list for any other
            // code is dropped without changing the view.
            if (curProvince != null && TextUtils.equals(curProvince.code, fatherCode)) {
                fillDataToView(dataList, curCity);
                allCityOfCurP = dataList;
                showDataType = 1;
                setSelectTextColor();
            }
        }
    }

    /**
     * Builds the sectioned list by inserting a header whenever an item's py differs from the
     * previous one, so the input must already be grouped by py. Items with py A, A, B become
     * header A, two items, header B, one item.
     */
    private void fillDataToView(List<RegionNew> data, RegionNew selected) {
        List<RegionSectionNew> tempDataList = new ArrayList<>();
        RegionSectionNew tempSection = null;
        for (RegionNew item : data) {
            if (tempSection != null) {
                if (!TextUtils.equals(tempSection.header, item.py)) {
                    tempSection = new RegionSectionNew(true, item.py);
                    tempDataList.add(tempSection);
                }
            } else {
                tempSection = new RegionSectionNew(true, item.py);
                tempDataList.add(tempSection);
            }
            tempDataList.add(new RegionSectionNew(item));
        }
        regionSectionAdapter.setCurSelected(selected);
        regionSectionAdapter.setNewData(tempDataList);
    }

    /**
     * After each of these three methods exactly one of the list with side bar, the loading view
     * and the error text is visible.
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
     * 获取城市,行政区
     */
    private void getRegionInfo(String pid) {
        // Hides the list until the response arrives.
        showLoading();
        new RequestParams()
                .setUrl(GlobalUrl.API_DISTRICT)
                .setMethod(RequestMethod.GET)
                .addParams("father_code", pid)
                .setOnResponseClass(Object.class)
                .setOnResponse(new IResponse() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Gson gson = new GsonBuilder()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            // The payload is read through its string form into a JSON object whose
                            // "data" member maps letters to region lists.
                            JsonObject jsonObject = gson.fromJson(data.toString(), JsonObject.class);
                            if (jsonObject.get("data") != null) {
                                Map<String, List<RegionNew>> regionMap = gson.fromJson(jsonObject.get("data").toString(),
                                        new TypeToken<Map<String, List<RegionNew>>>() {}.getType());
                                List<RegionNew> tempList = new ArrayList<>();
                                // Joining the groups in LETTER_ARR order gives A-to-Z order, which
                                // the header grouping in fillDataToView depends on.
                                for (String letter : LETTER_ARR) {
                                    List<RegionNew> tempData = regionMap.get(letter);
                                    if (tempData != null && tempData.size() > 0) {
                                        tempList.addAll(tempData);
                                    }
                                }
                                // fillData may already have dismissed the dialog through
                                // returnData when the list is empty.
                                fillData(pid, tempList);
                                showContent();
                                return;
                            }
                        }
                        // A null payload, or one without "data", shows the error text, and tapping
                        // that text retries.
                        showError();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        showError();
                    }
                })
                .request();
    }

    /**
     * 返回数据
     */
    private void returnData() {
        // Dismisses even when no callback is set or nothing has been chosen.
        dismiss();
        if (callback == null) {
            return;
        }
        // With a city chosen, both are reported. With only a province, that province fills both
        // arguments, for example when its city list comes back empty.
        if (curCity != null) {
            callback.result(curProvince, curCity);
        } else if (curProvince != null) {
            callback.result(curProvince, curProvince);
        }
    }

    /**
     * 回调
     */
    public interface Callback {
        void result(RegionNew curProvince, RegionNew curCity);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
