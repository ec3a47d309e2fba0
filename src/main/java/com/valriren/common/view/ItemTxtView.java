/*
 * The display-only version of the row: it inflates item_view_txt and sets the left icon, title,
 * right text and its color from ItemView attributes. It also sets whether the right text, bottom
 * line and arrow show. Nothing here handles clicks. Callers change the shown value through
 * getRightText.
 */
package com.valriren.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valriren.common.R;

/**
 *
 * desc 右侧显示文字布局
 */
public class ItemTxtView extends LinearLayout {

    private TextView leftTitle, rightText;
    private ImageView rightArrow;
    private ImageView itemIcon;
    private View itemLine;
    private Boolean isBottom, isItemText, isArrow;

    /**
     * Returns the inflated value TextView so callers can change the right-side text after
     * construction.
     */
    public TextView getRightText() {
        return rightText;
    }

    public ItemTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the findViewById lookups, which search the children it adds.
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_txt, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        isBottom = typedArray.getBoolean(R.styleable.ItemView_show_bottom_line, true);
        isItemText = typedArray.getBoolean(R.styleable.ItemView_show_right_text, true);
        isArrow = typedArray.getBoolean(R.styleable.ItemView_show_right_arrow, false);
        itemIcon = findViewById(R.id.item_icon);
        rightArrow = findViewById(R.id.item_arrow);
        leftTitle = findViewById(R.id.item_title);
        rightText = findViewById(R.id.text_right);
        itemLine = findViewById(R.id.item_line);
        CharSequence leftTitleText = typedArray.getText(R.styleable.ItemView_left_title);
        if (typedArray.getDrawable(R.styleable.ItemView_left_icon) != null) {
            itemIcon.setImageDrawable(typedArray.getDrawable(R.styleable.ItemView_left_icon));
        }
        if (leftTitleText != null) {
            leftTitle.setText(leftTitleText);
        }
        // If right_text is unset, getText returns null and the field shows empty text.
        rightText.setText(typedArray.getText(R.styleable.ItemView_right_text));
        rightText.setTextColor(typedArray.getColor(R.styleable.ItemView_right_text_color, Color.BLACK));

        // INVISIBLE keeps the text's space, so the row layout stays the same when it is hidden.
        rightText.setVisibility(isItemText ? VISIBLE : INVISIBLE);
        itemLine.setVisibility(isBottom ? VISIBLE : INVISIBLE);
        rightArrow.setVisibility(isArrow ? VISIBLE : GONE);
        // Recycled after the last attribute read.
        typedArray.recycle();
    }


}
