/*
 * Binds a list of Photo items to grid cells, loading each photo's file path into its image view
 * with Glide.
 */
package com.telvotia.live.map.geotag.gps.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvotia.live.map.geotag.gps.databinding.ItemImageGalleryBinding

class ImageGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by addAll, which must run before the adapter is attached, because getItemCount
     * reads this lateinit property.
     */
    private lateinit var listPhotoPath: List<Photo>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemImageGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    fun addAll(listPhotoPath: List<Photo>) {
        // The given list is stored as a reference, not copied.
        this.listPhotoPath = listPhotoPath
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindData(position)
    }

    override fun getItemCount(): Int {
        return listPhotoPath.size
    }

    inner class ViewHolder(private val binding: ItemImageGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            // Glide loads the file at the item's path into ivImage.
            Glide.with(binding.root.context).load(listPhotoPath[position].path).into(binding.ivImage)
        }
    }
}
