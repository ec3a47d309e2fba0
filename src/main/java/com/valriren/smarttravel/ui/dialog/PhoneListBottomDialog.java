/*
 * Bottom sheet that lists the strings it is given, each row in item_phoe_bottom_list with
 * dividers, plus a tvCancel button. Tapping a row sends its position to the optional listener and
 * then dismisses the sheet. tvCancel, the back key and outside taps dismiss it without calling the
 * listener.
 */
package com.valriren.smarttravel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.MyDividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class PhoneListBottomDialog extends BottomSheetDialog {

    private List<String> datas = new ArrayList<>();
    private Context mContext;
    private CommonPhoneAdapter mAdapter;
    private RecyclerView recyclerView;
    private CommonBottomListListener listener;

    /**
     * Keeps the caller's list; initView builds the adapter from it when the sheet is created.
     */
    public PhoneListBottomDialog(@NonNull Context context, List<String> datas) {
        super(context, R.style.BottomSheetDialog);
        this.datas = datas;
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_botto_phone_list);
        //设置宽度为屏幕的宽度
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);  //点击提示框以外的区域关闭提示框
        setCancelable(true);  //点击返回键后关闭提示框
        // initView must follow setContentView, because it looks up recyclerView and tvCancel in
        // that layout.
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        TextView tvCancel = findViewById(R.id.tvCancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonPhoneAdapter(datas);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The position is delivered before dismiss, so the listener can still look the entry up in
        // the constructor's list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onClick(position);
            }
            dismiss();

        });

        // Cancel closes the sheet without notifying the listener, so a caller learns of a cancel
        // only because no callback arrives.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void setListener(CommonBottomListListener listener) {
        this.listener = listener;
    }


    private class CommonPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommonPhoneAdapter(List<String> data) {
            super(R.layout.item_phoe_bottom_list, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);

        }
    }

    /**
     * This is a separate type from CommonBottomListDialog's interface of the same name, and a
     * listener of one cannot be passed to the other.
     */
    public interface CommonBottomListListener {
        void onClick(int position);
    }
}
