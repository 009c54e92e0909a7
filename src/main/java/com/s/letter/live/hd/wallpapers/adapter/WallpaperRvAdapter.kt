/*
 * Inflates one wallpaper_item binding per cell and keeps it in the ViewHolder, so binding a reused
 * cell needs no view lookups. onBindViewHolder sets the cell's image resource and replaces the
 * card's click listener every time the cell is bound.
 */
package com.s.letter.live.hd.wallpapers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.s.letter.live.hd.wallpapers.R
import com.s.letter.live.hd.wallpapers.databinding.WallpaperItemBinding
import com.s.letter.live.hd.wallpapers.model.WallpaperImageModel

/** The wallpaper grid: a tap on an item hands its id to onClick. */
class WallpaperRvAdapter(
    private val context: Context,
    private val list: List<WallpaperImageModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<WallpaperRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: WallpaperItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wallpaper_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.ivWallpaperItem.setImageResource(item.image)
        // The listener captures this item rather than the position, so a rebound holder reports
        // its new item's id; an item at position 0 with id 7 hands over 7.
        holder.binding.cvMain.setOnClickListener { onClick(item.id) }
    }
}
