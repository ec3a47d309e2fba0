/*
 * AD row provider for the SeaMultiEntity list. It shows item_image_view and wires the iv_ad image
 * to open CommonWebViewActivity with fixed title and URL extras, the same target as the AD
 * provider of the home list.
 */
package com.valriren.smarttravel.ui.adapter.test;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity;
import com.valriren.smarttravel.ui.bean.SeaMultiEntity;

public class SeaADItemProvider extends BaseItemProvider<SeaMultiEntity> {

    @Override
    public void convert(BaseViewHolder helper, SeaMultiEntity data) {

        // Rebinding a recycled row replaces the earlier listener. The entity is not read, so each
        // AD row behaves alike.
        helper.getView(R.id.iv_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("app_web_title", "在线客服");
                intent.putExtra("app_web_url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=ExampleBot");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemViewType() {
        // Type code 2, which the adapter matches against SeaMultiEntity.getType.
        return SeaMultiEntity.AD;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image_view;
    }
}
