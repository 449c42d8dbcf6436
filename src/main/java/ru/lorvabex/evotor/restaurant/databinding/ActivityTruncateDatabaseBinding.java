/*
 * Gives typed access to the truncate-database layout: its two buttons, four text views, its
 * progress bar and two constraint Groups. A caller gets an instance either by inflating through
 * one of the inflate overloads or by passing an already inflated root to bind. Both paths converge
 * in bind, which resolves all ten children in a fixed order, or throws naming the first it cannot
 * find. Nothing here changes after construction; showing or hiding parts of the screen is left to
 * whoever holds the fields.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ActivityTruncateDatabaseBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. It must be a ConstraintLayout, because bind casts
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final TextView deleteOrdersText;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * affects several description views at once.
   */
  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Like descriptionGroup, this Group lets a single visibility change show or hide the progress
   * section as a whole.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView titleTv;

  private ActivityTruncateDatabaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonDone,
      @NonNull TextView deleteOrdersText, @NonNull Group descriptionGroup,
      @NonNull TextView descriptionTextView, @NonNull TextView percentageText,
      @NonNull TextView periodTextView, @NonNull ProgressBar progressBar,
      @NonNull Group progressGroup, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.deleteOrdersText = deleteOrdersText;
    this.descriptionGroup = descriptionGroup;
    this.descriptionTextView = descriptionTextView;
    this.percentageText = percentageText;
    this.periodTextView = periodTextView;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruncateDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root starts with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruncateDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, which keeps
    // the root returned by inflate equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_truncate_database, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException; callers
    // that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruncateDatabaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs. After a break, id therefore names the view that
      // was not found, and later views are never searched.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonDone;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.deleteOrdersText;
      TextView deleteOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrdersText == null) {
        break missingId;
      }

      // Groups are looked up like any other child, so a layout without them fails here even though
      // they draw nothing.
      id = R.id.descriptionGroup;
      Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step, so a wrong root type is detected only after
      // all ten lookups succeed.
      return new ActivityTruncateDatabaseBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDone, deleteOrdersText, descriptionGroup, descriptionTextView, percentageText,
          periodTextView, progressBar, progressGroup, titleTv);
    }
    // getResourceName yields the full package:type/entry name, which makes the exception text
    // point at a specific layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
