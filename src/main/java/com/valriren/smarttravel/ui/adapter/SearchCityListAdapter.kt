/*
 * Plain ListView adapter that shows each city's name and always hides the key label. Rows are
 * inflated once and reused through a ViewHolder kept in the view's tag, so getView only looks up
 * child views for new rows.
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

class SearchCityListAdapter(mContext: Context?, cityEntities: List<CityEntity>?) :
    BaseAdapter() {
    private val cityEntities: List<CityEntity>?
    private val inflater: LayoutInflater

    init {
        this.cityEntities = cityEntities
        inflater = LayoutInflater.from(mContext)
    }

    override fun getCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return if (cityEntities != null) cityEntities.size else 0
    }

    override fun getItem(position: Int): Any? {
        return cityEntities!!.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Positions double as ids, so an id only identifies a city while the list is unchanged.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var view: View? = null

        // With no row to reuse, a new one is inflated and its holder stored as the tag so later
        // binds skip findViewById.
        if (convertView == null) {
            holder = ViewHolder()
            view = inflater.inflate(R.layout.layout_city_list_item, null)
            holder.cityNameTv = view.findViewById<TextView?>(R.id.city_name_tv)
            holder.cityKeyTv = view.findViewById<TextView?>(R.id.city_key_tv)
            view.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
            view = convertView
        }

        val entity = cityEntities!!.get(position)
        // Hidden on every bind, so the key label never appears in this list.
        holder.cityKeyTv!!.visibility = View.GONE
        holder.cityNameTv!!.setText(entity.name)

        return view!!
    }

    private class ViewHolder {
        var cityKeyTv: TextView? = null
        var cityNameTv: TextView? = null
    }
}
