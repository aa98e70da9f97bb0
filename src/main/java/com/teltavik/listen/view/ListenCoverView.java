/*
 * A frame that inflates the listen cover layout into itself and binds its cover image and
 * chapter-name text. The constructor looks up coverIv and then currentCharTv. If either is missing
 * it throws NullPointerException naming the missing ID, so the binding is always complete once
 * construction succeeds. setCover hands the cover string to Coil's image loader, which fills the
 * image view asynchronously.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ViewLayoutListenCoverBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import coil.Coil;

public final class ListenCoverView extends FrameLayout {
   public final ViewLayoutListenCoverBinding binding;

   public ListenCoverView(Context context) {
      this(context, (AttributeSet)null);
      KotlinIntrinsics.checkNotNullParameter(context, "context");
   }

   public ListenCoverView(Context context, AttributeSet attrs) {
      super(context, attrs);
      KotlinIntrinsics.checkNotNullParameter(context, "context");
      LayoutInflater inflater = LayoutInflater.from(context);
      int layoutId = R.layout.view_layout_listen_cover;
      boolean attachToRoot = false;
      // The layout is inflated unattached and then added by hand. Its root is also cast to
      // LinearLayoutCompat for the binding, so the layout's root must be that type.
      View root = inflater.inflate(layoutId, this, attachToRoot);
      this.addView(root);
      int missingId = R.id.coverIv;
      AppCompatImageView coverIv = (AppCompatImageView)ViewBindings.findChildViewById(root, missingId);
      // missingId always holds the ID just looked up, so the exception message names whichever
      // view was absent.
      if (coverIv == null) {
         missingId = R.id.coverIv;
      } else {
         missingId = R.id.currentCharTv;
         TextView currentCharTv = (TextView)ViewBindings.findChildViewById(root, missingId);
         if (currentCharTv == null) {
            missingId = R.id.currentCharTv;
         } else {
            this.binding = new ViewLayoutListenCoverBinding((LinearLayoutCompat)root, coverIv, currentCharTv);
            return;
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setChapterName(String chapterName) {
      KotlinIntrinsics.checkNotNullParameter(chapterName, "chapterName");
      this.binding.currentCharTv.setText(chapterName);
   }

   public final void setCover(String cover) {
      KotlinIntrinsics.checkNotNullParameter(cover, "cover");
      AppCompatImageView coverIv = this.binding.coverIv;
      KotlinIntrinsics.checkNotNullExpressionValue(coverIv, "coverIv");
      ImageLoader imageLoader = Coil.imageLoader(coverIv.getContext());
      ImageRequest.Builder builder = new ImageRequest.Builder(coverIv.getContext());
      builder.data(cover);
      builder.target(coverIv);
      // enqueue returns at once, and the image appears in coverIv when loading finishes.
      imageLoader.enqueue(builder.build());
   }
}
