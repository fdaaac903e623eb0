/*
 * Holds three TextViews found in an inflated item_berita_comment layout with a LinearLayout root,
 * built only by bind after every lookup returns a view. The inflate overloads feed their freshly
 * inflated root into bind, and a failed lookup ends with a NullPointerException naming the missing
 * id.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenex.R;

public final class ItemBeritaCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentMeta;

  @NonNull
  public final TextView commentType;

  /**
   * Stores the already checked views as they arrive; only bind calls it.
   */
  private ItemBeritaCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBody,
      @NonNull TextView commentMeta, @NonNull TextView commentType) {
    this.rootView = rootView;
    this.commentBody = commentBody;
    this.commentMeta = commentMeta;
    this.commentType = commentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeritaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent, so the caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeritaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. Adding the root to parent happens
    // on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_berita_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeritaCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run commentBody, commentMeta, commentType. If only commentType is missing, the
      // first two are found and then discarded as the method throws.
      id = R.id.commentBody;
      TextView commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentMeta;
      TextView commentMeta = ViewBindings.findChildViewById(rootView, id);
      if (commentMeta == null) {
        break missingId;
      }

      id = R.id.commentType;
      TextView commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBeritaCommentBinding((LinearLayout) rootView, commentBody, commentMeta,
          commentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
