/*
 * Builds the fixed list of view-permission choices as id, name and description entries. The list
 * always has four entries in this order: ids 1 and 2, then either 3 or 4, then 5. The third entry
 * depends on the shared UriConstant.mineEntity, so the result can differ between calls once that
 * field changes.
 */
package com.prirodex.xuetang.common.bean;

import com.prirodex.xuetang.common.constant.UriConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActionItem implements Serializable {
    public String id;
    public String name;
    public String desc;


    public static List<ActionItem> getViewPermissionItem() {
        List<ActionItem> items = new ArrayList<>();

        ActionItem item1 = new ActionItem();
        item1.id = "1";
        item1.name = "公开";
        item1.desc = "所有人可见";
        items.add(item1);

        ActionItem item2 = new ActionItem();
        item2.id = "2";
        item2.name = "仅关注可见";
        item2.desc = "关注的学校、单位、个人可见";
        items.add(item2);

        // A null mineEntity takes the same branch as a person role, so before the user entity is
        // set the list holds id 3, not id 4.
        if (UriConstant.mineEntity == null || UriConstant.mineEntity.isPersonRole()) {
            ActionItem item3 = new ActionItem();
            item3.id = "3";
            item3.name = "仅就读学校可见";
            item3.desc = "关联孩子的就读学校";
            items.add(item3);
        } else {
            ActionItem item3 = new ActionItem();
            item3.id = "4";
            item3.name = "仅本校教师、家长可见";
            item3.desc = "本校教师、家长";
            items.add(item3);
        }

        ActionItem item4 = new ActionItem();
        item4.id = "5";
        item4.name = "私密";
        item4.desc = "仅自己可见";
        items.add(item4);


        return items;
    }
}
