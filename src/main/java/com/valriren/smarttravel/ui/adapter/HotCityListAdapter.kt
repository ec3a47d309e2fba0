/*
 * Feeds a BaseAdapter grid from a fixed list of cities, inflating one text cell per city and
 * reusing recycled cells when given.
 */
package com.valriren.smarttravel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.CityEntity

/**
 * GridView adapter over the hot cities: one cell per city showing its name.
 */
class HotCityListAdapter(mContext: Context, private val cityEntities: List<CityEntity>) :
    BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount(): Int {
        return cityEntities.size
    }

    override fun getItem(position: Int): Any {
        return cityEntities[position]
    }

    /**
     * The id is the position, so ids are only stable while the list does not change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell is reused as is, so the name set next must overwrite whatever it showed
        // before.
        val view = convertView ?: inflater.inflate(R.layout.city_list_grid_item_layout, parent, false)
        // requireViewById throws instead of returning null if the cell layout lacks this id.
        view.requireViewById<TextView>(R.id.city_list_grid_item_name_tv).text = cityEntities[position].name
        return view
    }
}
