/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.ixnelia.watchlist.ui.fragment

import androidx.fragment.app.Fragment

class MyStockMainFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
