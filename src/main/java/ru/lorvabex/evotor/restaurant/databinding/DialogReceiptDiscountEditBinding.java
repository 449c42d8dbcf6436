/*
 * Turns the dialog_receipt_discount_edit layout into a holder with seven typed child views under a
 * LinearLayout root. inflate creates the tree and delegates to bind; bind can also be called on a
 * tree that is already inflated. bind checks each id in turn and builds the instance only when all
 * seven are present. If any is missing, it throws NullPointerException naming the first missing
 * id. The public fields are final and set once in the private constructor, so a binding always
 * refers to the same views for its lifetime.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class DialogReceiptDiscountEditBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the concrete LinearLayout type; no other way to reach it exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final AppCompatButton buttonRemove;

  @NonNull
  public final EditText editDiscountValue;

  @NonNull
  public final TextView switchDiscount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ToggleButton toggleDiscountType;

  private DialogReceiptDiscountEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonDone,
      @NonNull AppCompatButton buttonRemove, @NonNull EditText editDiscountValue,
      @NonNull TextView switchDiscount, @NonNull TextView textDescription,
      @NonNull ToggleButton toggleDiscountType) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.buttonRemove = buttonRemove;
    this.editDiscountValue = editDiscountValue;
    this.switchDiscount = switchDiscount;
    this.textDescription = textDescription;
    this.toggleDiscountType = toggleDiscountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the tree
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind always receives the layout's own root
    // view. Attaching, when requested, is a separate addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_receipt_discount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptDiscountEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block stands in for nested ifs: each failed lookup breaks out with id already set,
    // so the single throw below serves all seven checks.
    missingId: {
      // buttonCancel and buttonDone are looked up with ids from
      // ru.lorvabex.evotor.restaurant.voice.R. The other five use this package's R, so moving an
      // id between the classes means changing the line that reads it.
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

      id = R.id.buttonRemove;
      AppCompatButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.editDiscountValue;
      EditText editDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (editDiscountValue == null) {
        break missingId;
      }

      id = R.id.switchDiscount;
      TextView switchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscount == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toggleDiscountType;
      ToggleButton toggleDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (toggleDiscountType == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only on success; a different root type fails here with
      // ClassCastException after all lookups have passed.
      return new DialogReceiptDiscountEditBinding((LinearLayout) rootView, buttonCancel, buttonDone,
          buttonRemove, editDiscountValue, switchDiscount, textDescription, toggleDiscountType);
    }
    // id holds the value of the lookup that broke out. For example, if only editDiscountValue is
    // missing, the three buttons are found first and the message names editDiscountValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
