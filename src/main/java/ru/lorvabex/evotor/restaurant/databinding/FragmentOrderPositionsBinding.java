/*
 * Binds the order positions screen under a RelativeLayout root. It covers buttons, toolbar parts,
 * text views, a table spinner, a RecyclerView of positions and three included sub-layouts, each
 * wrapped in its own binding. bind checks the required views in field order and breaks out to a
 * single throw at the first missing one. Each included layout is found by its include id and
 * handed to that layout's own bind, which checks its own children. ivOpenMenu is the one lookup
 * whose absence is tolerated, so it is the only field that may be null.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentOrderPositionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMenu;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test it
   * before use.
   */
  @Nullable
  public final ImageView ivOpenMenu;

  /**
   * Nested binding for an included layout; its children are reached through this object's fields
   * rather than looked up again.
   */
  @NonNull
  public final LayoutDiscountOrderBinding layoutOrderDiscount;

  @NonNull
  public final ExternalOrderHeaderBinding orderHeader;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final RecyclerView rvPositions;

  @NonNull
  public final Spinner spinnerTables;

  @NonNull
  public final TableButtonBinding tableButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPositionsCount;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor is private; every argument except ivOpenMenu has already been null-checked by
   * bind.
   */
  private FragmentOrderPositionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button buttonCancel, @NonNull Button buttonContinue,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibMenu, @Nullable ImageView ivOpenMenu,
      @NonNull LayoutDiscountOrderBinding layoutOrderDiscount,
      @NonNull ExternalOrderHeaderBinding orderHeader, @NonNull LinearLayout panelActions,
      @NonNull RecyclerView rvPositions, @NonNull Spinner spinnerTables,
      @NonNull TableButtonBinding tableButton, @NonNull LinearLayout toolbar,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPositionsCount,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.ibBack = ibBack;
    this.ibMenu = ibMenu;
    this.ivOpenMenu = ivOpenMenu;
    this.layoutOrderDiscount = layoutOrderDiscount;
    this.orderHeader = orderHeader;
    this.panelActions = panelActions;
    this.rvPositions = rvPositions;
    this.spinnerTables = spinnerTables;
    this.tableButton = tableButton;
    this.toolbar = toolbar;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPositionsCount = tvPositionsCount;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPositionsBinding bind(@NonNull View rootView) {
    int id;
    // Any null result below breaks out of this block to the throw, which reports the id held at
    // that moment.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_menu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ImageView ivOpenMenu = ViewBindings.findChildViewById(rootView, R.id.iv_open_menu);

      // The optional ivOpenMenu lookup above does not assign id. id is reset here before the next
      // check, so a missing discount layout is not reported under the ib_menu id.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.layoutOrderDiscount;
      // Fetched as a plain View by the include id, because an include's id is applied to the
      // included layout's root.
      View layoutOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDiscount == null) {
        break missingId;
      }
      // The included layout's bind runs its own checks. A missing child inside it throws from that
      // method with that layout's id, before the remaining lookups here run.
      LayoutDiscountOrderBinding binding_layoutOrderDiscount = LayoutDiscountOrderBinding.bind(layoutOrderDiscount);

      id = ru.lorvabex.evotor.restaurant.voice.R.id.order_header;
      View orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }
      // Same pattern as the discount layout: the header's own bind validates its children.
      ExternalOrderHeaderBinding binding_orderHeader = ExternalOrderHeaderBinding.bind(orderHeader);

      id = ru.lorvabex.evotor.restaurant.voice.R.id.panelActions;
      LinearLayout panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.rv_positions;
      RecyclerView rvPositions = ViewBindings.findChildViewById(rootView, id);
      if (rvPositions == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.spinner_tables;
      Spinner spinnerTables = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTables == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.table_button;
      View tableButton = ViewBindings.findChildViewById(rootView, id);
      if (tableButton == null) {
        break missingId;
      }
      // The table button include is wrapped the same way, so its inner views are reached through
      // binding_tableButton.
      TableButtonBinding binding_tableButton = TableButtonBinding.bind(tableButton);

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_positions_count;
      TextView tvPositionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionsCount == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The nested bindings are passed instead of the raw include roots, so callers reach included
      // children through layoutOrderDiscount, orderHeader and tableButton.
      return new FragmentOrderPositionsBinding((RelativeLayout) rootView, bottom, buttonCancel,
          buttonContinue, ibBack, ibMenu, ivOpenMenu, binding_layoutOrderDiscount,
          binding_orderHeader, panelActions, rvPositions, spinnerTables, binding_tableButton,
          toolbar, tvOrderNumber, tvPositionsCount, tvTotal);
    }
    // Only reached by a break, so id is always one of the required ids and never iv_open_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
