package com.ixnelia.quotes.quotes.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentProducer(private val fragment: Fragment) : kotlin.Function0<Fragment> {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
