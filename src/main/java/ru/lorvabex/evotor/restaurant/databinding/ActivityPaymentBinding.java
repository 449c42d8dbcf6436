/*
 * Provides typed fields for the payment layout. Its root is a ConstraintLayout holding buttons,
 * text views, image views (one of them named imageQR), two linear layouts, a frame layout and a
 * progress bar. inflate creates the layout and hands its root to bind. bind looks up all sixteen
 * child views one by one in a fixed order and builds the binding only after every lookup succeeds.
 * The first missing view ends the search and becomes a NullPointerException naming its resource
 * id, so a caller gets either a binding whose fields are all non-null or none at all.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBackOnError;

  @NonNull
  public final Button buttonCloseSuccessful;

  @NonNull
  public final LinearLayout buttonErrorLayout;

  @NonNull
  public final Button buttonRepeat;

  @NonNull
  public final FrameLayout closeFl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView errorDescriptionTv;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorLayoutText;

  @NonNull
  public final ImageView imageQR;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final Button magicButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTotall;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBackOnError, @NonNull Button buttonCloseSuccessful,
      @NonNull LinearLayout buttonErrorLayout, @NonNull Button buttonRepeat,
      @NonNull FrameLayout closeFl, @NonNull TextView descriptionTv,
      @NonNull TextView errorDescriptionTv, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorLayoutText, @NonNull ImageView imageQR, @NonNull ImageView imageView,
      @NonNull ImageView imgError, @NonNull Button magicButton, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTv, @NonNull TextView tvTotall) {
    this.rootView = rootView;
    this.buttonBackOnError = buttonBackOnError;
    this.buttonCloseSuccessful = buttonCloseSuccessful;
    this.buttonErrorLayout = buttonErrorLayout;
    this.buttonRepeat = buttonRepeat;
    this.closeFl = closeFl;
    this.descriptionTv = descriptionTv;
    this.errorDescriptionTv = errorDescriptionTv;
    this.errorLayout = errorLayout;
    this.errorLayoutText = errorLayoutText;
    this.imageQR = imageQR;
    this.imageView = imageView;
    this.imgError = imgError;
    this.magicButton = magicButton;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.tvTotall = tvTotall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with no parent there are no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to the parent if asked, so the method returns the
    // payment root itself; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit: each null lookup breaks here with id still holding
    // the id just tried.
    missingId: {
      id = R.id.buttonBackOnError;
      Button buttonBackOnError = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackOnError == null) {
        break missingId;
      }

      id = R.id.buttonCloseSuccessful;
      Button buttonCloseSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseSuccessful == null) {
        break missingId;
      }

      // Several fields come from snake_case ids and are exposed in camel case; the lookups use the
      // ids as declared in the layout.
      id = R.id.button_error_layout;
      LinearLayout buttonErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorLayout == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      Button buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.closeFl;
      FrameLayout closeFl = ViewBindings.findChildViewById(rootView, id);
      if (closeFl == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.errorDescriptionTv;
      TextView errorDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTv == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_layout_text;
      TextView errorLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutText == null) {
        break missingId;
      }

      // Example: if the layout lacked imageQR while the nine earlier views existed, the break
      // leaves id at R.id.imageQR and the exception names it; the later views are never searched.
      id = R.id.imageQR;
      ImageView imageQR = ViewBindings.findChildViewById(rootView, id);
      if (imageQR == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.magic_button;
      Button magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTotall;
      TextView tvTotall = ViewBindings.findChildViewById(rootView, id);
      if (tvTotall == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order, because several
      // parameters share a type and a swap would still compile.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, buttonBackOnError,
          buttonCloseSuccessful, buttonErrorLayout, buttonRepeat, closeFl, descriptionTv,
          errorDescriptionTv, errorLayout, errorLayoutText, imageQR, imageView, imgError,
          magicButton, progressBar, titleTv, tvTotall);
    }
    // Reached only through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
