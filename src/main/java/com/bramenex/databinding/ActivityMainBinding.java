/*
 * Binds the activity_main layout to typed fields, so callers reach its nine child views without
 * doing their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by id in a fixed order and either returns an instance holding all of
 * them or throws, naming the first one it could not find. An instance keeps no other state, and
 * its final fields are set once in the private constructor.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenex.R;

/**
 * Instances come only from bind, so every field is non-null on any instance that exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameBadge;

  @NonNull
  public final View blitzOverlay;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView versionText;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameBadge,
      @NonNull View blitzOverlay, @NonNull TextView loadingText, @NonNull ImageView logoIcon,
      @NonNull TextView mainTitle, @NonNull ProgressBar progressBar, @NonNull TextView subTitle,
      @NonNull TextView tagline, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appNameBadge = appNameBadge;
    this.blitzOverlay = blitzOverlay;
    this.loadingText = loadingText;
    this.logoIcon = logoIcon;
    this.mainTitle = mainTitle;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.tagline = tagline;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is wanted, so parent only supplies layout params.
    // The view is then added by hand below, which means bind receives the layout root and not
    // parent, as it would if the inflater did the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appNameBadge;
      TextView appNameBadge = ViewBindings.findChildViewById(rootView, id);
      if (appNameBadge == null) {
        break missingId;
      }

      id = R.id.blitzOverlay;
      View blitzOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blitzOverlay == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The argument order must follow the
      // constructor's parameters, and five of them are TextViews, so a swap would still compile.
      return new ActivityMainBinding((RelativeLayout) rootView, appNameBadge, blitzOverlay,
          loadingText, logoIcon, mainTitle, progressBar, subTitle, tagline, versionText);
    }
    // A missing tagline, for example, gives "Missing required view with ID:
    // com.bramenex:id/tagline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
