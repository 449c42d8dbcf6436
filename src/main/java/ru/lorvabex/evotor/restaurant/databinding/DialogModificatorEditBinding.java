/*
 * Gives typed access to the modifier-edit dialog: its cancel and done buttons, name and price
 * fields, and a label. Callers obtain it by inflating through the inflate overloads or by handing
 * an inflated root to bind. bind looks up all five children in order and throws at the first
 * absent one. The root must be a LinearLayout.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class DialogModificatorEditBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so the layout's root element must have that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView textView;

  private DialogModificatorEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDone, @NonNull EditText editName,
      @NonNull EditText editPrice, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.editName = editName;
    this.editPrice = editPrice;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModificatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModificatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The parent only sets layout parameters, and attaching happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.dialog_modificator_edit, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModificatorEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The two button ids come from the voice package's R class and the other three from the
      // app's. Because id is reassigned before each lookup, it names the first view not found.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPrice;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only after every lookup succeeds. The LinearLayout cast is the last check on the
      // root.
      return new DialogModificatorEditBinding((LinearLayout) rootView, buttonCancel, buttonDone,
          editName, editPrice, textView);
    }
    // getResourceName turns the failing id into a package:type/entry string, so the exception
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
