/*
 * Gives typed access to the discount-edit dialog: its cancel and save buttons, a quantity field, a
 * discount-type spinner and four text views. Callers get an instance by inflating through one of
 * the inflate overloads or by passing an inflated root to bind. bind searches each child in a
 * fixed order and throws naming the first one it cannot find. The root must be a LinearLayout, and
 * the fields stay fixed once built.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class DialogDiscountEditBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final Spinner spinnerDiscountType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  private DialogDiscountEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etQuantity, @NonNull Spinner spinnerDiscountType,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etQuantity = etQuantity;
    this.spinnerDiscountType = spinnerDiscountType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root starts without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only provides layout parameters before the optional
    // addView below.
    View root = inflater.inflate(R.layout.dialog_discount_edit, parent, false);
    // addView needs a non-null parent, so passing true with null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup. On the first null the block is left and id names that
      // view, so a layout without btn_cancel is reported as btn_cancel even if more views are
      // absent.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Ids are drawn from two R classes: et_quantity, spinnerDiscountType, tv_price and tv_total
      // from the voice package, the rest from the app. The lookup compares only their integer
      // values.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.spinnerDiscountType;
      Spinner spinnerDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The LinearLayout cast is the final check on
      // the root.
      return new DialogDiscountEditBinding((LinearLayout) rootView, btnCancel, btnSave, etQuantity,
          spinnerDiscountType, tvName, tvPrice, tvQuantity, tvTotal);
    }
    // getResourceName converts the id into a package:type/entry string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
