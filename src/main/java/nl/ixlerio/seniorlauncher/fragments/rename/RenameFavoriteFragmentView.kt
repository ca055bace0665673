/*
 * Lets the user edit a favorite's custom name and, for the phone entry only, its metadata, and
 * recolors the favorite tile as the text changes. prepare wires the OK button and two text
 * watchers that copy each edit into localName and localMeta and repaint. The presenter later calls
 * showApp through the view model, which sets paletteColor, fills the fields and paints. stop
 * detaches the watchers and hands the current field texts to the presenter to save.
 */
package nl.ixlerio.seniorlauncher.fragments.rename

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.Defaults
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.getPaletteColor
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class RenameFavoriteFragmentView @Inject constructor() :
        BaseFragmentView<RenameFavoriteFragmentPresenter.ViewModel, RenameFavoriteFragmentPresenter>() {

    /**
     * Kept so that stop can remove these same instances from the EditTexts they were added to.
     */
    var nameWatcher: TextWatcher? = null
    var metaWatcher: TextWatcher? = null

    /**
     * Latest text of each field, null until showApp or a watcher sets it. Both are passed together
     * on every repaint, so editing either field recolors the tile from both values.
     */
    var localName: String? = null
    var localMeta: String? = null

    /**
     * Stays null until showApp runs, and while it is null setBackgroundColor does nothing.
     */
    var paletteColor: Int? = null

    override fun getViewId(): Int {
        return R.layout.fragment_rename
    }

    override fun prepare(rootView: View) {
        // The OK button only asks the presenter to close; the saved values are read later in stop.
        rootView.findViewById<Button>(R.id.okButton).setOnClickListener {
            presenter?.close()
        }

        // afterTextChanged also fires for the setText calls in showApp, so filling a field from
        // code repaints too.
        nameWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                localName = s.toString()
                setBackgroundColor(localName, localMeta, rootView)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.apply {
            rootView.findViewById<EditText>(R.id.nameEditText).addTextChangedListener(this)
        }

        metaWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                localMeta = s.toString()
                setBackgroundColor(localName, localMeta, rootView)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.apply {
            rootView.findViewById<EditText>(R.id.metaEditText).addTextChangedListener(this)
        }
    }

    override fun getViewModel(): RenameFavoriteFragmentPresenter.ViewModel {
        return object : RenameFavoriteFragmentPresenter.ViewModel {
            override fun showApp(app: App) {
                rootView?.let { localView ->
                    val localContext = localView.context
                    // Computed before the setBackgroundColor call below, since that method paints
                    // nothing while paletteColor is unset.
                    paletteColor = app.drawable.getPaletteColor(
                            localContext.resources.getColor(R.color.defaultBackground))

                    localName = app.customName
                    localMeta = app.metadata

                    setBackgroundColor(localName, localMeta, localView)

                    localView.findViewById<ImageView>(R.id.favoriteImageView)
                            .setImageDrawable(app.drawable)

                    localView.findViewById<EditText>(R.id.nameEditText).apply {
                        hint = app.name
                    }

                    // Through nameWatcher, this sets localName again to the same value and
                    // repaints a second time.
                    localView.findViewById<EditText>(R.id.nameEditText).setText(app.customName)
                    localView.findViewById<EditText>(R.id.nameEditText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
                        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                            // The keyboard's Done action closes the screen like OK does. Any other
                            // action returns false, so the default handling still runs.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                presenter?.close()
                                return true
                            }

                            return false
                        }
                    })
                    // Clearing the name sets localName to an empty string through the watcher, and
                    // the hint then shows app.name.
                    localView.findViewById<Button>(R.id.resetButton).setOnClickListener({
                        localView.findViewById<EditText>(R.id.nameEditText).setText(null)
                    })

                    // Only the phone entry shows metadata. For any other entry the field is hidden
                    // and cleared, so stop passes an empty string for it.
                    if (app.packageName == Defaults.PHONE) {
                        localView.findViewById<EditText>(R.id.metaEditText).visibility = View.VISIBLE
                        localView.findViewById<EditText>(R.id.metaEditText).setText(app.metadata)
                    } else {
                        localView.findViewById<EditText>(R.id.metaEditText).visibility = View.GONE
                        localView.findViewById<EditText>(R.id.metaEditText).setText(null)
                    }
                }
            }
        }
    }

    private fun setBackgroundColor(name: String?, metadata: String?, localView: View) {
        // Text restored (as on rotation) or typed before showApp has set paletteColor paints
        // nothing; showApp paints once it is set. Empty or null metadata means the palette color
        // is used unchanged.
        if (paletteColor == null) return
        if (metadata == null || metadata.isEmpty()) {
            localView.findViewById<FrameLayout>(R.id.favorite).setBackgroundColor(paletteColor!!)
        } else {
            // Derive a stable color from name and metadata; fall back to the palette color if it can't be parsed
            val possibleColor = try {
                // Kotlin's hashCode gives 0 for a null name. For example, with name "a" (97) and
                // metadata "b" (98), the sum is 195, which gives hex "c3" and the string "#FFC3".
                // That string has too few digits, so parseColor throws and the palette color is
                // used. A negative sum gives eight hex digits, so takeLast(6) always keeps six.
                Color.parseColor("#FF" + Integer.toHexString(name.hashCode() + metadata.hashCode()).takeLast(6).toUpperCase())
            } catch (exception: Exception) {
                null
            }

            val backgroundColor: Int = if (possibleColor != null) {
                possibleColor
            } else {
                // Reached when parsing failed; paletteColor is set, as checked above.
                paletteColor!!
            }

            localView.findViewById<FrameLayout>(R.id.favorite).setBackgroundColor(backgroundColor)
        }
    }

    override fun stop() {
        // The watcher fields are set to null afterwards, so a second stop skips the removal.
        nameWatcher?.run {
            rootView?.findViewById<EditText>(R.id.nameEditText)?.removeTextChangedListener(this)
        }
        nameWatcher = null

        metaWatcher?.run {
            rootView?.findViewById<EditText>(R.id.metaEditText)?.removeTextChangedListener(this)
        }
        metaWatcher = null

        // The texts are read straight from the EditTexts, not from localName or localMeta, and
        // each is null if rootView or its field is missing.
        presenter?.save(
                rootView?.findViewById<EditText>(R.id.nameEditText)?.text?.toString(),
                rootView?.findViewById<EditText>(R.id.metaEditText)?.text?.toString()
        )

        // The superclass stop runs only after the field texts above have been read.
        super.stop()
    }
}
