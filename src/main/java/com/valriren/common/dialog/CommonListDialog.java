/*
 * A modal dialog that shows a list of strings in a RecyclerView, with an optional title and cancel
 * and confirm buttons. onCreate inflates the layout and then calls initView, which binds the
 * views, builds the adapter from the list given to the constructor and applies the title and the
 * isOnlyOK flag. Tapping a row passes its position to the item listener and then dismisses the
 * dialog. Each button dismisses first and then calls its listener if one is set. The listeners are
 * read when a click happens, so they can be set before or after show.
 */
package com.valriren.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.common.R;

import java.util.List;

public class CommonListDialog extends Dialog implements View.OnClickListener {

    /**
     * When true, initView hides the cancel button and its divider line so only confirm remains. It
     * is read once in initView, so it must be set through a constructor before the dialog is first
     * shown.
     */
    private boolean isOnlyOK = false;
    private String title;
    private RecyclerView rv_list;
    private Context mContext;
    /**
     * Handed straight to the adapter in initView, so it supplies the rows, and the position given
     * to the item listener is a zero-based index into it.
     */
    private List<String> mCustCodeList;
    private String hint;
    private String content;
    private OKClickListener mOKClickListener;
    private CancelClickListener mCancelClickListener;
    private itemClickLinsten itemClickLinsten;
    private TextView tv_title;
    private TextView btn_cancel;
    private TextView btn_confirm;
    private View viewline;
    private CommonListAdapter mAdapter;

    public CommonListDialog(Context mContext, String title, List<String> mCustCodeList) {
        super(mContext, R.style.custom_dialog);
        this.mContext = mContext;
        this.mCustCodeList = mCustCodeList;
        this.title = title;
    }

    public CommonListDialog(Context mContext, String title, List<String> mCustCodeList, boolean isOnlyOK) {
        super(mContext, R.style.custom_dialog);
        this.mContext = mContext;
        this.mCustCodeList = mCustCodeList;
        this.title = title;
        this.isOnlyOK = isOnlyOK;
    }

    /**
     * Constructors without a title leave title null, so initView keeps whatever text the layout
     * gives tv_title.
     */
    public CommonListDialog(Context mContext, List<String> mCustCodeList) {
        super(mContext, R.style.custom_dialog);
        this.mContext = mContext;
        this.mCustCodeList = mCustCodeList;
    }

    public CommonListDialog(Context mContext, List<String> mCustCodeList, boolean isOnlyOK) {
        super(mContext, R.style.custom_dialog);
        this.mContext = mContext;
        this.mCustCodeList = mCustCodeList;
        this.isOnlyOK = isOnlyOK;
    }

    public interface OKClickListener {
        void onClick(View v);
    }

    public interface CancelClickListener {
        void onClick(View v);
    }

    /**
     * Receives the zero-based adapter position of the tapped row.
     */
    public interface itemClickLinsten {
        void onClick(int position);
    }

    public void setOKClickListener(OKClickListener listener) {
        mOKClickListener = listener;
    }

    public void setItemClickListener(itemClickLinsten listener) {
        itemClickLinsten = listener;
    }

    public void setCancelClickListener(CancelClickListener listener) {
        mCancelClickListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_list);
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog, so the only ways out are a row tap or a button, and each of those dismisses.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must come after setContentView, because the findViewById calls in initView only find
        // views once the content is set.
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        rv_list = findViewById(R.id.rv_common);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
        viewline = findViewById(R.id.viewline);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonListAdapter(mCustCodeList);
        rv_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The listener runs before dismiss, so it is called while the dialog is still showing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != itemClickLinsten) {
                itemClickLinsten.onClick(position);
            }
            dismiss();
        });

        if (isOnlyOK) {
            btn_cancel.setVisibility(View.GONE);
            viewline.setVisibility(View.GONE);
        }
        // A null or empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * Stores the title so that initView applies it later if the view is not created yet. When
     * tv_title can already be found, the text is set right away.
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
        // Both buttons dismiss first and then call their listener, so a listener sees this dialog
        // already closing.
        if (v.getId() == R.id.btn_cancel) {
            if (null != mCancelClickListener) {
                dismiss();
                mCancelClickListener.onClick(v);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.btn_confirm) {
            if (null != mOKClickListener) {
                dismiss();
                mOKClickListener.onClick(v);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Binds each string into the tv_name view of one item_common_list row.
     */
    private class CommonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommonListAdapter(List<String> userBeanList) {
            super(R.layout.item_common_list, userBeanList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setText(R.id.tv_name, s);
        }
    }
}
