/*
 * Wraps an inflated activity_toko_product_detail layout, whose root is a LinearLayout, and exposes
 * 22 of its descendant views as typed, final public fields. Both inflate overloads end in bind,
 * which is also the entry point for a view tree inflated elsewhere. bind looks up every required
 * id in a fixed order and builds the instance through the private constructor only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. No field is reassigned after construction, so the views bound at creation stay bound.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bramenex.R;

public final class ActivityTokoProductDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot, which returns it
   * already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and annotated non-null because bind passes a view to the
   * constructor only after checking it against null; every field is looked up by the layout id of
   * the same name.
   */
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bottomPriceText;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final RatingBar commentRatingBar;

  @NonNull
  public final TextView commentSummaryText;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final TextView commentsEmptyText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView headerSubtitleText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView imageCounterText;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final MaterialButton loveButton;

  @NonNull
  public final TextView productDescriptionText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productStockText;

  @NonNull
  public final TextView ratingSummaryText;

  @NonNull
  public final MaterialButton submitCommentButton;

  @NonNull
  public final TextView viewsText;

  /**
   * Private, so instances come only from bind, which passes every view only after its null check.
   */
  private ActivityTokoProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull ImageView backButton,
      @NonNull TextView bottomPriceText, @NonNull TextInputEditText commentInput,
      @NonNull RatingBar commentRatingBar, @NonNull TextView commentSummaryText,
      @NonNull LinearLayout commentsContainer, @NonNull TextView commentsEmptyText,
      @NonNull TextView groupText, @NonNull TextView headerSubtitleText,
      @NonNull TextView headerTitleText, @NonNull TextView imageCounterText,
      @NonNull ViewPager2 imagePager, @NonNull MaterialButton likeButton,
      @NonNull MaterialButton loveButton, @NonNull TextView productDescriptionText,
      @NonNull TextView productNameText, @NonNull TextView productPriceText,
      @NonNull TextView productStockText, @NonNull TextView ratingSummaryText,
      @NonNull MaterialButton submitCommentButton, @NonNull TextView viewsText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.bottomPriceText = bottomPriceText;
    this.commentInput = commentInput;
    this.commentRatingBar = commentRatingBar;
    this.commentSummaryText = commentSummaryText;
    this.commentsContainer = commentsContainer;
    this.commentsEmptyText = commentsEmptyText;
    this.groupText = groupText;
    this.headerSubtitleText = headerSubtitleText;
    this.headerTitleText = headerTitleText;
    this.imageCounterText = imageCounterText;
    this.imagePager = imagePager;
    this.likeButton = likeButton;
    this.loveButton = loveButton;
    this.productDescriptionText = productDescriptionText;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.productStockText = productStockText;
    this.ratingSummaryText = ratingSummaryText;
    this.submitCommentButton = submitCommentButton;
    this.viewsText = viewsText;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from the View type declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root has
   * no parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTokoProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; with a null parent the flag must be false.
   */
  @NonNull
  public static ActivityTokoProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving the root detached. If the inflater attached it, it would return the parent instead
    // of the layout's own root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_toko_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 22 ids, but the view itself must be a LinearLayout,
   * or the cast at the end throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTokoProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that failed.
      // For example, if likeButton and viewsText are both absent, the search stops at likeButton
      // and the error names only that one.
      id = R.id.addButton;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches; the result is cast to the declared local type.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomPriceText;
      TextView bottomPriceText = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceText == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      RatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.commentSummaryText;
      TextView commentSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryText == null) {
        break missingId;
      }

      id = R.id.commentsContainer;
      LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.commentsEmptyText;
      TextView commentsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyText == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.headerSubtitleText;
      TextView headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.imageCounterText;
      TextView imageCounterText = ViewBindings.findChildViewById(rootView, id);
      if (imageCounterText == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.likeButton;
      MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.loveButton;
      MaterialButton loveButton = ViewBindings.findChildViewById(rootView, id);
      if (loveButton == null) {
        break missingId;
      }

      id = R.id.productDescriptionText;
      TextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productPriceText;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.productStockText;
      TextView productStockText = ViewBindings.findChildViewById(rootView, id);
      if (productStockText == null) {
        break missingId;
      }

      id = R.id.ratingSummaryText;
      TextView ratingSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (ratingSummaryText == null) {
        break missingId;
      }

      id = R.id.submitCommentButton;
      MaterialButton submitCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCommentButton == null) {
        break missingId;
      }

      id = R.id.viewsText;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The arguments must follow the constructor's
      // parameter order, since swapping two of the same type, such as two TextViews, would compile
      // yet bind the wrong views.
      return new ActivityTokoProductDetailBinding((LinearLayout) rootView, addButton, backButton,
          bottomPriceText, commentInput, commentRatingBar, commentSummaryText, commentsContainer,
          commentsEmptyText, groupText, headerSubtitleText, headerTitleText, imageCounterText,
          imagePager, likeButton, loveButton, productDescriptionText, productNameText,
          productPriceText, productStockText, ratingSummaryText, submitCommentButton, viewsText);
    }
    // Turns the numeric id into its full resource name for the message, such as a name ending in
    // id/viewsText; getResourceName itself throws Resources.NotFoundException for an id unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no try block at the call site, and the failure
    // surfaces at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
