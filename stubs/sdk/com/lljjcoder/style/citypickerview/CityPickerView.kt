// Stands in for citypicker's CityPickerView (com.lljjcoder.style.citypickerview): a plain dialog
// with one field per level of the configured wheel type (province, city, district), started at the
// configured names; OK hands the entered names to the listener, Cancel calls onCancel. It carries
// no region list, so the names are typed rather than chosen from wheels.
package com.lljjcoder.style.citypickerview

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig

class CityPickerView {
    private var context: Context? = null
    private var config = CityConfig.Builder().build()
    private var listener: OnCityItemClickListener? = null

    fun init(context: Context) {
        this.context = context
    }

    fun setConfig(config: CityConfig) {
        this.config = config
    }

    fun setOnCityItemClickListener(listener: OnCityItemClickListener) {
        this.listener = listener
    }

    fun showCityPicker() {
        val ctx = context ?: return
        val levels = config.wheelType.ordinal + 1
        val starts = listOf(config.province, config.city, null)
        val fields = (0 until levels).map { EditText(ctx).apply { setSingleLine(); setText(starts[it] ?: "") } }
        val box = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL; fields.forEach { addView(it) } }
        AlertDialog.Builder(ctx)
            .setTitle(config.title)
            .setView(box)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val names = fields.map { it.text.toString().trim().ifEmpty { null } }
                listener?.onSelected(
                    names.getOrNull(0)?.let { ProvinceBean(null, it) },
                    names.getOrNull(1)?.let { CityBean(null, it) },
                    names.getOrNull(2)?.let { DistrictBean(null, it) },
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
            .setOnCancelListener { listener?.onCancel() }
            .show()
    }
}
