/*
 * Builds a list of enabled accounts whose effective incoming-calls mode is "push", each with an
 * immediate and a delayed push-test button, followed by one footer row. createView inflates the
 * layout and gives the adapter a callback that calls Softphone.sendPushTest with a delay of 0 or
 * PUSH_TEST_DELAY_SEC. It then fills the adapter once. The adapter keeps its own item list and
 * maps each item class to a view type. Its button listeners read the clicked item back from that
 * list by position.
 */
package cz.dorvezo.forms.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cz.dorvezo.ali.Json
import cz.dorvezo.app.Activity
import cz.dorvezo.gui.databinding.PushTestFooterItemBinding
import cz.dorvezo.gui.databinding.PushTestListItemBinding
import cz.dorvezo.gui.databinding.PushTestWidgetLayoutBinding
import cz.dorvezo.libsoftphone.Softphone
import cz.dorvezo.libsoftphone.key.IncomingCallsMode
import cz.dorvezo.util.AccountExt
import cz.dorvezo.util.AccountUtil
import java.util.stream.Collectors

/**
 * Widget containing PN testing utilities.
 *
 * Lists the enabled accounts that receive incoming calls via push and presents two buttons next to them.
 * One for immediate PN send and one for delayed PN send. A footer item is displayed at the bottom.
 */
class PushTestWidget(dict: Json.Dict) : Widget(dict) {

    /**
     * Being sealed lets getItemViewType's when cover both variants without an else branch.
     */
    private sealed interface Item {
        data class PushTest(val accountId: String, val accountName: String) : Item
        object Footer : Item
    }

    override fun createView(activity: Activity): View {
        // Inflate the layout files
        val binding = PushTestWidgetLayoutBinding.inflate(activity.layoutInflater)
        // The immediate button passes false, giving a delay of 0; the delayed button passes true,
        // giving 900 seconds.
        val adapter = PushTestAdapter(activity) { item, delayed -> Softphone.sendPushTest(item.accountId, if (delayed) PUSH_TEST_DELAY_SEC else 0) }
        binding.pushTests.adapter = adapter

        // Fill RecyclerView
        val pushAccounts: List<Item.PushTest> = AccountExt.filterAccounts(AccountExt.AccountFilter.Enabled) { IncomingCallsMode.getEffectiveIncomingCallsMode(it.id) == "push" }
            .map { Item.PushTest(it.id, AccountUtil.getAccountName(it.id).orElse("")) }
            .collect(Collectors.toList())
        // The footer is appended after the accounts, so with no push accounts the list holds only
        // the footer.
        adapter.refreshData(pushAccounts + Item.Footer)

        return binding.root
    }

    private companion object {
        private const val PUSH_TEST_DELAY_SEC = 900 // 15 min
    }

    private class PushTestAdapter(
        val context: Context,
        val onTestClick: (Item.PushTest, Boolean) -> Unit
    ) : RecyclerView.Adapter<PushTestAdapter.ViewHolder>() {

        val items = mutableListOf<Item>()

        inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        enum class ViewType(val value: Int) {
            Item(0),
            Footer(1)
        }

        /**
         * Replaces the whole list and asks the RecyclerView to rebind every row.
         */
        fun refreshData(update: List<Item>) {
            items.clear()
            items.addAll(update)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = when (items[position]) {
            is Item.PushTest -> ViewType.Item.value
            is Item.Footer -> ViewType.Footer.value
        }

        /**
         * A view type number matching no ViewType entry throws IllegalArgumentException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (ViewType.values().firstOrNull { it.value == viewType }) {
                ViewType.Item -> {
                    val binding = PushTestListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    ViewHolder(binding)
                            .apply {
                                // Set event handlers
                                binding.testImmediateButton.setOnClickListener { onTestClick(items[adapterPosition] as Item.PushTest, false) }
                                binding.testDelayedButton.setOnClickListener { onTestClick(items[adapterPosition] as Item.PushTest, true) }
                            }
                }
                ViewType.Footer -> {
                    val binding = PushTestFooterItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    ViewHolder(binding)
                }
                else -> throw IllegalArgumentException("Wrong view type.")
            }
        }

        /**
         * Footer rows have nothing to bind; only account rows get their name set.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (val item = items[position]) {
                is Item.PushTest -> {
                    (holder.binding as PushTestListItemBinding).accountName.text = item.accountName
                }
                else -> {}
            }
        }
    }
}
