/*
 * A settings-style row that inflates item_view_edit into itself and styles it from ItemView
 * attributes: left icon, title, hint, text color, and whether the bottom line, arrow and star
 * show. Callers read input through the exposed EditText. Taps on the row and taps on the edit box
 * both go to the single ItemViewListener given through setListener. When the arrow is shown, the
 * edit box stops taking typing, so the row behaves as a picker.
 */
package com.valriren.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valriren.common.R;

/**
 *
 * desc 右侧可输入文字布局
 */
public class ItemEditView extends LinearLayout {

    /**
     * Read by both click handlers on every tap, so it can be set or replaced at any time. While it
     * is null, taps do nothing.
     */
    public ItemViewListener listener;
    private TextView leftTitle;
    private EditText rightEditText;
    private ImageView rightArrow;
    private ImageView itemIcon;
    private View itemLine;
    private TextView tvStar;
    private Boolean isBottom, isItemText, isArrow,isStar;

    public EditText getRightEditText() {
        return rightEditText;
    }

    public ItemEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before the findViewById calls below, because those look up the
        // children it adds to this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_edit, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        isBottom = typedArray.getBoolean(R.styleable.ItemView_show_bottom_line, true);
        isItemText = typedArray.getBoolean(R.styleable.ItemView_show_right_text, true);
        isArrow = typedArray.getBoolean(R.styleable.ItemView_show_right_arrow, false);
        isStar = typedArray.getBoolean(R.styleable.ItemView_show_star, false);
        // Used below as the EditText's maximum width in ems, not as a character limit. It defaults
        // to 20.
        int mTxtLen = typedArray.getInt(R.styleable.ItemView_txt_len, 20);
        itemIcon = findViewById(R.id.item_icon);
        rightArrow = findViewById(R.id.item_arrow);
        leftTitle = findViewById(R.id.item_title);
        itemLine = findViewById(R.id.item_line);
        rightEditText = findViewById(R.id.right_edit);
        tvStar = findViewById(R.id.tv_star);//显示星号
        CharSequence leftTitleText = typedArray.getText(R.styleable.ItemView_left_title);
        CharSequence hintText = typedArray.getText(R.styleable.ItemView_hint_text);
        // If no icon attribute is given, the icon from the layout is kept.
        if (typedArray.getDrawable(R.styleable.ItemView_left_icon) != null) {
            itemIcon.setImageDrawable(typedArray.getDrawable(R.styleable.ItemView_left_icon));
        }
        if (leftTitleText != null) {
            leftTitle.setText(leftTitleText);
        }
        if(hintText!=null){
            rightEditText.setHint(hintText);
        }
        rightEditText.setTextColor(typedArray.getColor(R.styleable.ItemView_right_text_color, Color.BLACK));

        // INVISIBLE keeps the line's space, so the row height does not change. The arrow and star
        // use GONE and give up their space.
        itemLine.setVisibility(isBottom ? VISIBLE : INVISIBLE);
        rightArrow.setVisibility(isArrow ? VISIBLE : GONE);
        tvStar.setVisibility(isStar ? VISIBLE : GONE);

        // With the arrow on, the field gets no keyboard input or focus, so a tap reaches its click
        // listener and the value has to be set from code.
        if (isArrow) {
            rightEditText.setInputType(InputType.TYPE_NULL);
            rightEditText.setFocusable(false);
            rightEditText.setCursorVisible(false);
        } 

        rightEditText.setMaxEms(mTxtLen);
        setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick();
            }
        });
        // The EditText handles its own taps, so without this listener a tap on it would never
        // reach the row's listener.
        rightEditText.setOnClickListener(view -> {
            if (null != listener) {
                listener.onClick();
            }
        });
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }


    public void setListener(ItemViewListener listener) {
        this.listener = listener;
    }

    public interface ItemViewListener {
        void onClick();
    }
}
