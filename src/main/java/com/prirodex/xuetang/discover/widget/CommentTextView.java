/*
 * Renders one comment entry as rich text, either "reviewer：remark" or "reviewer回复replier：remark",
 * with each nickname bold, coloured and clickable, and turns touches on the rest of the text into
 * blank-click and long-press callbacks. setReply stores the RemarkInfo as the view tag and builds
 * the spans; the span click handlers and the touch code later read that tag back and hand it to
 * the TextBlankClickListener. onTouchEvent works with a Handler countdown: a press on non-link
 * text starts it, and on release the remaining ticks decide between a blank click and a long
 * click.
 */
package com.prirodex.xuetang.discover.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.discover.bean.RemarkInfo;

public class CommentTextView extends TextView {

	/**
	 * Start and end offsets of the link currently shown as pressed; -1 in both means no press
	 * highlight is applied.
	 */
	private int mStart = -1;
	private int mEnd = -1;
	private Context mContext;

	public CommentTextView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public CommentTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		initView();
	}
	
	/** 方便调用设置点击事件 */
	private TextView instance;
	/**触发长按的间隔时间  当快速连击时消除长按触发*/
	private Handler handler = new Handler();
	/** 剩余的点击（间隔）时间 */
	private int leftTime;

	public void setListener(TextBlankClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Ticks leftTime down once per 100 ms and stops reposting once it reaches -1. Posted with
	 * leftTime 5, it runs at about 0, 100, 200, 300 and 400 ms, so leftTime is 0 after roughly 400
	 * ms, which is the long-press threshold onTouchEvent checks.
	 */
	private Runnable countDownRunnable = new Runnable() {
		@Override
		public void run() {
			leftTime--;
			if (leftTime == -1) {
				if (listener != null) {
					if (!isMove) {
					}
				}
			} else {
				handler.postDelayed(this, 100);
			}
		}
	};

	private float lastX;
	private float lastY;
	/**
	 * Set once the finger drifts more than 1.5 px on either axis since ACTION_DOWN; a moved
	 * gesture fires neither the blank click nor the long click.
	 */
	private boolean isMove = false;
	private ClickableSpan reviewSpan;
	private ClickableSpan replySpan;
	private StyleSpan boldSpan;
	private TextBlankClickListener listener;

	/**
	 * Each span click handler casts the view tag to RemarkInfo, so setReply must run before a
	 * nickname can be tapped.
	 */
	private void initView() {
		instance = this;
		// The press feedback comes from the BackgroundColorSpan in onTouchEvent, so the movement
		// method's own link highlight is drawn in the transparent colour.
		setHighlightColor(getResources().getColor(R.color.transparent));
		setMovementMethod(LinkMovementMethod.getInstance());

		// One shared bold span can cover only one range at a time, which is why setReply creates a
		// second StyleSpan for the replier name.
		boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
		reviewSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				RemarkInfo remarkInfo = (RemarkInfo) view.getTag();
				if (listener != null) {
					listener.onReviewerClick(remarkInfo);
				} else {
					Toast.makeText(mContext, remarkInfo.getNickName(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// 去掉下划线
				ds.setUnderlineText(false);
				ds.setColor(getResources().getColor(R.color.color_773085));
			}
		};
		replySpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				RemarkInfo remarkInfo = (RemarkInfo) view.getTag();
				if (listener != null) {
					listener.onReplyerClick(remarkInfo);
				} else {
					Toast.makeText(mContext, remarkInfo.getReplyNickName(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// 去掉下划线
				ds.setUnderlineText(false);
				ds.setColor(getResources().getColor(R.color.color_773085));
			}
		};
	}

	private boolean showDialog = false;

	public boolean isShowDialog() {
		return showDialog;
	}

	public void setShowDialog(boolean defaultShowMsg) {
		showDialog = defaultShowMsg;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The super call lets LinkMovementMethod fire the span onClick; the code below only adds
		// press feedback and the blank-area gestures.
		boolean res = super.onTouchEvent(event);

		int eventAction = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (eventAction == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
			lastY = event.getY();
			isMove = false;
		} else if (eventAction == MotionEvent.ACTION_MOVE) {
			float disX = Math.abs(lastX - event.getX());
			float disY = Math.abs(lastY - event.getY());
			if (disX > 1.5 || disY > 1.5) {
				isMove = true;
			}
		}
		// Converts view coordinates into layout coordinates so the character offset under the
		// finger can be looked up.
		x -= getTotalPaddingLeft();
		y -= getTotalPaddingTop();
		x += getScrollX();
		y += getScrollY();

		Layout layout = getLayout();
		int line = layout.getLineForVertical(y);
		int off = layout.getOffsetForHorizontal(line, x);

		CharSequence text = getText();
		if (TextUtils.isEmpty(text) || !(text instanceof Spannable)) {
			return res;
		}

		Spannable buffer = (Spannable) text;
		// A zero-width query returns every ClickableSpan covering the touched character, here a
		// nickname.
		ClickableSpan links[] = buffer.getSpans(off, off, ClickableSpan.class);
		if (links.length != 0) {
			switch (eventAction) {
				case MotionEvent.ACTION_DOWN:
					mStart = buffer.getSpanStart(links[0]);
					mEnd = buffer.getSpanEnd(links[0]);
					if (mStart >= 0 && mEnd >= mStart) {
						// SPAN_EXCLUSIVE_EXCLUSIVE keeps the grey highlight from spreading onto
						// text inserted at either edge of the name.
						buffer.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.dddddd)), mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					if (mStart >= 0 && mEnd >= mStart) {
						// Clears the press highlight by laying a colour-0 background span over the
						// same range.
						buffer.setSpan(new BackgroundColorSpan(0), mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						mStart = mEnd = -1 ;
					}
					break;
			}
			return true;
		} else {
			// Also clears a highlight left behind when the finger slid from a name onto plain
			// text.
			if (mStart >= 0 && mEnd >= mStart) {
				buffer.setSpan(new BackgroundColorSpan(0), mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mStart = mEnd = -1 ;
			}
			if (eventAction == MotionEvent.ACTION_DOWN) {
				setBackgroundResource(R.color.dddddd);
				leftTime = 5;
				handler.post(countDownRunnable);
				// Returning true on DOWN keeps the later MOVE and UP events of this gesture coming
				// to this view.
				return true;
			} else if (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL) {
				if (listener != null) {
					if (!isMove) {
						// leftTime of 0 or less on release means the press lasted about 400 ms or
						// longer without moving, so it counts as a long click.
						if (leftTime <= 0) {
							RemarkInfo tag = (RemarkInfo) getTag();
							listener.onLongClick(instance, tag);
							// While showDialog is true the grey background is kept;
							// setShowDialog(false) from outside lets the next release clear it.
							showDialog = true;
							clearFocus();
						}
					}
				}
				if (!showDialog) {
					setBackgroundColor(0);
				}
				// If leftTime is above 0, the press was shorter than a long click. The countdown is
				// cancelled here and treated as a blank click.
				if (leftTime > 0) {
					// After a short press, leftTime is set to 10 and the pending tick removed, so
					// leftTime stays above 0.
					leftTime = 10;
					handler.removeCallbacks(countDownRunnable);

					if (listener != null) {
						if (!isMove) {
							RemarkInfo tag = (RemarkInfo) getTag();
							listener.onBlankClick(this, tag);
						}
					}
				}
			} else if (eventAction == MotionEvent.ACTION_MOVE) {
				if (isMove) {
					setBackgroundColor(0);
				}
			}
			// Drops any selection the movement method left on the text.
			Selection.removeSelection(buffer);
		}

		return res;
	}

	/**
	 * 点击接口，可自定义监听
	 */
	public interface TextBlankClickListener {

		/**
		 * 点击空白区域
		 */
		void onBlankClick(View view, RemarkInfo remarkInfo);
		/**
		 * 长按空白区域
		 */
		void onLongClick(View view, RemarkInfo remarkInfo);
		/**
		 * 点击评价者
		 */
		void onReviewerClick(RemarkInfo remarkInfo);
		/**
		 * 点击被评价者
		 */
		void onReplyerClick(RemarkInfo remarkInfo);

	}

	/**
	 * Clearing the text first and then appending means repeated calls do not stack entries.
	 */
	public void setReply(RemarkInfo remarkInfo) {
		setText("");
		setTag(remarkInfo);
		// The name stored under getMarkDarlingNickName takes precedence; getNickName is the
		// fallback when it is null or empty.
		String reviewNick = remarkInfo.getMarkDarlingNickName();
		if(reviewNick==null||reviewNick.isEmpty()){
			reviewNick = remarkInfo.getNickName();
		}
		if (remarkInfo.getReplyId()!=0) {// 回复他人
			String replyNick = remarkInfo.getReplyDarlingNickName();
			if(replyNick==null||replyNick.isEmpty()){
				replyNick = remarkInfo.getReplyNickName();
			}
			String str = reviewNick + "回复" +replyNick + "：" + remarkInfo.getRemark();
			int reviewStart = str.indexOf(reviewNick);
			// String concatenation already wrote "null" into str, so the span length has to be
			// measured on that same four-character word.
			if(replyNick==null){
				replyNick = "null";
			}
			// The 2 is the length of "回复". For reviewer "Ann" and replier "Bo", str is
			// "Ann回复Bo：hi"; the reviewer span covers 0 to 3 and the replier span 5 to 7.
			int replyStart = reviewNick.length() + 2;
			SpannableStringBuilder spanA = new SpannableStringBuilder(str);
			spanA.setSpan(reviewSpan, reviewStart, reviewStart + reviewNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanA.setSpan(replySpan, replyStart, replyStart + replyNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanA.setSpan(boldSpan, reviewStart, reviewStart + reviewNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanA.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), replyStart, replyStart + replyNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			append(spanA);
		} else {
			// Without a reply id only the reviewer name becomes a link; it starts at offset 0
			// because str begins with it.
			String str = reviewNick + "：" + remarkInfo.getRemark();
			int nameStart = str.indexOf(reviewNick);
			SpannableStringBuilder spanA = new SpannableStringBuilder(str);
			spanA.setSpan(reviewSpan, nameStart, nameStart + reviewNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanA.setSpan(boldSpan, nameStart, nameStart + reviewNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			append(spanA);
		}
	}
}
