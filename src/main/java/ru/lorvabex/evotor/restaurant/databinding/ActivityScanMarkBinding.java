/*
 * Gives typed access to the scan-mark layout's frame, its two buttons, its text field and its
 * title, so callers never look these views up themselves. Both inflate overloads end in bind,
 * which finds each child once and stops with an exception at the first absent one. The finished
 * object holds only final references and no other state.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ActivityScanMarkBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout whose
   * root has another type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barcodeFl;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final EditText editMarkEt;

  @NonNull
  public final TextView titleTv;

  private ActivityScanMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barcodeFl, @NonNull AppCompatButton buttonCancel,
      @NonNull AppCompatButton buttonDone, @NonNull EditText editMarkEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.barcodeFl = barcodeFl;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.editMarkEt = editMarkEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. A given parent only supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_scan_mark, parent, false);
    // Asking to attach with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and id keeps the last one tried. If both the frame and the
      // title were absent, only the frame's id would be reported.
      id = R.id.barcode_fl;
      FrameLayout barcodeFl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFl == null) {
        break missingId;
      }

      // This id and the next two come from the voice package's R class; the lookup uses only their
      // integer values.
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

      id = ru.lorvabex.evotor.restaurant.voice.R.id.edit_mark_et;
      EditText editMarkEt = ViewBindings.findChildViewById(rootView, id);
      if (editMarkEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityScanMarkBinding((ConstraintLayout) rootView, barcodeFl, buttonCancel,
          buttonDone, editMarkEt, titleTv);
    }
    // getResourceName renders the id as package:type/entry, so the message ends in something like
    // id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
