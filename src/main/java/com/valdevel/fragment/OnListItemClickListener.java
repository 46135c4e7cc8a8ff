/*
 * Callback for asking a host to open the drawer at a position or close it.
 */
package com.valdevel.fragment;

public interface OnListItemClickListener {

    void openDrawer(int position);

    void closeDrawer();
}
