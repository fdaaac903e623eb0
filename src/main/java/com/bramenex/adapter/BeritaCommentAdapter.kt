/*
 * Shows feedback entries in rows inflated from a layout. Each holder looks up its three text views
 * once, and every later bind reuses them. submitList replaces the whole list and redraws all rows.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.R
import com.bramenex.api.BeritaFeedbackData

class BeritaCommentAdapter(private var list: List<BeritaFeedbackData>) : RecyclerView.Adapter<BeritaCommentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_berita_comment, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // ifBlank turns a blank name into null, so a null name and a blank name both fall through
        // to "Anonim".
        val name = item.nama_pengirim?.ifBlank { null } ?: "Anonim"
        // Only the first character is upper-cased, so a lowercase type becomes capitalised and the
        // rest of the text is left as it is.
        holder.type.text = item.tipe.replaceFirstChar { it.uppercase() }
        holder.body.text = item.isi
        holder.meta.text = "$name • ${item.created_at}"
    }

    override fun getItemCount(): Int = list.size

    fun submitList(newList: List<BeritaFeedbackData>) {
        list = newList
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val type: TextView = view.findViewById(R.id.commentType)
        val body: TextView = view.findViewById(R.id.commentBody)
        val meta: TextView = view.findViewById(R.id.commentMeta)
    }
}
