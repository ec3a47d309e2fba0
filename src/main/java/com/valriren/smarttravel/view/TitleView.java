/*
 * A title bar that inflates include_titlebar into itself and binds its left icon, left text,
 * title, right text, right icon and bar container. The two-argument constructor reads the
 * TitleView styled attributes, applies the title, colors and right text, can pad the bar for the
 * status bar, and wires the left icon to finish the hosting Activity. Click callbacks go through
 * stored listener fields, which the dispatch methods check for null. The right text's handler
 * comes from bindView and reads its two listener fields only at click time, so those setters just
 * store the listener.
 */
package com.valriren.smarttravel.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valriren.smarttravel.R;

public class TitleView extends RelativeLayout {

    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private LinearLayout rlNavigationBar;

    /**
     * Defaults that apply when the styled attribute is absent.
     */
    private boolean isImmerse = true;
    private boolean showBack = false;
    private String title;
    private int bgColor = Color.WHITE;
    private int titleColor = 0xFF333333;
    private TextView tvLeft;
    private String rightText;

    /**
     * Delegates with null attrs, so the attribute defaults apply: immersive on and back icon
     * shown.
     */
    public TitleView(Context context) {
        this(context, null);
    }


    public void setTitleColor(int mColor) {
        tvTitle.setTextColor(mColor);
    }


