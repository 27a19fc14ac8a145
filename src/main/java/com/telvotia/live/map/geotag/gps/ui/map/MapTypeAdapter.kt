/*
 * Shows a list of MapType entries, each with its image and name, and marks one row as chosen.
 * setData replaces the whole list. A row tap calls onItemClick with that row's MapType and then
 * onClick, which redraws the old and new chosen rows so that onBind can compare currentPosition
 * against each row's position.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvotia.live.map.geotag.gps.databinding.ItemMapTypeBinding
import com.telvotia.live.map.geotag.gps.model.MapType

class MapTypeAdapter(
    private val context: Context,
    private val onItemClick: (mapType: MapType) -> Unit
) :
    RecyclerView.Adapter<MapTypeAdapter.ViewHolder>() {
    private val list = arrayListOf<MapType>()
    /**
     * Adapter position of the chosen row. It starts at -1, so no row shows bgChoose until a row is
     * tapped.
     */
    private var currentPosition = -1

    fun setData(listMapType: ArrayList<MapType>) {
        list.clear()
        list.addAll(listMapType)

        notifyDataSetChanged()
    }

    fun onClick(position: Int) {
        // Redraws the previously chosen row before moving the choice, so its highlight is cleared
        // when it rebinds.
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemMapTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    private lateinit var binding: ItemMapTypeBinding
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position], position)
    }

    inner class ViewHolder(private val binding: ItemMapTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(mapType: MapType, position: Int) {
            mapType.getImage()?.let { binding.ivMap.setImageResource(it) }
            mapType.name?.let { binding.tvName.text = context.getText(it) }
            // The active flag is written back into the MapType object itself, so it follows the
            // current choice each time the row is bound.
            mapType.active = currentPosition == position
            if (mapType.active) {
                binding.bgChoose.visibility = View.VISIBLE
            } else {
                binding.bgChoose.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                onItemClick(mapType)
                onClick(position)

            }
        }

    }
}
