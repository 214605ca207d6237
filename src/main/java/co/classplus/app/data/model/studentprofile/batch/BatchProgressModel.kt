/*
 * Holds one batch row's title, batch name, mutable status and total.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val title: String, val batch: String, var status: Int, val total: Int)
