/*
 * Turns the TextMenuData from a provider into the menu of an Android text action mode.
 * onCreateActionMode and onPrepareActionMode both rebuild the menu from scratch through
 * populateMenu, so each prepare pass reflects the current data. onGetContentRect asks the second
 * provider for the anchor rectangle, and onDestroyActionMode closes the shared session. Item
 * clicks are handled by listeners attached to each menu item, not by onActionItemClicked.
 */
package textcontextmenu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
import androidx.compose.ui.geometry.Rect
import menudata.TextMenuClassifiedAction
import menudata.TextMenuData
import menudata.TextMenuItemAction
import menudata.TextMenuSeparator

class TextActionModeCallbackImpl(val session: TextMenuResultChannel, val dataMenuProvider: TextMenuDataLambda, val contentRectProvider: TextMenuDataLambda, val view: View) : TextActionModeCallback {
    fun populateMenu(menu: Menu): Boolean {
        // A null menu data result leaves the menu untouched and returns false.
        val menuData = dataMenuProvider() as TextMenuData? ?: return false
        menu.clear()
        // itemId doubles as the menu order; separators only start a new group
        var itemId = 1
        // Example: the items [action A, separator, action B] put A in group 1 with id and order 1,
        // and B in group 2 with id and order 2; the separator uses up no id.
        var groupId = 1
        val items = menuData.items
        val size = items.size
        for (i in 0..<size) {
            val item = items.get(i)
            when {
                item is TextMenuItemAction -> {
                    val menuItem = menu.add(/* p1 = */ groupId, /* p2 = */ itemId, /* p3 = */ itemId, /* p4 = */ item.label)
                    itemId++
                    menuItem.setShowAsAction(2)
                    menuItem.setOnMenuItemClickListener(MenuItemClickHandler(0, item, this))
                }
                item is TextMenuClassifiedAction -> {
                    val menuItem: MenuItem
                    val classifiedAction = item
                    val order = itemId
                    itemId++
                    val context = view.context
                    val selectedGroup = classifiedAction.classification
                    val selectedAction = classifiedAction.index
                    // A negative index adds the whole classification as a single item with its
                    // label and icon, in the android.R.id.textAssist group.
                    if (selectedAction < 0) {
                        menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, selectedGroup.label)
                        menuItem.setShowAsAction(2)
                        menuItem.setIcon(selectedGroup.icon)
                        menuItem.setOnMenuItemClickListener(MenuItemClickHandler(1, context, selectedGroup))
                    } else {
                        // Only index 0 takes the textAssist item id and is always shown as an
                        // action (2 is SHOW_AS_ACTION_ALWAYS, 0 is SHOW_AS_ACTION_NEVER). Later
                        // actions get id 0, and they get an icon only when shouldShowIcon() allows
                        // it.
                        val isFirstActionInGroup = selectedAction == 0
                        val action = selectedGroup.actions.get(selectedAction)
                        menuItem =
                            menu.add(android.R.id.textAssist, if (isFirstActionInGroup) android.R.id.textAssist else 0, order, action.title)
                        menuItem.setShowAsAction(if (isFirstActionInGroup) 2 else 0)
                        if (isFirstActionInGroup || action.shouldShowIcon()) {
                            menuItem.setIcon(action.icon.loadDrawable(context))
                        }
                        menuItem.setOnMenuItemClickListener(BackCallbackRegistry(action))
                    }
                }
                item is TextMenuSeparator -> {
                    groupId++
                }
            }
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        populateMenu(menu)
        // Returning false for an empty menu tells Android to abort starting the action mode.
        return menu.size() > 0
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = populateMenu(menu)

    /**
     * Returns false; clicks are handled by the per-item listeners set in populateMenu.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        session.close()
    }

    override fun onGetContentRect(mode: ActionMode, view: View): Rect {
        return contentRectProvider() as Rect
    }
}
