/*
 * Binds one comment item whose root is a LinearLayout, not a card, and exposes the author, body
 * and meta text views plus two nested LinearLayouts, repliesList and replyContainer, and the
 * replyHeaderText view. Both inflate overloads inflate item_toko_comment and pass the root to
 * bind, which looks up all six children by ID and casts the root to LinearLayout before building
 * the object. Since every field is checked before the private constructor runs, holders of a
 * binding can use any field without null checks.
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

public final class ItemTokoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentAuthorText;

  @NonNull
  public final TextView commentBodyText;

  @NonNull
  public final TextView commentMetaText;

  @NonNull
  public final LinearLayout repliesList;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyHeaderText;

  private ItemTokoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentAuthorText, @NonNull TextView commentBodyText,
      @NonNull TextView commentMetaText, @NonNull LinearLayout repliesList,
      @NonNull LinearLayout replyContainer, @NonNull TextView replyHeaderText) {
    this.rootView = rootView;
    this.commentAuthorText = commentAuthorText;
    this.commentBodyText = commentBodyText;
    this.commentMetaText = commentMetaText;
    this.repliesList = repliesList;
    this.replyContainer = replyContainer;
    this.replyHeaderText = replyHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, so callers get that type directly without casting.
    return rootView;
  }

  @NonNull
  public static ItemTokoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is not attached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the comment root itself, which bind
    // needs; the parent, if present, only supplies layout params. Attaching happens below by hand
    // and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_toko_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokoCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.commentAuthorText;
      TextView commentAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorText == null) {
        break missingId;
      }

      id = R.id.commentBodyText;
      TextView commentBodyText = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyText == null) {
        break missingId;
      }

      id = R.id.commentMetaText;
      TextView commentMetaText = ViewBindings.findChildViewById(rootView, id);
      if (commentMetaText == null) {
        break missingId;
      }

      // repliesList and replyContainer are both LinearLayouts and both required; a layout missing
      // either one fails here and in this order, so repliesList is reported first when both are
      // absent.
      id = R.id.repliesList;
      LinearLayout repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyHeaderText;
      TextView replyHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (replyHeaderText == null) {
        break missingId;
      }

      // Unlike the card items, this root must be a LinearLayout; any other type throws
      // ClassCastException at this cast.
      return new ItemTokoCommentBinding((LinearLayout) rootView, commentAuthorText,
          commentBodyText, commentMetaText, repliesList, replyContainer, replyHeaderText);
    }
    // id holds the first child that was not found, so, for example, a layout with the three
    // comment texts but no repliesList reports repliesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
