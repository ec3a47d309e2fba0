/*
 * Pages over a fixed list of prepared views: each page is the view at its index, added to the
 * ViewPager when instantiated and removed when destroyed.
 */
package com.valriren.smarttravel.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public   class ViewPagerCarAdapter extends PagerAdapter {
    private List<View> ArrayView;
    private Context cont;

    public ViewPagerCarAdapter(List<View> arrayView,Context context) {
        ArrayView = arrayView;
        this.cont=context;
    }

    @Override
    public int getCount() {
        return ArrayView.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;

    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(ArrayView.get(position));

    }
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(ArrayView.get(position));
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity.
        return ArrayView.get(position);
    }
}
