/*
 * Two-level list for choosing what to download. Catalog entries form title rows and their children
 * form section rows with a checkbox. A section row's number comes from its index inside its parent
 * catalog entry. Tapping a section row flips the check flag on the child bean together with the
 * checkbox. The beans therefore hold the selection, and binding restores it from them.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.ClassContentEntity;
import com.prirodex.xuetang.utils.LogUtils;

import java.util.List;

public class DownloadMultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * Item types registered in the constructor. Each entity's getItemType must return one of these
	 * two values to get a layout.
	 */
	public static final int TYPE_TITLE = 0;
	public static final int TYPE_CHILD = 1;

	public DownloadMultAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(TYPE_TITLE, R.layout.item_contents_title);
		addItemType(TYPE_CHILD, R.layout.item_download_section);
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		// Dispatches on the holder's view type. The casts below depend on title rows being
		// CurriculumCatalogListBean and section rows being ChildListBean.
		switch (helper.getItemViewType()) {
			case TYPE_TITLE:
				helper.setText(R.id.item_contentsTitle, ((ClassContentEntity.DataBean.CurriculumCatalogListBean) item).getTitle());
				// Consumes clicks on the section title without any action
				helper.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});

				break;
			case TYPE_CHILD:
				final ClassContentEntity.DataBean.CurriculumCatalogListBean.ChildListBean person = (ClassContentEntity.DataBean.CurriculumCatalogListBean.ChildListBean) item;
				// Finds the enclosing title row in the flat data list. The parent's
				// getSubItemPosition then gives the child's index within its sub-item list, shown
				// as the section number.
				int parentPos = getParentPosition(person);

				ClassContentEntity.DataBean.CurriculumCatalogListBean parent =(ClassContentEntity.DataBean.CurriculumCatalogListBean) getData().get(parentPos);
				helper.setText(R.id.item_download_section_number, parent.getSubItemPosition(person)+"");
				helper.setText(R.id.item_download_section_title, person.getTitle());
				helper.setText(R.id.item_download_section_size, person.getSize());

				final CheckBox checkBox = helper.getView(R.id.item_download_section_check);
				// Detaches any change listener before restoring the checked state from the bean.
				// Otherwise setChecked on a recycled row could fire a listener bound to an earlier
				// item.
				checkBox.setOnCheckedChangeListener(null);
				checkBox.setChecked(person.isCheck());

				// The whole row toggles selection. The bean and the checkbox are always changed
				// together, so the next bind shows the same state.
				helper.itemView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(checkBox.isChecked()){
							person.setCheck(false);
                            checkBox.setChecked(false);
                        }else{
							person.setCheck(true);
                            checkBox.setChecked(true);
                        }
					}
				});
				break;

		}

		// Logs the item type of each bound row.
		LogUtils.d("MultiItem",""+item.getItemType());
	}
}
