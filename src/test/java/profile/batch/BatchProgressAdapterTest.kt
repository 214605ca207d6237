/*
 * Checks that clicking a bound row of BatchProgressAdapter reaches its callback; the test itself
 * is the callback and records each call's arguments in order.
 */
package profile.batch

import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchProgressCallback {

    /**
     * Collects the arguments of every callback call, flattened in call order.
     */
    var heard = listOf<Any>()

    override fun onItemUpdated(status: Int, batch: String, total: Int, title: String) { heard += listOf(status, batch, total, title) }

    override fun onStatusChanged(isFirstItem: Boolean, title: String) { heard += listOf(isFirstItem, title) }

    @Test
    fun editReachesCallback() {
        val adapter = BatchProgressAdapter(true)
        adapter.setCallback(this)
        adapter.setItems(arrayListOf(BatchProgressModel("T", "B", 2, 2)))
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        // Expects the click to report status 0 for an item built with status 2, before the
        // first-item notice.
        assertEquals(listOf(0, "B", 2, "T", true, "T"), heard)
    }
}
