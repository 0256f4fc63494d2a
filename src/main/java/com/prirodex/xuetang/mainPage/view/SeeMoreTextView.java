/*
 * Shows a string in full when it fits in three lines, and otherwise collapses it to a three-line
 * preview with an expand control. setText puts the whole text into tvContent, hides llImg and
 * registers a one-shot global-layout listener. Once tvContent has a layout, setMoreViewPosition
 * splits the text: tvContent keeps the first two lines, tvThreeLineContent gets the third line,
 * and llImg is shown. Tapping llImg hides it and puts the full text back into tvContent.
 * textContent is the state all three steps share.
 */
package com.prirodex.xuetang.mainPage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;

public class SeeMoreTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener{
    private TextView tvContent;
    private LinearLayout llImg;
    private TextView tvThreeLineContent;
    private ImageView ivMore;
    private String textContent ;
    private int moreTvColor;//更多的颜色
    private float moreTvSize;//更多的大小
    private int moreImg ;//更多的三角形
    private FrameLayout.LayoutParams paramsSpecial;
    public SeeMoreTextView(Context context) {
        super(context);
        init(null);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Styled values are read by fixed indices 0, 1 and 2, so these must match the attribute order
     * declared for the SeeMoreTextView styleable. When attrs is null the three fields stay 0.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SeeMoreTextView);
            moreTvColor = ta.getColor(1, Color.parseColor("#666666"));
            moreTvSize = ta.getDimension(2,ScreenUtils.size2sp(14,getContext()));
            moreImg = ta.getResourceId(0, R.mipmap.icon_main_desc_more);
            ta.recycle();
        }
        // With attachToRoot true the returned view is this layout, so the four children are looked
        // up inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_see_more_tv,this,true);
        tvContent = (TextView) view.findViewById(R.id.tvContent);
        llImg = (LinearLayout) view.findViewById(R.id.llImg);
        tvThreeLineContent = (TextView) view.findViewById(R.id.tvThreeLineContent);
        ivMore = (ImageView) view.findViewById(R.id.ivMore);

        // Expanding hides the control and restores the full stored text in tvContent.
        llImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llImg.setVisibility(GONE);
               tvContent.setText(textContent);
            }
        });

    }

    /**
     * The listener is removed after its first pass, so the split runs once per setText call and is
     * not redone for the shortened text it sets.
     */
    @Override
    public void onGlobalLayout() {
        setMoreViewPosition();
        tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void setMoreViewPosition() {
        Layout layout = tvContent.getLayout();
        // There is no layout before tvContent is measured. The listener is still removed
        // afterwards, so the text stays unsplit until the next setText.
        if(layout == null){
            return;
        }
        int lineCount = layout.getLineCount();
        int all = textContent.length();//原始字符串的长度
        if(lineCount<=3){
            return;
        }else {
            llImg.setVisibility(VISIBLE);
            // getLineEnd(1) is the offset just past the second line. With lines ending at 10, 20
            // and 30, the first part is 0..20 and the third line is 20..30.
            int lineEndIndex = layout.getLineEnd(1);
            String firstLineText = textContent.substring(0,lineEndIndex);//前两行
            int threeLineIndex = layout.getLineEnd(2);//第三行末尾
            String threeLineText = textContent.substring(lineEndIndex,threeLineIndex);//第三
            // A third line that ends in a hard break has its newlines removed and gets "..."
            // appended. Otherwise the slice is extended by up to five characters, clamped to the
            // length: with end 30 and length 32 it stops at 32.
            if(threeLineText.endsWith("\n")){
                threeLineText = threeLineText.replaceAll("\n","")+"...";
            }else {
               threeLineText = textContent.substring(lineEndIndex,( threeLineIndex+5)<all?(threeLineIndex+5):all);//第三
            }

            // If the two-line part ends in a newline, it is rebuilt as the first line unchanged
            // plus the second line with its newlines removed.
            if(firstLineText.endsWith("\n")){
                int firstIndex = layout.getLineEnd(0);//第一行
                firstLineText = textContent.substring(0,firstIndex);
                firstLineText = firstLineText+textContent.substring(firstIndex,lineEndIndex).replace("\n","");

            }
            tvContent.setText(firstLineText);
            tvThreeLineContent.setText(threeLineText);
        }

    }

    /**
     * The previous preview and control are reset before the full text is shown, and the listener
     * is added after setText so the next layout pass measures the new text.
     */
    public void setText(String textContent) {
        tvThreeLineContent.setText("");
        llImg.setVisibility(GONE);
        this.textContent = textContent;
        tvContent.setText(textContent);
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
