/*
 * Binds a list of App entries to icon tiles in a RecyclerView and reports taps through the
 * optional itemClicked callback. Each tile shows the app name and icon on a background colour
 * taken from the icon's palette, with the defaultBackground colour passed in.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_app_icon.view.*
import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.getPaletteColor
import nl.ixlerio.seniorlauncher.getLayoutInflater

class AppsAdapter : RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

    /**
     * Replacing this list does not refresh the view; the owner must call notifyDataSetChanged
     * afterwards.
     */
    var apps: List<App> = emptyList()

    var itemClicked: ((App) -> Unit)? = null

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.getLayoutInflater()
        val view = inflater.inflate(R.layout.view_app_icon, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        val itemView = holder.itemView
        itemView.setBackgroundColor(app.drawable.getPaletteColor(itemView.context.resources.getColor(R.color.defaultBackground)))
        itemView.textView.text = app.name
        itemView.imageView.setImageDrawable(app.drawable)
        // Set on every bind so a recycled tile reports the app it now shows; with no callback set,
        // taps do nothing.
        itemView.setOnClickListener {
            itemClicked?.invoke(app)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
