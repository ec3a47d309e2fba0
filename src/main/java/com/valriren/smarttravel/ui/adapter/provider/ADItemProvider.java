/*
 * Supplies the AD row of the home multi-type list. It inflates item_image_view and, on each bind,
 * makes the iv_ad image open CommonWebViewActivity, passing a fixed title and URL as extras.
 * Clicks on the row itself do nothing, and long clicks are reported as consumed.
 */
package com.valriren.smarttravel.ui.adapter.provider;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity;
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity;

public class ADItemProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {

        // The listener is set again on every bind and replaces the earlier one on a recycled view.
        // It never reads data, so every AD row opens the same page.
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
    public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {

    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
        // Returning true marks the long click as handled, so it is not passed on.
        return true;
    }

    @Override
    public int getItemViewType() {
        // This code must equal what getType returns for an entity built with AD (2), since the
        // adapter matches the two to pick this provider.
        return ProviderMultiEntity.AD;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image_view;
    }
}
