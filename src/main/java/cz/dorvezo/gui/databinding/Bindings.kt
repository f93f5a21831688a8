/*
 * View bindings for the push-test screen, its list rows and its footer. Each class wraps an
 * inflated root view and looks up its child views once, in the constructor, by id. requireViewById
 * throws if a layout lacks that id, so a missing view fails when the binding is built, not later.
 */
package cz.dorvezo.gui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cz.dorvezo.gui.R

class PushTestWidgetLayoutBinding(private val rootView: View) : ViewBinding {
    val pushTests: RecyclerView = rootView.requireViewById(R.id.push_tests)
    override fun getRoot() = rootView
    companion object {
        /**
         * Inflated with no parent, so the layout params on the XML root are not applied until the
         * view is added to a container.
         */
        fun inflate(inflater: LayoutInflater) = PushTestWidgetLayoutBinding(inflater.inflate(R.layout.push_test_widget_layout, null))
    }
}

class PushTestListItemBinding(private val rootView: View) : ViewBinding {
    val accountName: TextView = rootView.requireViewById(R.id.account_name)
    val testImmediateButton: Button = rootView.requireViewById(R.id.test_immediate_button)
    val testDelayedButton: Button = rootView.requireViewById(R.id.test_delayed_button)
    override fun getRoot() = rootView
    companion object {
        /**
         * With attach false the row comes back unattached, as a RecyclerView adapter needs, since
         * the list adds it itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) = PushTestListItemBinding(inflater.inflate(R.layout.push_test_list_item, parent, attach))
    }
}

class PushTestFooterItemBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) = PushTestFooterItemBinding(inflater.inflate(R.layout.push_test_footer_item, parent, attach))
    }
}
