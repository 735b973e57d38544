package com.torvavel.work.bus.query.app.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainAdapter : FragmentStateAdapter {

    var mFragments: ArrayList<Fragment>

    constructor(
        fm: Fragment?,
        mFragments: ArrayList<Fragment>
    ) : super(fm!!) {
        this.mFragments = mFragments;

    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance; position must be below mFragments.size.
        return mFragments[position]
    }
}
