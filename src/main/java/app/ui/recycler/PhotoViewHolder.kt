/*
 * Shows a document's bitmap and, unless the adapter is read-only, a delete button wired through
 * DocumentClickListener.
 */
package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import app.document.Document
import app.extensions.hide
import app.extensions.show
import pos.mtn_pos.databinding.PhotoPanelLayoutBinding

class PhotoViewHolder(
    private val adapter: PhotoAdapter,
    private val binding: PhotoPanelLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(document: Document) {
        binding.apply {
            photo.setImageBitmap(document.bitmap)
            deletePhoto.apply {
                if (adapter.readOnly.not()) {
                    // The click goes to DocumentClickListener's DELETE_PHOTO case, which passes
                    // the document's key to the adapter listener's uploadPhoto.
                    setOnClickListener(DocumentClickListener(adapter, DocumentClickListener.DELETE_PHOTO, document))
                    show()
                } else {
                    hide()
                }
            }
        }
    }
}
