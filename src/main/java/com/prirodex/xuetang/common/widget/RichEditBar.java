/*
 * A formatting toolbar that drives an attached RichEditor. The host hands over the editor through
 * setRichEditor; after that, each toolbar tap focuses the editor, raises the soft keyboard and
 * sends a bold, underline, color, size, undo or redo command to it. The editor reports the
 * formatting at the cursor back through a decoration listener, and the bar swaps the bold and
 * underline icons to match. Color and size are picked from two pop-up rows, and a header tap shows
 * one row while hiding the other. Picking an entry hides its row and previews the choice on the
 * header label, while image insertion is forwarded to a Callback.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;

import jp.wasabeef.richeditor.RichEditor;

import java.util.ArrayList;
import java.util.List;

public class RichEditBar extends LinearLayout {

    /**
     * Set only through setRichEditor. Every click handler except onAddImageClick and the two row
     * toggles dereferences it, so setRichEditor must run before those buttons are usable.
     */
    RichEditor richEditor;

    @BindView(R.id.llColorBar)
    LinearLayout llColorBar;
    @BindView(R.id.llColorSize)
    LinearLayout llColorSize;
    @BindView(R.id.ivBold)
    ImageView ivBold;
    @BindView(R.id.ivUnderline)
    ImageView ivUnderline;
    @BindView(R.id.tvTextSize)
    TextView tvTextSize;
    @BindView(R.id.tvTextColor)
    TextView tvTextColor;

    /**
     * Colors offered by the seven llColor rows, indexed by the number fixed in each row's handler;
     * index 0 is also the starting value of curTextColor.
     */
    private final int[] COLOR_ARR = {-14342617, -10395037, -6908008, -6333766, -44016, -13538831, -13909635};
    /**
     * Size levels passed to richEditor.setFontSize, paired index by index with SIZE_ARR_ANROID,
     * which holds the dimension used to preview that level on tvTextSize; for example index 3
     * sends level 4 and previews at dp_18.
     */
    private final int[] SIZE_ARR = {1, 2, 3, 4, 5, 6, 7};
    private final int[] SIZE_ARR_ANROID = {R.dimen.dp_12, R.dimen.dp_14, R.dimen.dp_16, R.dimen.dp_18, R.dimen.dp_21, R.dimen.dp_24, R.dimen.dp_27};

    private int curTextColor = COLOR_ARR[0];
    /**
     * Starts at level 4, the same entry the size row at index 3 selects.
     */
    private int curTextSize = SIZE_ARR[3];

    private Callback callback;

    public RichEditBar(Context context) {
        super(context);
        initView();
    }

    public RichEditBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RichEditBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setRichEditor(RichEditor richEditor) {
        this.richEditor = richEditor;
        this.richEditor.setEditorFontSize(18);
        // The editor calls this with every active decoration in types; the bar reflects only BOLD
        // and UNDERLINE and ignores the rest.
        this.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Enum names are collected so membership can be tested by string; types [BOLD,
                // ITALIC] gives toggles ["BOLD", "ITALIC"], which selects bold_ and the plain
                // underline icon.
                List<String> toggles = new ArrayList<>(types.size());
                for (int i = 0; i < types.size(); i++) {
                    toggles.add(types.get(i).name());
                }
                if (toggles.contains("BOLD")) {
                    ivBold.setImageResource(R.drawable.bold_);
                } else {
                    ivBold.setImageResource(R.drawable.bold);
                }
                if (toggles.contains("UNDERLINE")) {
                    ivUnderline.setImageResource(R.drawable.underline_);
                } else {
                    ivUnderline.setImageResource(R.drawable.underline);
                }
            }
        });
    }

    private void initView() {
        setOrientation(VERTICAL);
        this.setBackgroundColor(0xfff0f1f2);
        // Inflation must come before ButterKnife.bind, because the binding looks up ivBold,
        // llColorBar and the other children inside this view and fails if any is missing;
        // attachToRoot true makes them children of the bar itself.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_rich_bar, this, true);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivAddImage)
    void onAddImageClick() {
        // With no callback set, the tap does nothing.
        if (callback != null) {
            callback.onAddImageClick();
        }
    }

    @OnClick(R.id.ivBold)
    void onBoldClick() {
        // The icon is not changed here; it follows whatever state the decoration listener reports
        // after the command.
        againEdit();
        richEditor.setBold();
    }

    @OnClick(R.id.ivUnderline)
    void onUnderlineClick() {
        againEdit();
        richEditor.setUnderline();
    }

    @OnClick(R.id.tvTextSize)
    void onTextSizeClick() {
        // Showing one row hides the other, so after either header tap at most one picker row is
        // open.
        llColorSize.setVisibility(VISIBLE);
        llColorBar.setVisibility(GONE);
    }

    @OnClick(R.id.tvTextColor)
    void onTextColorClick() {
        llColorBar.setVisibility(VISIBLE);
        llColorSize.setVisibility(GONE);
    }

    @OnClick(R.id.ivRichUndo)
    void onRichUndoClick() {
        richEditor.undo();
    }

    @OnClick(R.id.ivRichDo)
    void onRichDoClick() {
        richEditor.redo();
    }

    @OnClick(R.id.llColor0)
    void onColor0Click() {
        // Each color row closes the palette first, then applies its fixed index into COLOR_ARR;
        // the seven handlers differ only in that index.
        llColorBar.setVisibility(GONE);
        setTextColorIndex(0);
    }

    @OnClick(R.id.llColor1)
    void onColor1Click() {
        llColorBar.setVisibility(GONE);
        setTextColorIndex(1);
    }

    @OnClick(R.id.llColor2)
    void onColor2Click() {
        llColorBar.setVisibility(GONE);
        setTextColorIndex(2);
    }

    @OnClick(R.id.llColor3)
    void onColor3Click() {
        llColorBar.setVisibility(GONE);
        setTextColorIndex(3);
    }

    @OnClick(R.id.llColor4)
    void onColor4Click() {
        llColorBar.setVisibility(GONE);
        setTextColorIndex(4);
    }

    @OnClick(R.id.llColor5)
    void onColor5Click() {
        llColorBar.setVisibility(GONE);
        setTextColorIndex(5);
    }

    @OnClick(R.id.llColor6)
    void onColor6Click() {
        llColorBar.setVisibility(GONE);
        setTextColorIndex(6);
    }

    @OnClick(R.id.tvSize0)
    void onSize0Click() {
        // Each size label closes the size row, then applies its fixed index into SIZE_ARR and
        // SIZE_ARR_ANROID; the seven handlers differ only in that index.
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(0);
    }

    @OnClick(R.id.tvSize1)
    void onSize1Click() {
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(1);
    }

    @OnClick(R.id.tvSize2)
    void onSize2Click() {
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(2);
    }

    @OnClick(R.id.tvSize3)
    void onSize3Click() {
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(3);
    }

    @OnClick(R.id.tvSize4)
    void onSize4Click() {
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(4);
    }

    @OnClick(R.id.tvSize5)
    void onSize5Click() {
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(5);
    }

    @OnClick(R.id.tvSize6)
    void onSize6Click() {
        llColorSize.setVisibility(GONE);
        setTextSzieIndex(6);
    }

    private void setTextColorIndex(int index) {
        // Records the choice, refocuses the editor, tints the header label with the color as a
        // preview, then sends it to the editor; index must be 0 to 6 or the array access throws.
        curTextColor = COLOR_ARR[index];
        againEdit();
        tvTextColor.setTextColor(curTextColor);
        richEditor.setTextColor(curTextColor);
    }

    private void setTextSzieIndex(int index) {
        curTextSize = SIZE_ARR[index];
        againEdit();
        // getDimensionPixelSize already returns pixels, so the unit is set to PX; the default SP
        // unit would scale the value a second time. Index 3 previews at the pixel size of dp_18
        // and sends level 4 to the editor.
        tvTextSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(SIZE_ARR_ANROID[index]));
        richEditor.setFontSize(curTextSize);
    }

    /**
     * Public so a host can restore editing the same way the toolbar does; focus goes to the editor
     * view first, so the keyboard request that follows is addressed to a focused view.
     */
    public void againEdit() {
        richEditor.focusEditor();
        openKeybord();
    }

    private void openKeybord() {
        // Two requests are made in turn: showSoftInput aimed at the editor view, then
        // toggleSoftInput with the SHOW_FORCED and HIDE_IMPLICIT_ONLY flags.
        InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(richEditor, InputMethodManager.SHOW_FORCED);
        m.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host to supply an image when ivAddImage is tapped; the bar itself inserts
     * nothing.
     */
    public interface Callback {
        void onAddImageClick();
    }
}
