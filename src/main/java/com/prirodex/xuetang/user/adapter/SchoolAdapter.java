/*
 * Renders school results with avatar, name, authentication badge, location and a marker for the
 * school named at construction. The keyword from updateKeyWord colors every match inside the name.
 * updateKeyWord triggers no redraw, so the coloring shows only on rows bound after it is called.
 */
package com.prirodex.xuetang.user.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.MatcherUtils;
import com.prirodex.xuetang.user.bean.SchoolBean;

import java.util.ArrayList;

public class SchoolAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

	private String mKeyWord = "";

	private String mSchoolName;

	private boolean isOrganise = false;

	public SchoolAdapter(String schoolName, boolean isOrganise) {
		super(R.layout.item_school);
		mSchoolName = schoolName;
		this.isOrganise = isOrganise;
	}

	public void updateKeyWord(String word) {
		this.mKeyWord = word;
	}

	@Override
	protected void convert(BaseViewHolder helper, SchoolBean item) {
		ImageView iv = helper.getView(R.id.school_item_iv);
		GlideUtils.loadCircleImg(iv.getContext(), item.getHeadImg(), iv);
		String mySchoolName = item.getSchoolName();

		SpannableStringBuilder builder = new SpannableStringBuilder(mySchoolName);
		if (mKeyWord != null) {
			// Each returned index is used as the start of a match, and keyword-length characters
			// from there are colored. An exception from one span is swallowed so that the other
			// matches are still colored.
			ArrayList<Integer> mArray = MatcherUtils.matcher(mySchoolName, mKeyWord);
			for (int i = 0; i < mArray.size(); i++) {
				try {
					int startIndex = mArray.get(i);
					builder.setSpan(new ForegroundColorSpan(Color.parseColor("#773085")), startIndex, startIndex + mKeyWord.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} catch (Exception e) {
				}
			}
		}
		// A null, empty or literal "null" status hides the badge. Any other value shows it, with
		// the organisation icon or the school icon chosen by isOrganise.
		if(item.getAuthStatus()==null||item.getAuthStatus().isEmpty()||"null".equals(item.getAuthStatus())){
			helper.getView(R.id.school_organise_authentication_iv).setVisibility(View.GONE);
		}else{
			helper.getView(R.id.school_organise_authentication_iv).setVisibility(View.VISIBLE);
			ImageView iv_ziliao = helper.getView(R.id.school_organise_authentication_iv);
			if(isOrganise){
				iv_ziliao.setImageResource(R.drawable.icon_org_authed);
			}else {
				iv_ziliao.setImageResource(R.drawable.icon_school_sign);
			}
		}
		helper.setText(R.id.school_item_name_tv, builder);
		// A part is joined only when every earlier part exists. Province, city and area give
		// "P-C-A"; a null city stops at "P" even if an area exists; a null province leaves the
		// unknown-region text.
		String location="未知地区";
		if(item.getProvince_name()!=null){
			location=item.getProvince_name();
			if(item.getCity_name()!=null){
				location=location+"-"+item.getCity_name();
				if(item.getArea_name()!=null){
					location=location+"-"+item.getArea_name();
				}
			}
		}
		helper.setText(R.id.school_item_location_tv,location);

		ImageView defaultIv = (ImageView) helper.getView(R.id.school_item_default_iv);
		// The default marker shows when the name equals the constructor's school name, ignoring
		// case.
		if (mySchoolName != null && mySchoolName.equalsIgnoreCase(mSchoolName)) {
			defaultIv.setVisibility(View.VISIBLE);
		} else {
			defaultIv.setVisibility(View.GONE);
		}
		helper.addOnClickListener(R.id.school_item_rl);
	}

}
