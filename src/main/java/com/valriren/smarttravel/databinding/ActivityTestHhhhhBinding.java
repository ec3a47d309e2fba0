/*
 * Holds the three Buttons and the PlayerView of the activity_test_hhhhh layout. It creates a
 * binding by inflating that layout or by attaching to a tree already inflated from it. Every
 * static factory leads into ViewDataBinding.inflateInternal or bind, using DataBindingUtil's
 * default component when none is given. The fields are set only by the protected constructor,
 * which a subclass calls after locating the views.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityTestHhhhhBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlayMultiVideo;

  @NonNull
  public final Button btnPlayRtmp;

  @NonNull
  public final Button btnPlaySingleVideo;

  /**
   * Typed as ExoPlayer's PlayerView, so the matching layout element must be a PlayerView or one of
   * its subclasses.
   */
  @NonNull
  public final PlayerView styledPlayerView;

  /**
   * Stores the four views as given; _localFieldCount goes on to ViewDataBinding.
   */
  protected ActivityTestHhhhhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlayMultiVideo, Button btnPlayRtmp, Button btnPlaySingleVideo,
      PlayerView styledPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayMultiVideo = btnPlayMultiVideo;
    this.btnPlayRtmp = btnPlayRtmp;
    this.btnPlaySingleVideo = btnPlaySingleVideo;
    this.styledPlayerView = styledPlayerView;
  }

  @NonNull
  public static ActivityTestHhhhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestHhhhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_test_hhhhh, optionally adding it to parent, and lets the library build the
    // binding for that layout id.
    return ViewDataBinding.<ActivityTestHhhhhBinding>inflateInternal(inflater, R.layout.activity_test_hhhhh, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTestHhhhhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestHhhhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityTestHhhhhBinding>inflateInternal(inflater, R.layout.activity_test_hhhhh, null, false, component);
  }

  public static ActivityTestHhhhhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestHhhhhBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if view was inflated from activity_test_hhhhh, since the library chooses the
    // binding class by that layout id.
    return (ActivityTestHhhhhBinding)bind(component, view, R.layout.activity_test_hhhhh);
  }
}
