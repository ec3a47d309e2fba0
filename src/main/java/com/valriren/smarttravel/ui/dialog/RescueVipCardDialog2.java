/*
 * Full-window bottom sheet dialog that pages between two card views, layout_rescue_card_y and
 * layout_rescue_card_l, in a ViewPager. onCreate sets the content view and window size, makes the
 * dialog cancelable, then builds the pages. Each page is inflated into the datas list and handed
 * to ViewPagerCarAdapter. setListener stores a position callback on the dialog.
 */
package com.valriren.smarttravel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.adapter.ViewPagerCarAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class RescueVipCardDialog2 extends BottomSheetDialog {
    private Context mContext;
    private RecyclerView recyclerView;
    private CommonBottomListListener listener;
    private List<View> datas=new ArrayList<>();

    public RescueVipCardDialog2(Context context) {
        // Without an explicit theme, the dialog uses R.style.BottomSheetDialog.
        super(context,R.style.BottomSheetDialog);
        mContext=context;
    }

    public RescueVipCardDialog2(Context context, int theme) {
        super(context, theme);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rescue_vip_card);
        // Resized only after setContentView, so the window exists and is stretched to fill both
        // dimensions.
        getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must run after setContentView, because initView finds R.id.viewPager in that content.
        initView();
    }

    private void initView() {
        LayoutInflater ly = LayoutInflater.from(mContext);
        // Inflated with a null root, so each card keeps no parent layout params. The order of the
        // adds fixes page order: the y card is page 0 and the l card is page 1.
        datas.add(ly.inflate(R.layout.layout_rescue_card_y,null));
        datas.add(ly.inflate(R.layout.layout_rescue_card_l,null));
        ViewPager viewPager = findViewById(R.id.viewPager);
        ViewPagerCarAdapter carAdapter = new ViewPagerCarAdapter(datas, mContext);
        viewPager.setAdapter(carAdapter);
    }



    public void setListener(CommonBottomListListener listener) {
        this.listener = listener;
    }
    public interface CommonBottomListListener{
        void onClick(int position);

    }

}
