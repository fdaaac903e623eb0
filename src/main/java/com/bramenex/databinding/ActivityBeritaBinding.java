/*
 * Binds the activity_berita layout's seven required views to typed final fields around a
 * RelativeLayout root. Either inflate overload inflates the layout and hands the root to bind, or
 * a caller passes an existing root to bind. bind checks each id in order and either returns a
 * filled instance or throws naming the first missing view.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramenex.R;

public final class ActivityBeritaBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView beritaRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final TextView headerEyebrowText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBeritaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView beritaRecyclerView, @NonNull TextView emptyText,
      @NonNull LinearLayout headerContent, @NonNull TextView headerEyebrowText,
      @NonNull TextView headerTitleText, @NonNull MaterialButton loginButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.beritaRecyclerView = beritaRecyclerView;
    this.emptyText = emptyText;
    this.headerContent = headerContent;
    this.headerEyebrowText = headerEyebrowText;
    this.headerTitleText = headerTitleText;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself; parent only supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_berita, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeritaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Breaking out of this block skips the return and leaves id set to the failed lookup. The last
    // statement inside is reached only when all seven views were found.
    missingId: {
      id = R.id.beritaRecyclerView;
      // The found view is cast to RecyclerView at this assignment. A view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      RecyclerView beritaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beritaRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerEyebrowText;
      TextView headerEyebrowText = ViewBindings.findChildViewById(rootView, id);
      if (headerEyebrowText == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout, even after
      // every lookup succeeded.
      return new ActivityBeritaBinding((RelativeLayout) rootView, beritaRecyclerView, emptyText,
          headerContent, headerEyebrowText, headerTitleText, loginButton, progressBar);
    }
    // The message names the failed id, e.g. "com.bramenex:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
