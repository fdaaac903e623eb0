/*
 * Wraps the view tree of the activity_santri_detail layout so callers reach its fifteen named
 * child views through typed final fields instead of repeated lookups. Either inflate overload
 * builds the tree from the layout resource and passes its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each required child by ID in the
 * same order as the fields and stops at the first one that is absent. An instance exists only when
 * every view was found and the root is a LinearLayout, and its fields never change afterwards.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramenex.R;

public final class ActivitySantriDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, the single view a caller adds to a window or
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton backToDashboardButton;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView fatherText;

  @NonNull
  public final TextView motherText;

  @NonNull
  public final TextView namaSantriText;

  @NonNull
  public final TextView nomorIndukText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView santriIdText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView waliNameText;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked non-null.
   */
  private ActivitySantriDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView backButton, @NonNull MaterialButton backToDashboardButton,
      @NonNull TextView birthText, @NonNull TextView cityText, @NonNull TextView classText,
      @NonNull TextView fatherText, @NonNull TextView motherText, @NonNull TextView namaSantriText,
      @NonNull TextView nomorIndukText, @NonNull TextView phoneText,
      @NonNull ImageView profileImageView, @NonNull TextView santriIdText,
      @NonNull TextView statusText, @NonNull TextView waliNameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.backButton = backButton;
    this.backToDashboardButton = backToDashboardButton;
    this.birthText = birthText;
    this.cityText = cityText;
    this.classText = classText;
    this.fatherText = fatherText;
    this.motherText = motherText;
    this.namaSantriText = namaSantriText;
    this.nomorIndukText = nomorIndukText;
    this.phoneText = phoneText;
    this.profileImageView = profileImageView;
    this.santriIdText = santriIdText;
    this.statusText = statusText;
    this.waliNameText = waliNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared to return LinearLayout rather than View, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySantriDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the new tree is left detached and the caller must add
    // getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySantriDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so that inflate returns the
    // layout's own root rather than the parent. Any attaching is done explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_santri_detail, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySantriDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if addressText and backButton are found but backToDashboardButton
    // is not, id holds R.id.backToDashboardButton when the error below is built.
    missingId: {
      id = R.id.addressText;
      // The result takes its type from the local variable, so a view with this ID but of a
      // different class fails with ClassCastException rather than returning null.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backToDashboardButton;
      MaterialButton backToDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (backToDashboardButton == null) {
        break missingId;
      }

      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.classText;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.fatherText;
      TextView fatherText = ViewBindings.findChildViewById(rootView, id);
      if (fatherText == null) {
        break missingId;
      }

      id = R.id.motherText;
      TextView motherText = ViewBindings.findChildViewById(rootView, id);
      if (motherText == null) {
        break missingId;
      }

      id = R.id.namaSantriText;
      TextView namaSantriText = ViewBindings.findChildViewById(rootView, id);
      if (namaSantriText == null) {
        break missingId;
      }

      id = R.id.nomorIndukText;
      TextView nomorIndukText = ViewBindings.findChildViewById(rootView, id);
      if (nomorIndukText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.santriIdText;
      TextView santriIdText = ViewBindings.findChildViewById(rootView, id);
      if (santriIdText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.waliNameText;
      TextView waliNameText = ViewBindings.findChildViewById(rootView, id);
      if (waliNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // fifteen children were found.
      return new ActivitySantriDetailBinding((LinearLayout) rootView, addressText, backButton,
          backToDashboardButton, birthText, cityText, classText, fatherText, motherText,
          namaSantriText, nomorIndukText, phoneText, profileImageView, santriIdText, statusText,
          waliNameText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view rather than giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
