/*
 * Binds a list of Photo entries to grid cells, each showing a Glide-loaded image of the file and
 * its duration text. addAll sets the list, and getItemCount and bindData read it. The adapter
 * keeps the caller's list object and sends no change notification, so the caller must attach or
 * reset the adapter for changes to show. getItemCount throws if addAll was never called, because
 * the field is lateinit.
 */
package com.telvotia.live.map.geotag.gps.ui.gallery

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvotia.live.map.geotag.gps.databinding.ItemVideoGalleryBinding

class VideoGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var listPhotoPath : List<Photo>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemVideoGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun addAll(listPhotoPath: List<Photo>){
        this.listPhotoPath = listPhotoPath
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as this adapter's ViewHolder, so the cast
        // matches.
        holder as ViewHolder
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        return listPhotoPath.size
    }

    /**
     * Runs synchronously on every bind. Missing or empty duration metadata counts as 0, shown as
     * "00:00", and so does a file the retriever cannot read.
     */
    private fun getDurationVideoFromGallery(context: Context, path: String): String {
        val retriever = MediaMetadataRetriever()
        try {
            val uri = Uri.parse(path)
            retriever.setDataSource(context, uri)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    .let { if (it.isNullOrEmpty()) "0" else it }
            val durationMillis = durationStr.toLong()
            return convertMillieToHMmSs(durationMillis)
        } catch (e: RuntimeException) {
            return convertMillieToHMmSs(0)
        } finally {
            // Runs on both the success and the exception path, so the retriever is released either
            // way.
            retriever.release()
        }
    }

    /**
     * Hours wrap at 24, and the hour field appears only when it is non-zero. Example: 3,725,000 ms
     * gives 5 s, 62 min mod 60 = 2 min and 1 h, so "01:02:05"; 125,000 ms gives "02:05".
     */
    private fun convertMillieToHMmSs(millie: Long): String {
        val seconds = (millie / 1000) % 60
        val minutes = (millie / (1000 * 60) % 60)
        val hours = (millie / (1000 * 60 * 60) % 24)
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    inner class ViewHolder(private val binding: ItemVideoGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            // Glide loads the file at the stored path into the thumbnail view.
            Glide.with(binding.root.context)
                .load(listPhotoPath[position].path)
                .into(binding.ivImage)
            binding.tvDuration.text = getDurationVideoFromGallery(binding.root.context, listPhotoPath[position].path)
        }
    }
}
