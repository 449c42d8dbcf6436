/*
 * Turns the dialog_position_edit layout into one holder object with a typed field per child view.
 * The inflate methods build the view tree and pass its root to bind. bind finds ten children by id
 * and stores them, with the root, in final fields. A caller either inflates a new tree or calls
 * bind on a tree it already has, then reaches the views through the public fields and the whole
 * tree through getRoot. The private constructor is called only from bind, and only after every
 * lookup has found its view, so no field of a returned instance is null.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class DialogPositionEditBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose return type is ConstraintLayout rather than
   * plain View, so no cast is needed to use layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivGetWeight;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  private DialogPositionEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etPrice, @NonNull EditText etQuantity,
      @NonNull ImageView ivGetWeight, @NonNull TextView textPrice, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.ivGetWeight = ivGetWeight;
    this.textPrice = textPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree: there is no parent and nothing is added, so the caller must place
    // getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for, so parent only supplies
    // layout params and the addView below does the actual attaching. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_position_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only the earliest missing
    // view is reported. For example, if both btn_save and tv_total are absent, the exception names
    // btn_save and tv_total is never checked.
    missingId: {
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

      // The ids now switch between two R classes: et_price through tv_total mostly come from
      // ru.lorvabex.evotor.restaurant.voice.R, while tv_name and tv_quantity use this package's R.
      // Each lookup matches only the int in the class it names.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.iv_get_weight;
      ImageView ivGetWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivGetWeight == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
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

      // The root is cast only after all ten children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than at a lookup.
      return new DialogPositionEditBinding((ConstraintLayout) rootView, btnCancel, btnSave, etPrice,
          etQuantity, ivGetWeight, textPrice, tvName, tvPrice, tvQuantity, tvTotal);
    }
    // Reached only through a break. id still holds the failed lookup's value, and getResourceName
    // turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
