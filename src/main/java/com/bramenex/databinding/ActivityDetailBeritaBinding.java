/*
 * Binds the activity_detail_berita layout to 29 typed fields so callers reach its child views
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind looks up each child by id under that root, stops at the first
 * one not found, and otherwise passes them all to the private constructor. The resulting object
 * only stores references, and getRoot returns the same LinearLayout that bind received.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramenex.R;

public final class ActivityDetailBeritaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. Its declared type ties this binding
   * to a layout whose top element is a LinearLayout, which the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a lookup that bind has
   * checked for null. That check is what lets the NonNull annotations hold for the whole life of
   * the binding.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView beritaImage;

  @NonNull
  public final TextView beritaJudul;

  @NonNull
  public final TextView beritaKategori;

  @NonNull
  public final TextView beritaKonten;

  @NonNull
  public final TextView beritaTanggal;

  @NonNull
  public final TextView beritaViews;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnLove;

  @NonNull
  public final EditText commentEmailInput;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText commentNicknameInput;

  /**
   * commentRadio, kritikRadio and saranRadio are separate fields found by their own ids, so they
   * can be read directly without going through feedbackTypeGroup.
   */
  @NonNull
  public final RadioButton commentRadio;

  @NonNull
  public final TextView commentsEmptyText;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final TextView feedbackStatusText;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final RadioGroup feedbackTypeGroup;

  /**
   * A second LinearLayout, distinct from the root; it is found by id like every other child and is
   * not covered by the root cast.
   */
  @NonNull
  public final LinearLayout galleryContainer;

  @NonNull
  public final HorizontalScrollView galleryScroll;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RadioButton kritikRadio;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loveCount;

  @NonNull
  public final RadioButton saranRadio;

  @NonNull
  public final MaterialButton submitCommentButton;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   * Parameter order matches the field list and the call in bind, so adding a view means changing
   * the field, this signature and that call together.
   */
  private ActivityDetailBeritaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView beritaImage,
      @NonNull TextView beritaJudul, @NonNull TextView beritaKategori,
      @NonNull TextView beritaKonten, @NonNull TextView beritaTanggal,
      @NonNull TextView beritaViews, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnLove, @NonNull EditText commentEmailInput,
      @NonNull EditText commentInput, @NonNull EditText commentNicknameInput,
      @NonNull RadioButton commentRadio, @NonNull TextView commentsEmptyText,
      @NonNull RecyclerView commentsRecyclerView, @NonNull TextView commentsTitle,
      @NonNull CardView feedbackCard, @NonNull TextView feedbackStatusText,
      @NonNull TextView feedbackTitle, @NonNull RadioGroup feedbackTypeGroup,
      @NonNull LinearLayout galleryContainer, @NonNull HorizontalScrollView galleryScroll,
      @NonNull TextView headerTitle, @NonNull RadioButton kritikRadio, @NonNull TextView likeCount,
      @NonNull MaterialButton loginButton, @NonNull TextView loveCount,
      @NonNull RadioButton saranRadio, @NonNull MaterialButton submitCommentButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beritaImage = beritaImage;
    this.beritaJudul = beritaJudul;
    this.beritaKategori = beritaKategori;
    this.beritaKonten = beritaKonten;
    this.beritaTanggal = beritaTanggal;
    this.beritaViews = beritaViews;
    this.btnLike = btnLike;
    this.btnLove = btnLove;
    this.commentEmailInput = commentEmailInput;
    this.commentInput = commentInput;
    this.commentNicknameInput = commentNicknameInput;
    this.commentRadio = commentRadio;
    this.commentsEmptyText = commentsEmptyText;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsTitle = commentsTitle;
    this.feedbackCard = feedbackCard;
    this.feedbackStatusText = feedbackStatusText;
    this.feedbackTitle = feedbackTitle;
    this.feedbackTypeGroup = feedbackTypeGroup;
    this.galleryContainer = galleryContainer;
    this.galleryScroll = galleryScroll;
    this.headerTitle = headerTitle;
    this.kritikRadio = kritikRadio;
    this.likeCount = likeCount;
    this.loginButton = loginButton;
    this.loveCount = loveCount;
    this.saranRadio = saranRadio;
    this.submitCommentButton = submitCommentButton;
  }

  /**
   * Returns the exact LinearLayout passed to bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout params derived from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params. It also
    // makes inflate return the layout root rather than the parent, which bind needs because it
    // casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.activity_detail_berita, parent, false);
    // Attaching after inflation has the same effect as letting the inflater attach, while keeping
    // root pointing at the layout. Passing true needs a non-null parent, since parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. rootView must be the layout's top
   * LinearLayout, otherwise the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityDetailBeritaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed check jump straight past the constructor call. id is
    // reassigned before every lookup so that, on a jump, it still holds the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is named; fixing it can reveal the next.
      id = R.id.backButton;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches; the null check catches only that case. A view with this id but
      // another type fails instead with ClassCastException at this assignment.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beritaImage;
      ImageView beritaImage = ViewBindings.findChildViewById(rootView, id);
      if (beritaImage == null) {
        break missingId;
      }

      id = R.id.beritaJudul;
      TextView beritaJudul = ViewBindings.findChildViewById(rootView, id);
      if (beritaJudul == null) {
        break missingId;
      }

      id = R.id.beritaKategori;
      TextView beritaKategori = ViewBindings.findChildViewById(rootView, id);
      if (beritaKategori == null) {
        break missingId;
      }

      id = R.id.beritaKonten;
      TextView beritaKonten = ViewBindings.findChildViewById(rootView, id);
      if (beritaKonten == null) {
        break missingId;
      }

      id = R.id.beritaTanggal;
      TextView beritaTanggal = ViewBindings.findChildViewById(rootView, id);
      if (beritaTanggal == null) {
        break missingId;
      }

      id = R.id.beritaViews;
      TextView beritaViews = ViewBindings.findChildViewById(rootView, id);
      if (beritaViews == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnLove;
      MaterialButton btnLove = ViewBindings.findChildViewById(rootView, id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.commentEmailInput;
      EditText commentEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (commentEmailInput == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentNicknameInput;
      EditText commentNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (commentNicknameInput == null) {
        break missingId;
      }

      id = R.id.commentRadio;
      RadioButton commentRadio = ViewBindings.findChildViewById(rootView, id);
      if (commentRadio == null) {
        break missingId;
      }

      id = R.id.commentsEmptyText;
      TextView commentsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyText == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.feedbackCard;
      CardView feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.feedbackStatusText;
      TextView feedbackStatusText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusText == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedbackTypeGroup;
      RadioGroup feedbackTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeGroup == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      LinearLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.galleryScroll;
      HorizontalScrollView galleryScroll = ViewBindings.findChildViewById(rootView, id);
      if (galleryScroll == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.kritikRadio;
      RadioButton kritikRadio = ViewBindings.findChildViewById(rootView, id);
      if (kritikRadio == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loveCount;
      TextView loveCount = ViewBindings.findChildViewById(rootView, id);
      if (loveCount == null) {
        break missingId;
      }

      id = R.id.saranRadio;
      RadioButton saranRadio = ViewBindings.findChildViewById(rootView, id);
      if (saranRadio == null) {
        break missingId;
      }

      id = R.id.submitCommentButton;
      MaterialButton submitCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCommentButton == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view.
      return new ActivityDetailBeritaBinding((LinearLayout) rootView, backButton, beritaImage,
          beritaJudul, beritaKategori, beritaKonten, beritaTanggal, beritaViews, btnLike, btnLove,
          commentEmailInput, commentInput, commentNicknameInput, commentRadio, commentsEmptyText,
          commentsRecyclerView, commentsTitle, feedbackCard, feedbackStatusText, feedbackTitle,
          feedbackTypeGroup, galleryContainer, galleryScroll, headerTitle, kritikRadio, likeCount,
          loginButton, loveCount, saranRadio, submitCommentButton);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the layout id rather than a raw number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no partly built binding exists and nothing needs
    // undoing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
