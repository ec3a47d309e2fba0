/*
 * Full-width dialog anchored to the bottom that lists one row per entry of a string list. A title
 * can be given to the constructor or through setTv_title, and a tap on a row reports its position
 * to an itemClickLinsten. The views and adapter are set up in onCreate. Back and outside taps do
 * not dismiss it; in the code shown, only iv_close closes it.
 */
package com.valriren.smarttravel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;

import java.util.ArrayList;
import java.util.List;

public class CarmetDialog extends Dialog implements View.OnClickListener {

    private TextView tv_title;
    private String content;
    private boolean isOnlyOK = false;
    private RecyclerView rv_list;
    private OKClickListener mOKClickListener;
    private CancelClickListener mCancelClickListener;
    private Context mContext;
    private View viewline;
    private List<String> mCustCodeList = new ArrayList<>();
    private String title;
    private CommonListAdapter mAdapter;
    private itemClickLinsten itemClickLinsten;

    private ImageView iv_close;


    /**
     * Stores the caller's list reference and the title. initView shows the title only if it is
     * non-empty.
     */
    public CarmetDialog(Context context, String title, List<String> content) {
        super(context, R.style.dialog_style);
        mContext = context;
        this.mCustCodeList = content;
        this.title = title;
    }

    /**
     * Without a title, the layout's own tv_title text stays unless setTv_title is called.
     */
    public CarmetDialog(Context context, List<String> content) {
        super(context, R.style.dialog_style);
        mContext = context;
        this.mCustCodeList = content;
    }


    public void setOKClickListener(OKClickListener myClickListener) {
        mOKClickListener = myClickListener;
    }

    public void setItemClickListener(itemClickLinsten myClickListener) {
        itemClickLinsten = myClickListener;
    }

    public void setCancelClickListener(CancelClickListener myClickListener) {
        mCancelClickListener = myClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_list_c);
        setCanceledOnTouchOutside(false);
        // The window spans the screen width, takes the height of its content, and sits at the
        // bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Together with setCanceledOnTouchOutside(false), this stops back presses and outside taps
        // from dismissing the dialog.
        setCancelable(false);
        initView();

    }

    private void initView() {

        tv_title = findViewById(R.id.tv_title);
        rv_list = findViewById(R.id.rv_common);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built here, when the dialog is first created, from the list passed to the
        // constructor.
        mAdapter = new CommonListAdapter(mCustCodeList);
        rv_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The listener field is read at click time, so setItemClickListener works whether it is
        // called before or after show. With no listener set, a tap is ignored and the dialog stays
        // open.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (itemClickLinsten != null) {
                itemClickLinsten.onClick(i);
            }
        });

        if (isOnlyOK) {
            viewline.setVisibility(View.GONE);
        }
        // A null or empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * Before show() the title is only stored and initView applies it; afterwards it is set at once.
     */
    public void setTv_title(String title) {
        this.title = title;
        if (tv_title == null) {
            tv_title = findViewById(R.id.tv_title);
        }
        if (tv_title != null) {
            tv_title.setText(title);
        }

    }

    @Override
    public void onClick(View v) {
        // Only iv_close is registered with this listener in initView, so no other id reaches this
        // switch from there.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    public interface OKClickListener {
        void onClick(View v);
    }

    public interface CancelClickListener {
        void onClick(View v);
    }


    private class CommonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommonListAdapter(List<String> data) {
            super(R.layout.item_common_list_c, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The row text ignores the item string and is the fixed label followed by the 1-based
            // position. For example, the row at adapter position 2 shows the label followed by 3.
            helper.setText(R.id.tv_name, "服务区实时画面" + (helper.getAbsoluteAdapterPosition() + 1));


        }
    }

    public interface itemClickLinsten {
        void onClick(int position);
    }
}
