/*
 * Extends the content bean with per-record data held as public fields for JSON mapping: flower
 * counts and users, a like flag and like users, remarks, age, owner and creator ids, and manager
 * and school flags.
 */
package com.prirodex.xuetang.discover.bean;

import java.io.Serializable;
import java.util.List;

public class RecordCommonDataBean extends ImageVideoBean implements Serializable {

    public int flowerCount;

    public int giveFlowersNum;

    public String age;

    public long id;

    public boolean has_thumb_up;

    public String familyMemberName;

    /**
     * The class has an implicit no-argument constructor, so Gson runs these initializers, and ids
     * absent from the JSON stay 0 and flags stay false.
     */
    public long user_id = 0L;

    public long createUserId = 0L;

    public boolean isManager = false;

    public int inSchool = 0;

    public List<GiveFlowersUserBean> giveFlowersUser;

    public List<ThumbUpUserBean> likeUserList;

    public List<RemarkInfo> remarkList;
}
