/*
 * Compound view that shows a number above a description and opens a list screen when tapped. Its
 * layout is inflated into itself, the texts and the target type come from XML attributes, and
 * callers can change the two texts later. The type field alone decides which activity a click
 * opens.
 */
package com.prirodex.xuetang.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.invite_user.ui.activity.InviteProfitActivity;
import com.prirodex.xuetang.mainPage.ui.activity.MyTraineesActivity;
import com.prirodex.xuetang.user.ui.activity.CareListActivity2;
import com.prirodex.xuetang.user.ui.activity.FansListActivity;
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity;

public class FansView extends LinearLayout implements View.OnClickListener {

    private LinearLayout rootLl;
    private TextView numTv, descTv;
    private String numString = "0";//数字
    private String descString ;//描述
    private float numTSize;//数字字体大小
    private float descTSize;//描述字体大小
    /**
     * Only the values 0, 1, 2, 4 and 5 open a screen in onClick; any other value makes the click
     * do nothing.
     */
    private int type;//0=粉丝，1关注，2访客，4学员，5邀请收益
    private Context context;

    public FansView(Context context) {
        this(context,null);
    }

    public FansView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    /**
     * initView must run first because the attribute values are written into numTv and descTv at
     * the end.
     */
    public FansView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        //得到xml中的自定义属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FansView);
        // Attributes are read by their index in the FansView styleable array, so these indices
        // must follow that array's order.
        type = a.getInt(4, 0);
        numTSize = a.getDimension(2, UtilDpOrPx.dip2px(context,18));
        descTSize = a.getDimension(0, UtilDpOrPx.dip2px(context,12));
        numString = a.getString(3);
        descString = a.getString(1);

        // The TypedArray must be recycled after reading, and no value may be read from it
        // afterward.
        a.recycle();

        numTv.setText(numString);
        descTv.setText(descString);
    }

    private void initView() {
        View.inflate(context,R.layout.layout_fans_view,this);
        numTv = (TextView) findViewById(R.id.fans_view_numTv);
        descTv = (TextView) findViewById(R.id.fans_view_descTv);
        rootLl = (LinearLayout) findViewById(R.id.fans_view_root);
        // Clicks are taken on the inner root layout, not on this view, which is why onClick checks
        // for fans_view_root.
        rootLl.setOnClickListener(this::onClick);
    }

    /**
     * Updates both the stored text and the shown text; it does not change the click target.
     */
    public void setNum(String num){
        this.numString = num;
        numTv.setText(numString);
    }
    public void setDesc(String desc){
        this.descString = desc;
        descTv.setText(descString);
    }



    /**
     * Type 1 opens the follow list for the current user id, and type 5 opens the invite-profit
     * screen with the argument 2.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fans_view_root) {
            if(type==0)
                FansListActivity.actionStart(context);
            else if(type==1)
                CareListActivity2.Companion.startAction(context, UserInfoUtil.getUserId(),false);
            else if(type==5)
                InviteProfitActivity.Companion.startAction(context, 2);
            else if(type==2)
                VisitiorListActivity.startActivity(context);
            else if (type==4)
                MyTraineesActivity.Companion.startActivity(context);
        }
    }
}
