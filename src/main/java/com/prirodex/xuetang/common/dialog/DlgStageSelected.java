/*
 * Shows a bottom sheet where the user picks a region and up to three study stages, then saves that
 * choice. The region fields start from the shared UriConstant.userRegionStageResp or, failing
 * that, from Region.UserRegion, and StageSectionAdapter seeds its selection from the same shared
 * object. Tapping the location row opens DlgRegionSelected, whose callback replaces the three
 * region fields and the label. Confirm writes the choice straight into the shared object and cache
 * when selectUserInfo is false; otherwise it posts the choice to the server and caches it while
 * the response is handled. The offline path and a successful post both dismiss the sheet and post
 * a RegionAndStageEvent.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.Region;
import com.prirodex.xuetang.common.bean.StudyStage;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.user.bean.UserRegionStageResp;
import com.prirodex.xuetang.user.eventbus.RegionAndStageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DlgStageSelected extends Dialog {


    @BindView(R.id.rvStudyStage)
    RecyclerView rvStudyStage;
    @BindView(R.id.tvLoc)
    TextView tvLoc;
    /**
     * Chosen province, city and area; province and city stay null when the constructor falls back
     * to Region.UserRegion, and onConfirmClick then sends the area code in their place.
     */
    private Region curProvince;
    private Region curCity;
    private Region curArea;
    /**
     * Stage list now shown, set from the list returned in onCreate and replaced again if the async
     * result arrives while the dialog is showing.
     */
    private List<StudyStage> response;

    private StageSectionAdapter stageSectionAdapter;
    private Callback callback;

    public interface Callback {
        void result(Region curArea, List<StudyStage> itemSelected);
    }

    /**
     * Created on the first location tap and reused, so its callback is set only once.
     */
    private DlgRegionSelected dlgRegionSelected;
    private Activity mContext;
    private ProgressDialogUtils progressDialogUtils;

    /**
     * Restores the region from the shared response only when it has a non-empty province code,
     * copying the city and area codes and names as they are even if empty; otherwise only curArea
     * is set.
     */
    public DlgStageSelected(Activity mContext) {

        super(mContext, R.style.ActionDialog);
        this.mContext = mContext;
        if (UriConstant.userRegionStageResp != null && !TextUtils.isEmpty(UriConstant.userRegionStageResp.province_code)) {

            curProvince = new Region();
            curProvince.region_code = UriConstant.userRegionStageResp.province_code;
            curProvince.name = UriConstant.userRegionStageResp.province_name;

            curCity = new Region();
            curCity.region_code = UriConstant.userRegionStageResp.city_code;
            curCity.name = UriConstant.userRegionStageResp.city_name;

            curArea = new Region();
            curArea.region_code = UriConstant.userRegionStageResp.area_code;
            curArea.name = UriConstant.userRegionStageResp.area_name;
        }else{
            curArea = Region.UserRegion(mContext);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stage_select);

        ButterKnife.bind(this, this);
        Window window = this.getWindow();

        // Full width, wrapped height, anchored at the bottom of the screen like an action sheet.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        setCanceledOnTouchOutside(true);

        rvStudyStage.setLayoutManager(new LinearLayoutManager(mContext));
        stageSectionAdapter = new StageSectionAdapter();
        rvStudyStage.setAdapter(stageSectionAdapter);
        // A blank 20dp footer leaves space below the last stage group.
        LinearLayout lineLayout = new LinearLayout(getContext());
        lineLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilDpOrPx.dip2px(getContext(), 20)));
        stageSectionAdapter.setFooterView(lineLayout);
        // getStudyStageData returns a list now and also takes a callback that can deliver another
        // list; that later list is applied only while the dialog is showing.
        List<StudyStage> studyStages = StudyStage.getStudyStageData(response -> {
            if (isShowing()) {
                this.response = response;
                stageSectionAdapter.setNewData(response);
            }
        });
        this.response = studyStages;
        stageSectionAdapter.setNewData(studyStages);

        // Label joins city and area with " · " only when both names exist; city A and area B give
        // "A · B", area alone gives "B", and neither shows the prompt text.
        String loc = "";
        loc += curCity != null && curCity.name != null ? curCity.name : "";
        loc += curArea != null && curArea.name != null ? (TextUtils.isEmpty(loc) ? curArea.name : " · " + curArea.name) : "";
        tvLoc.setText(TextUtils.isEmpty(loc) ? "请选择地区" : loc);
    }


    @OnClick({R.id.ivColose})
    void onCancelClick() {
        dismiss();
    }

    @OnClick({R.id.llLoc})
    void onLocClick() {

        if (dlgRegionSelected == null) {
            dlgRegionSelected = new DlgRegionSelected(mContext);
            dlgRegionSelected.setCallback((curProvince, curCity, curArea) -> {
                this.curProvince = curProvince;
                this.curCity = curCity;
                this.curArea = curArea;
                // The area is left out when its name equals the city's, so city A with area A
                // shows "A" while area B shows "A · B".
                String loc = this.curCity.name
                        + (TextUtils.equals(curArea.name, this.curCity.name) ? "" : (" · " + curArea.name));
                tvLoc.setText(loc);
            });
        }
        dlgRegionSelected.show();
    }

    @OnClick({R.id.btnConfirm})
    void onConfirmClick() {
        // The progress dialog is built once and reused across confirm taps.
        if (progressDialogUtils == null) {

            progressDialogUtils = new ProgressDialogUtils(mContext);
        }
        progressDialogUtils.showDialogWithKeyboard();
        HttpParams httpParams = new HttpParams();
        // Province and city fall back to the area code when unknown, so all three parameters are
        // always sent.
        httpParams.put("province_code", curProvince == null ? curArea.region_code : curProvince.region_code);
        httpParams.put("city_code", curCity == null ? curArea.region_code : curCity.region_code);
        httpParams.put("area_code", curArea.region_code);

        // Picked stages map by position to grade_one, grade_two and grade_three; slots past the
        // selection count stay null and are not sent, so two picks send only grade_one and
        // grade_two.
        StudyStage grade_one = null, grade_two = null, grade_three = null;
        if (stageSectionAdapter.itemSelected.size() > 0) {
            grade_one = stageSectionAdapter.itemSelected.get(0);
            httpParams.put("grade_one", grade_one.code);
        }
        if (stageSectionAdapter.itemSelected.size() > 1) {
            grade_two = stageSectionAdapter.itemSelected.get(1);
            httpParams.put("grade_two", grade_two.code);
        }
        if (stageSectionAdapter.itemSelected.size() > 2) {
            grade_three = stageSectionAdapter.itemSelected.get(2);
            httpParams.put("grade_three", grade_three.code);
        }


        //没有登录
        if (!SharedPreferencesUtil.selectUserInfo(mContext)) {


            // The shared object is created if absent; region fields are overwritten only when all
            // three levels are known, while the stage slots are always overwritten, so fewer picks
            // clear earlier ones.
            if (UriConstant.userRegionStageResp == null) {
                UriConstant.userRegionStageResp = new UserRegionStageResp();
            }
            if (curProvince != null && curCity != null && curArea != null) {
                UriConstant.userRegionStageResp.province_code = curProvince.region_code;
                UriConstant.userRegionStageResp.province_name = curProvince.name;
                UriConstant.userRegionStageResp.city_code = curCity.region_code;
                UriConstant.userRegionStageResp.city_name = curCity.name;
                UriConstant.userRegionStageResp.area_code = curArea.region_code;
                UriConstant.userRegionStageResp.area_name = curArea.name;
            }

            UriConstant.userRegionStageResp.stage_one = grade_one;
            UriConstant.userRegionStageResp.stage_two = grade_two;
            UriConstant.userRegionStageResp.stage_three = grade_three;
            /**保存用户区域阶段*/
            CacheEntityController.getInstance().put("LOGIN_USER_REGION_STAGE" + "noLogin", UriConstant.userRegionStageResp);
            progressDialogUtils.dismissDialog();
            dismiss();
            // The change is announced through a RegionAndStageEvent on the default EventBus.
            EventBus.getDefault().post(new RegionAndStageEvent("curUser",null));
            return;
        }


        // Final copies so the anonymous callback can capture the chosen stages.
        StudyStage finalGrade_one = grade_one;
        StudyStage finalGrade_three =  grade_three;
        StudyStage finalGrade_two = grade_two;
        //设置用户地区和阶段
        OkGo.<String>post(Constant.SET_AREA_GRADE)
                .tag(mContext)
                .params(httpParams)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {

                    // Updates the shared object and the per-user cache like the offline path, but
                    // reads the region fields as they are when the response is handled, while the
                    // stages come from the copies taken at confirm time.
                    @Override
                    public Object dealJSONConvertedResult(Object o) {

                        if (UriConstant.userRegionStageResp == null) {
                            UriConstant.userRegionStageResp = new UserRegionStageResp();
                        }
                        if (curProvince != null && curCity != null && curArea != null) {
                            UriConstant.userRegionStageResp.province_code = curProvince.region_code;
                            UriConstant.userRegionStageResp.province_name = curProvince.name;
                            UriConstant.userRegionStageResp.city_code = curCity.region_code;
                            UriConstant.userRegionStageResp.city_name = curCity.name;
                            UriConstant.userRegionStageResp.area_code = curArea.region_code;
                            UriConstant.userRegionStageResp.area_name = curArea.name;
                        }

                        UriConstant.userRegionStageResp.stage_one = finalGrade_one;
                        UriConstant.userRegionStageResp.stage_two = finalGrade_two;
                        UriConstant.userRegionStageResp.stage_three = finalGrade_three;

                        CacheEntityController.getInstance().put("LOGIN_USER_REGION_STAGE" + UriConstant.mineEntity.getUserId(), UriConstant.userRegionStageResp);

                        return super.dealJSONConvertedResult(o);
                    }

                    @Override
                    public void onSuc(Object data, String message) {
                        // Only on success is the sheet closed and the event posted.
                        progressDialogUtils.dismissDialog();
                        DlgStageSelected.this.dismiss();
                        EventBus.getDefault().post(new RegionAndStageEvent("curUser", null));

                    }


                    @Override
                    public void onE(int errorCode, int retCode, String retMsg, Object data) {
                        super.onE(errorCode, retCode, retMsg, data);
                        progressDialogUtils.dismissDialog();

                    }
                });

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Lists each top-level stage as a header with its children in rows of three chips, and keeps
     * the picked children in itemSelected, which onConfirmClick reads by position.
     */
    public class StageSectionAdapter extends BaseQuickAdapter<StudyStage, BaseViewHolder> {
        /**
         * Ordered selection of at most three entries, matched by code rather than by object.
         */
        private List<StudyStage> itemSelected = new ArrayList<>();


        /**
         * Preloads the selection from the shared stage slots in slot order, skipping null slots,
         * so earlier picks show as selected.
         */
        public StageSectionAdapter() {
            super(R.layout.item_stage, null);
            if (UriConstant.userRegionStageResp != null) {
                if (UriConstant.userRegionStageResp.stage_one != null) {
                    itemSelected.add(UriConstant.userRegionStageResp.stage_one);
                }
                if (UriConstant.userRegionStageResp.stage_two != null) {
                    itemSelected.add(UriConstant.userRegionStageResp.stage_two);
                }
                if (UriConstant.userRegionStageResp.stage_three != null) {
                    itemSelected.add(UriConstant.userRegionStageResp.stage_three);
                }

            }
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyStage item) {
            helper.setText(R.id.tvParentName, item.name);
            LinearLayout llChildren = (LinearLayout) helper.getView(R.id.llChildren);
            // Rows are rebuilt on each bind, so the old ones are cleared first.
            llChildren.removeAllViews();
            // One row per three children; 7 children give rows at k = 0, 3 and 6, and the last row
            // fills tvFirst and hides the other two.
            for (int k = 0; k < item.children.size(); k += 3) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(
                        R.layout.item_three_stage, null, false);
                llChildren.addView(linearLayout);
                TextView tvFirst = linearLayout.findViewById(R.id.tvFirst);
                TextView tvSecond = linearLayout.findViewById(R.id.tvSecond);
                TextView tvThird = linearLayout.findViewById(R.id.tvThird);
                fillChildItem(item, tvFirst, k);
                fillChildItem(item, tvSecond, k + 1);
                fillChildItem(item, tvThird, k + 2);

            }
        }

        /**
         * Fills the chip for child index k, or hides it with INVISIBLE, keeping its space so the
         * row stays aligned, when k is past the end.
         */
        private void fillChildItem(StudyStage finalItem, TextView tvFirst, int k) {
            if (k < finalItem.children.size()) {
                StudyStage children = finalItem.children.get(k);
                tvFirst.setVisibility(View.VISIBLE);
                tvFirst.setText(children.name);
                tvFirst.setTextColor(isSelected(children) != -1 ? Color.WHITE : 0xff252627);
                tvFirst.setBackgroundResource(isSelected(children) != -1 ? R.drawable.shape_bpurple_c20 : R.drawable.shape_bf6f7f8_c30);

                // A tap toggles: a selected chip is removed at its index, and an unselected one is
                // added unless three are already picked, in which case a toast warns and nothing
                // changes.
                tvFirst.setOnClickListener(v -> {
                    int selectedIndex = isSelected(children);
                    if (selectedIndex != -1) {
                        itemSelected.remove(selectedIndex);
                        tvFirst.setTextColor(0xff252627);
                        tvFirst.setBackgroundResource(R.drawable.shape_bf6f7f8_c30);
                    } else {
                        if (itemSelected.size() >= 3) {
                            ToastUtils.showShort("阶段选择最多选择3个");
                            return;
                        }
                        itemSelected.add(children);
                        tvFirst.setTextColor(Color.WHITE);
                        tvFirst.setBackgroundResource(R.drawable.shape_bpurple_c20);
                    }
                    // Rerunning fillChildItem redraws the chip and rebinds its listener from the
                    // updated selection.
                    fillChildItem(finalItem, tvFirst, k);

                });
            } else {
                tvFirst.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns the index of the first selected entry with the same code, or -1 when there is
         * none or the child is null.
         */
        private int isSelected(StudyStage children) {
            if (children == null) return -1;
            for (int i = 0; i < itemSelected.size(); i++) {
                if (TextUtils.equals(itemSelected.get(i).code, children.code)) {
                    return i;
                }
            }
            return -1;
        }
    }

}
