/*
 * Renders one card per member level, showing text from the level and its upLevel progress. The
 * button label depends on whether the level is the member's current one, and the background, flag
 * image and button color are chosen by the level's sort value. The caller must assign
 * currentMemberLevelId before the first bind, and button taps reach the adapter's child click
 * listener through the tv_ok registration.
 */
package com.valriren.smarttravel.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.view.UIShapeTextView
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.GradeBean

class GradeCardAdapter(data: MutableList<GradeBean.MemberEquity>) :
    BaseQuickAdapter<GradeBean.MemberEquity, BaseViewHolder>(
        R.layout.item_grade_card,
        data,
    ) {

    var currentName = ""

    /**
     * Compared with each item's levelId to mark the current level; being lateinit, reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentMemberLevelId:String

    init {
        addChildClickViewIds(R.id.tv_ok)
    }

    override fun convert(holder: BaseViewHolder, item: GradeBean.MemberEquity) {
        var cl = holder.getView<ConstraintLayout>(R.id.cl_car_bg)
        var img = holder.getView<ImageView>(R.id.iv_flag)
        var tv_nex = holder.getView<TextView>(R.id.tv_next_tip)
        var tv_time = holder.getView<TextView>(R.id.tv_time)
        var btn = holder.getView<UIShapeTextView>(R.id.tv_ok)

        holder.setText(R.id.tv_name, item.levelStatusName)
        holder.setText(R.id.tv_member_name, item.levelName)
        holder.setText(R.id.tv_current_name, item.upLevel?.currLevelName)
        holder.setText(R.id.tv_next_name, item.upLevel?.nextLevelName)
        // The current level shows its expiry date and other levels show the points they require; a
        // null expiry or upgradePoints prints nothing, while a null stillPoints in the tip prints
        // the text null.
        if (currentMemberLevelId==item.levelId){
            btn.setText("获取积分")
            tv_nex.setText("还需${item.upLevel?.stillPoints}积分升级，或付费晋升")
            tv_time.setText("有效期至${item.levelExpireTime ?: ""}")
        }else{
            btn.setText("立即升级")
            tv_nex.setText("还需${item.upLevel?.stillPoints}积分升级，或付费晋升")
            tv_time.setText("积分需达${item.upgradePoints ?: ""}")
        }
        // Reached levels hide the button entirely but keep the tip's space with INVISIBLE; both
        // states are set explicitly because holders are recycled.
        if (item.levelStatusName == "已达成"){
            btn.visibility = View.GONE
            tv_nex.visibility = View.INVISIBLE
        }else{
            tv_nex.visibility = View.VISIBLE
            btn.visibility = View.VISIBLE
        }
        // Reset on every bind so a recycled card does not keep the unselected state that sort
        // values 6 to 10 set below.
        cl.isSelected = true
        when (item.sort){
            1->{
                btn.setColorNormal(Color.parseColor("#B6D7F0"))
                cl.background = context.resources.getDrawable(R.drawable.ic_grade_car01)
                img.setImageDrawable(context.resources.getDrawable(R.drawable.ic_grade_car01_flag))
            }
            2->{
                btn.setColorNormal(Color.parseColor("#B5D6EF"))
                cl.background = context.resources.getDrawable(R.drawable.ic_grade_car02)
                img.setImageDrawable(context.resources.getDrawable(R.drawable.ic_grade_car02_flag))
            }
            3->{
                btn.setColorNormal(Color.parseColor("#9CE4F3"))
                cl.background = context.resources.getDrawable(R.drawable.ic_grade_car03)
                img.setImageDrawable(context.resources.getDrawable(R.drawable.ic_grade_car03_flag))
            }
            4->{
                btn.setColorNormal(Color.parseColor("#F3CE98"))
                cl.background = context.resources.getDrawable(R.drawable.ic_grade_car04)
                img.setImageDrawable(context.resources.getDrawable(R.drawable.ic_grade_car04_flag))
            }
            5->{
                btn.setColorNormal(Color.parseColor("#CD96F3"))
                cl.background = context.resources.getDrawable(R.drawable.ic_grade_car05)
                img.setImageDrawable(context.resources.getDrawable(R.drawable.ic_grade_car05_flag))
            }
            // Sort values outside 1 to 10 set no background, flag or color, so the card keeps
            // whatever a previous bind left.
            6,7,8,9,10->{
                btn.setColorNormal(Color.parseColor("#FBDEAB"))
                cl.background = context.resources.getDrawable(R.drawable.ic_grade_car06)
                img.setImageDrawable(context.resources.getDrawable(R.drawable.ic_grade_car06_flag))
                cl.isSelected = false
            }
        }
    }

}
