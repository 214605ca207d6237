/*
 * Shows batch progress items as a list of checkboxes and reports user toggles to a callback. The
 * adapter keeps its own copy of the items and passes each row and the current listener to the view
 * holder. A click writes the new status into the shared model item, then calls both callback
 * methods in order.
 */
package profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.davos.gjqat.R

/**
 * isEditable goes to every created holder; when false, rows are disabled and clicks do nothing.
 */
class BatchProgressAdapter(val isEditable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    interface BatchProgressCallback {
        fun onItemUpdated(status: Int, batch: String, total: Int, title: String)
        fun onStatusChanged(isFirstItem: Boolean, title: String)
    }

    val items: ArrayList<BatchProgressModel> = ArrayList(0)
    var listener: BatchProgressCallback? = null

    override fun getItemCount(): Int = items.size

    fun setCallback(listener: BatchProgressCallback) {
        this.listener = listener
    }

    /**
     * Copies the given list, so later changes to it show only after another setItems call.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        // The listener is read at bind time, so a callback set later reaches only rows bound
        // afterwards.
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, isEditable)
    }
}

class BatchProgressViewHolder(view: View, val isEditable: Boolean) : RecyclerView.ViewHolder(view) {

    /**
     * The inflated layout's root must be a CheckBox, or this cast throws.
     */
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressCallback?) = with(itemView as CheckBox) {
        text = item.title
        // Status 3 of total 5 shows unchecked; only full completion shows checked.
        isChecked = item.status == item.total
        isEnabled = isEditable
        setOnClickListener {
            // isChecked already holds the toggled state here, so unchecking resets status to 0 and
            // drops any partial count.
            item.status = if (isChecked) item.total else 0
            listener?.onItemUpdated(item.status, item.batch, item.total, item.title)
            // isFirstItem is true only for the row now at position 0.
            listener?.onStatusChanged(layoutPosition == 0, item.title)
        }
    }
}
