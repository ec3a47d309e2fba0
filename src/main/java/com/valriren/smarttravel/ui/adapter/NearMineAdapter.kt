/*
 * Binds nearby-merchant rows for a paged list, giving each row a name, a distance and a thumbnail
 * that Coil loads asynchronously with rounded corners. Items arrive in two shapes, and convert
 * picks one set of fields or the other by whether distanceCount is empty.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.MerchantPageBean
import com.valriren.smarttravel.utils.AppLocUtils

/**
 * 周边商户
 */
class NearMineAdapter (data: List<MerchantPageBean>) : BaseQuickAdapter<MerchantPageBean, BaseViewHolder>(R.layout.item_near_mine, data as MutableList<MerchantPageBean>),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantPageBean) {
        val name:String?
        val distance:String?
        val image:String?
        if (TextUtils.isEmpty(item.distanceCount)){
            name=item.name
            distance=item.distance
            image= if (item.photos!=null&&item.photos!!.size!=0){
                item.photos?.get(0)
            }else{
                "xxxxxx"
            }
        }else{
            name=item.title
            distance=item.distanceCount
            // coverImage holds comma-separated paths, and only the first is kept and prefixed with
            // AppLocUtils.imgServiceUr, so "a.jpg,b.jpg" loads imgServiceUr + "a.jpg".
            val split = item.coverImage.split(",")
            image=AppLocUtils.imgServiceUr+split[0]
        }
        holder.setText(R.id.tv_name,name)
        holder.setText(R.id.tv_distance,distance)

        val imageView = holder.getView<ImageView>(R.id.imageView)

        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(image)
            .target(imageView)
        // ic_pic_error is shown if the request fails, and all four corners get a 20-pixel radius.
        request.error(R.drawable.ic_pic_error)
        request.transformations(RoundedCornersTransformation(20f,20f,20f,20f))
        imageLoader.enqueue(request.build())
    }
}
