/*
 * Renders list item view type 3: the entity's heardBean entries become Jchart points built from
 * percent and dateId, which feed a JcoolGraph. The graph is styled and shown when there is at
 * least one point, and hidden otherwise.
 */
package com.valriren.smarttravel.ui.adapter.test

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.SeaMultiEntity
import com.valriren.smarttravel.view.jgraph.graph.JcoolGraph
import com.valriren.smarttravel.view.jgraph.models.Jchart

class HearMenuProvider : BaseItemProvider<SeaMultiEntity>() {
    override val layoutId: Int
        get() = R.layout.layout_service_area_header2
    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: SeaMultiEntity) {
        val jcharts = ArrayList<Jchart>()
        val jCoolGraph = helper.getView<JcoolGraph>(R.id.graphBendView)
        // A null heardBean leaves the list empty, just as an empty one does, so both cases hide
        // the graph.
        item.heardBean?.forEach {
            jcharts.add(Jchart(it.percent, it.dateId))
        }
        if (jcharts.size > 0) {
            jCoolGraph.setNormalColor(Color.parseColor("#676567"))
            jCoolGraph.setPaintShaderColors(
                Color.parseColor("#2654F8"),
                Color.parseColor("#2654F8"),
                Color.parseColor("#2654F8"),
                Color.parseColor("#2654F8")
            )
            jCoolGraph.setShaderAreaColors(
                Color.parseColor("#FF0000"),
                Color.parseColor("#FDC500"),
                Color.parseColor("#66FE4E")
            )
            jCoolGraph.visibility = View.VISIBLE
            // post queues feedData and invalidate on the view's message queue, so they run after
            // convert returns and after the visibility change above has been applied.
            jCoolGraph.post {
                jCoolGraph.feedData(jcharts)
                jCoolGraph.invalidate()
            }
        } else {
            // GONE also frees the graph's space in the layout, so the header collapses to its
            // other content.
            jCoolGraph.visibility = View.GONE
        }

    }
}
