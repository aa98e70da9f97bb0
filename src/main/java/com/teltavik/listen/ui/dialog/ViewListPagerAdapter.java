/*
 * PagerAdapter over a fixed list of prepared views. Each page is the view at its position, added
 * to the container when instantiated and removed when destroyed.
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class ViewListPagerAdapter extends PagerAdapter {
   public final List views;

   public ViewListPagerAdapter(List views) {
      super();
      this.views = views;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      // The view is removed by position and object is ignored, so the list must not be reordered
      // while its pages are shown.
      container.removeView((View)this.views.get(position));
   }

   @Override
   public final int getCount() {
      // The page count follows the list size. A change to the list is picked up only after
      // notifyDataSetChanged.
      return this.views.size();
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      container.addView((View)this.views.get(position));
      // The view itself is returned as the page key, which is why isViewFromObject just compares
      // view and key for equality.
      return this.views.get(position);
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      return KotlinIntrinsics.areEqual(view, object);
   }
}
