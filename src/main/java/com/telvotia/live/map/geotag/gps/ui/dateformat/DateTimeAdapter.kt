/*
 * Shows DateTime entries as rows with a radio-style check image and tracks a single checked row by
 * its position. A row click first hands that row's DateTime to onItemClick, then moves the check
 * through setCurrentPosition, which redraws the old and new rows.
 */
package com.telvotia.live.map.geotag.gps.ui.dateformat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.ItemDateTimeFormatBinding
import com.telvotia.live.map.geotag.gps.model.DateTime

class DateTimeAdapter(
    private val context: Context,
    private val listData: ArrayList<DateTime>,
    private val currentTime: Long,
    private val onItemClick: (DateTime) -> Unit
) : RecyclerView.Adapter<DateTimeAdapter.ViewHolder>() {

    /**
     * -1 means no row is checked, because no bound position equals it.
     */
    private var currentPosition: Int = -1
    private lateinit var binding: ItemDateTimeFormatBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDateTimeFormatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listData[position], position)
    }

    /**
     * Notifying the old position before changing it redraws that row as unchecked, and the second
     * call redraws the new row as checked. For example, moving from 2 to 0 refreshes only rows 2
     * and 0.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }

    override fun getItemCount() = listData.size

    inner class ViewHolder(private val binding: ItemDateTimeFormatBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(format: DateTime, position: Int) {
            with(binding) {
                // The literal word "hours" in a name is swapped for the localized R.string.hours
                // text.
                txtDateTime.text = format.name.replace("hours", root.context.getString(R.string.hours))

                if (currentPosition == position) {
                    imgChecked.setImageDrawable(context.getDrawable(R.drawable.rb_checked))
                } else {
                    imgChecked.setImageDrawable(context.getDrawable(R.drawable.rb_unchecked))
                }

                root.setOnClickListener {
                    onItemClick.invoke(format)
                    setCurrentPosition(position)
                }
            }
        }
    }
}