    /**
     * 沉浸式
     */
    public void immerseTitle() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // The status bar height comes from the system dimen resource and stays 0 if none is found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        // Top padding pushes the bar's content below the status bar.
        rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(), height, rlNavigationBar.getPaddingRight(), rlNavigationBar.getPaddingBottom());
        // New params at full screen width replace any from the layout. Example: a 72px status bar
        // plus a 144px dp_48 gives a bar 216px tall.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(width, (int) getResources().getDimension(R.dimen.dp_48) + height);
        rlNavigationBar.setLayoutParams(linearParams);
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public void setTitle(String title) {
        // A null title leaves the current text.
        if (title != null) {
            tvTitle.setText(title + "");
        }
    }

    /**
     * Fake bold is set on the TextView's paint, so it persists for later setTitle calls; an empty
     * title changes neither the text nor the boldness.
     */
    public void setTitleBold(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setText(title + "");
        }
    }

    /**
     * Unlike setIvLeft, this also makes the icon visible.
     */
    public void setIvLeftBg(int left) {
        ivLeft.setImageResource(left);
        ivLeft.setVisibility(View.VISIBLE);

    }

    public void setLeftVisibility(int visibility) {
        ivLeft.setVisibility(visibility);
    }

    public void setTvLeft(String leftStr) {
        tvLeft.setText(leftStr);
        tvLeft.setVisibility(View.VISIBLE);
    }

    public void setIvRight(int right) {
        ivRight.setImageResource(right);
        ivRight.setVisibility(View.VISIBLE);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    /**
     * Null or empty text hides the right text.
     */
    public void setTvRight(String right) {
        if (!TextUtils.isEmpty(right)) {
            tvRight.setText(right);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike the one-argument version, empty text leaves visibility as it is, though the listener
     * is still stored.
     */
    public void setTvRight(String right, OnTvRightClickedListener onTvRightClickedListener) {
        if (!TextUtils.isEmpty(right)) {
            tvRight.setText(right);
            tvRight.setVisibility(View.VISIBLE);
        }
        this.onTvRightClickedListener = onTvRightClickedListener;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }


    public void setTvRightTitleColor(int color) {
        if (tvRight == null) {
            return;
        }
        tvRight.setTextColor(color);
    }

    /**
     * Called by bindView's right-text handler after the right-text listener.
     */
    private void onTvBtnRightClicked() {
        if (onTvBtnRightClickedListener != null) {
            onTvBtnRightClickedListener.onTvBtnRightClicked();
        }
    }

    private void onIvLeftClicked() {
        if (onIvLeftClickedListener != null) {
            onIvLeftClickedListener.onIvLeftClicked();
        }
    }

    private void onTvRightClicked() {
        if (onTvRightClickedListener != null) {
            onTvRightClickedListener.onTvRightClicked();
        }
    }

    private void onTvLeftClicked() {
        if (onTvLeftClickedListener != null) {
            onTvLeftClickedListener.onTvLeftClicked();
        }
    }

    private void onIvRightClicked() {
        if (onIvRightClickedListener != null) {
            onIvRightClickedListener.onIvRightClicked();
        }
    }

    /**
     * Each stays null until its setter runs, and then that click reaches no callback.
     */
    private OnIvLeftClickedListener onIvLeftClickedListener;
    private OnIvRightClickedListener onIvRightClickedListener;
    private OnTvLeftClickedListener onTvLeftClickedListener;
    private OnTvRightClickedListener onTvRightClickedListener;
    private OnTvBtnRightClickedListener onTvBtnRightClickedListener;

    public void setOnTvBtnRightClickedListener(OnTvBtnRightClickedListener onTvBtnRightClickedListener) {
        this.onTvBtnRightClickedListener = onTvBtnRightClickedListener;
    }

    public void setIvLeft(int background) {
        ivLeft.setImageResource(background);
    }

    /**
     * Replaces bindView's finish handler, so the back icon then calls only this listener, and with
     * null it does nothing.
     */
    public void setOnIvLeftClickedListener(OnIvLeftClickedListener onIvLeftClickedListener) {
        ivLeft.setVisibility(View.VISIBLE);
        this.onIvLeftClickedListener = onIvLeftClickedListener;
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvLeftClicked();
            }
        });
    }

    public void setOnTvLeftClickedListener(OnTvLeftClickedListener onTvLeftClickedListener) {
        tvLeft.setVisibility(View.VISIBLE);
        this.onTvLeftClickedListener = onTvLeftClickedListener;
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvLeftClicked();
            }
        });
    }

    /**
     * No handler is installed here; bindView's right-text handler reads this field when clicked.
     */
    public void setOnTvRightClickedListener(OnTvRightClickedListener onTvRightClickedListener) {
        tvRight.setVisibility(View.VISIBLE);
        this.onTvRightClickedListener = onTvRightClickedListener;
    }

    public void setOnIvRightClickedListener(OnIvRightClickedListener onIvRightClickedListener) {
        ivRight.setVisibility(View.VISIBLE);
        this.onIvRightClickedListener = onIvRightClickedListener;
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvRightClicked();
            }
        });

    }


    public TitleView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children directly to this view.
        View rootView = inflater.inflate(R.layout.include_titlebar, this);
        bindView(rootView);
        // Values are read by position in the TitleView styleable array, so reordering that
        // declaration changes which value lands in each field.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        isImmerse = typedArray.getBoolean(1, isImmerse);
        // Defaults to true regardless of the showBack field.
        showBack = typedArray.getBoolean(3, true);
        title = typedArray.getString(4);
        rightText = typedArray.getString(2);
        bgColor = typedArray.getColor(0, bgColor);
        titleColor = typedArray.getColor(5, titleColor);
        typedArray.recycle();
        setTitle(title);
        tvTitle.setTextColor(titleColor);
        rlNavigationBar.setBackgroundColor(bgColor);
        setTvRight(rightText);
        // Runs after bindView because it needs rlNavigationBar.
        if (isImmerse) {
            immerseTitle();
        }
        if (showBack) {
            ivLeft.setVisibility(View.VISIBLE);
            // Replaces bindView's handler with the same finish, using the constructor's context,
            // which must be an Activity.
            ivLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            });
        } else {
            ivLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Reads no attributes, so the title, colors, status-bar padding and back visibility stay as
     * the layout defines them.
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.include_titlebar, this);
        bindView(rootView);
    }

    public interface OnIvLeftClickedListener {
        void onIvLeftClicked();
    }


    public interface OnTvLeftClickedListener {
        void onTvLeftClicked();
    }


    public interface OnIvRightClickedListener {
        void onIvRightClicked();
    }

    public interface OnTvRightClickedListener {
        void onTvRightClicked();
    }

    public interface OnTvBtnRightClickedListener {
        void onTvBtnRightClicked();
    }

    public void bindView(View rootView) {
        ivLeft = rootView.findViewById(R.id.iv_left);
        tvLeft = rootView.findViewById(R.id.tv_left);
        tvTitle = rootView.findViewById(R.id.tv_Title);
        tvRight = rootView.findViewById(R.id.tv_Right);
        ivRight = rootView.findViewById(R.id.iv_right);
        rlNavigationBar = rootView.findViewById(R.id.rl_NavigationBar);
        // The default back action finishes the hosting context, which must be an Activity for the
        // cast to succeed.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });


        // One click fires the right-text listener and then the right-button listener, each one
        // only if it is set.
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTvRightClickedListener != null) {
                    onTvRightClickedListener.onTvRightClicked();
                }
                onTvBtnRightClicked();
            }
        });
    }


}
